/*
 * Adds to CallInTitleModel an Epoxy model with no data fields, only four optional lifecycle
 * listeners, shown with item_call_in_title unless layout overrides it. Each setter calls
 * onMutation first and returns this so chained calls keep the CallInTitleModel_ type.
 * handlePreBind and handlePostBind check the model against its state when added to a controller,
 * and since no data is held, equals and hashCode differ from the base model's only through which
 * listeners are present.
 */
package com.ixderia.fm988.epoxy.callin;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixderia.fm988.R;

/**
 * Generated file. Do not modify!
 */
public class CallInTitleModel_ extends CallInTitleModel implements GeneratedModel<CallInTitleModel.Holder>, CallInTitleModelBuilder {
  /**
   * Called from handlePostBind after binding; null means no callback.
   */
  private OnModelBoundListener<CallInTitleModel_, CallInTitleModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the base unbind.
   */
  private OnModelUnboundListener<CallInTitleModel_, CallInTitleModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Told of visibility state changes before the base class.
   */
  private OnModelVisibilityStateChangedListener<CallInTitleModel_, CallInTitleModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Gets visible percentages and pixel sizes before the base class.
   */
  private OnModelVisibilityChangedListener<CallInTitleModel_, CallInTitleModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public CallInTitleModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the base add, records the controller for debug validation so later checks can compare
    // the model with its state at add time.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CallInTitleModel.Holder object, final int position) {
    // Runs before binding and reports a model changed after it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CallInTitleModel.Holder object, int position) {
    // The listener runs before the check, so a change it makes to the model is caught too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CallInTitleModel_ onBind(OnModelBoundListener<CallInTitleModel_, CallInTitleModel.Holder> listener) {
    // onMutation precedes the write so setting a listener on a model already in a controller is
    // flagged.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CallInTitleModel.Holder object) {
    // Base unbind first, then the listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CallInTitleModel_ onUnbind(OnModelUnboundListener<CallInTitleModel_, CallInTitleModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final CallInTitleModel.Holder object) {
    // The listener is told before the base class, the reverse of unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CallInTitleModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CallInTitleModel_, CallInTitleModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final CallInTitleModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CallInTitleModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CallInTitleModel_, CallInTitleModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CallInTitleModel_ id(long id) {
    // Each id overload defers to the base model and only narrows the return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public CallInTitleModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CallInTitleModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CallInTitleModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CallInTitleModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CallInTitleModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CallInTitleModel_ layout(@LayoutRes int layoutRes) {
    // Overrides the default item_call_in_title layout.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CallInTitleModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CallInTitleModel_ show() {
    // show and hide defer to the base model and return this.
    super.show();
    return this;
  }

  @Override
  public CallInTitleModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CallInTitleModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected CallInTitleModel.Holder createNewHolder() {
    // Returns a new Holder on each call.
    return new CallInTitleModel.Holder();
  }

  @Override
  public CallInTitleModel_ reset() {
    // Clears the four listeners before the base reset; there are no data fields to clear.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CallInTitleModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CallInTitleModel_ that = (CallInTitleModel_) o;
    // Listeners compare by presence only, so two title models equal in the base class differ only
    // when one has a listener the other lacks.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each present listener adds 1. With a super value of 0 and only the bound listener set, the
    // steps give 1, 31, 961, then 29791.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces are empty because the model holds no fields of its own; the base text follows.
    return "CallInTitleModel_{" +
        "}" + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used when layout was never called.
    return R.layout.item_call_in_title;
  }
}
