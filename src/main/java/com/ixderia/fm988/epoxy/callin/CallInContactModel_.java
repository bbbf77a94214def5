/*
 * Adds to CallInContactModel an Epoxy model that carries a platform image, platform and contact
 * strings, a click listener and four optional lifecycle listeners, shown with item_call_in_contact
 * unless layout overrides it. Every setter calls onMutation first and returns this, so chains keep
 * the CallInContactModel_ type. Around binding, handlePreBind and handlePostBind check the model
 * against its state when added to a controller, which is why equals and hashCode cover every field
 * set here. The click listener is kept by the base class as a View.OnClickListener; the
 * model-aware form is wrapped before storing.
 */
package com.ixderia.fm988.epoxy.callin;

import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.ixderia.fm988.R;

/**
 * Generated file. Do not modify!
 */
public class CallInContactModel_ extends CallInContactModel implements GeneratedModel<CallInContactModel.Holder>, CallInContactModelBuilder {
  /**
   * Called from handlePostBind after binding; null means no callback.
   */
  private OnModelBoundListener<CallInContactModel_, CallInContactModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind once the base unbind has run.
   */
  private OnModelUnboundListener<CallInContactModel_, CallInContactModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Told of visibility state changes before the base class handles them.
   */
  private OnModelVisibilityStateChangedListener<CallInContactModel_, CallInContactModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Gets visible percentages and pixel sizes before the base class does.
   */
  private OnModelVisibilityChangedListener<CallInContactModel_, CallInContactModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public CallInContactModel_() {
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
  public void handlePreBind(final EpoxyViewHolder holder, final CallInContactModel.Holder object, final int position) {
    // Runs before binding and reports a model changed by a setter after it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CallInContactModel.Holder object, int position) {
    // The listener runs before the check so a change it makes to the model is caught as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CallInContactModel_ onBind(OnModelBoundListener<CallInContactModel_, CallInContactModel.Holder> listener) {
    // onMutation precedes each write so a change to a model already in a controller is flagged
    // instead of silently applied.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CallInContactModel.Holder object) {
    // The base unbind runs before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CallInContactModel_ onUnbind(OnModelUnboundListener<CallInContactModel_, CallInContactModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final CallInContactModel.Holder object) {
    // Here the listener is told before the base class, the reverse of unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CallInContactModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CallInContactModel_, CallInContactModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final CallInContactModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CallInContactModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CallInContactModel_, CallInContactModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CallInContactModel_ platformImage(Drawable platformImage) {
    // The three data setters accept null, which is also what reset restores.
    onMutation();
    this.platformImage = platformImage;
    return this;
  }

  public Drawable platformImage() {
    return platformImage;
  }

  @Override
  public CallInContactModel_ platform(String platform) {
    onMutation();
    this.platform = platform;
    return this;
  }

  public String platform() {
    return platform;
  }

  @Override
  public CallInContactModel_ contact(String contact) {
    onMutation();
    this.contact = contact;
    return this;
  }

  public String contact() {
    return contact;
  }

  @Override
  public CallInContactModel_ clickListener(final OnModelClickListener<CallInContactModel_, CallInContactModel.Holder> clickListener) {
    onMutation();
    // A null listener clears the click handler; otherwise the model-aware listener is wrapped so
    // it can be stored as a View.OnClickListener.
    if (clickListener == null) {
      super.setClickListener(null);
    } else {
      super.setClickListener(new WrappedEpoxyModelClickListener<>(clickListener));
    }
    return this;
  }

  @Override
  public CallInContactModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // The view listener is stored unwrapped, replacing whichever form was set before.
    super.setClickListener(clickListener);
    return this;
  }

  public View.OnClickListener clickListener() {
    // Returns the stored View.OnClickListener, which is the wrapper when the model-aware form was
    // set.
    return super.getClickListener();
  }

  @Override
  public CallInContactModel_ id(long id) {
    // Each id overload defers to the base model and narrows the return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public CallInContactModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CallInContactModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CallInContactModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CallInContactModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CallInContactModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CallInContactModel_ layout(@LayoutRes int layoutRes) {
    // Overrides the default item_call_in_contact layout.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CallInContactModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CallInContactModel_ show() {
    // show and hide defer to the base model and return this.
    super.show();
    return this;
  }

  @Override
  public CallInContactModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CallInContactModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected CallInContactModel.Holder createNewHolder() {
    // Returns a new Holder on each call.
    return new CallInContactModel.Holder();
  }

  @Override
  public CallInContactModel_ reset() {
    // Clears listeners, data fields and the click handler before the base reset, leaving the model
    // as newly built.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.platformImage = null;
    this.platform = null;
    this.contact = null;
    super.setClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CallInContactModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CallInContactModel_ that = (CallInContactModel_) o;
    // Listeners and the click handler compare by presence only, so two models whose non-null
    // listeners differ are still equal.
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
    // Each data field uses a null-safe comparison: equal when both are null or equals returns
    // true.
    if (platformImage != null ? !platformImage.equals(that.platformImage) : that.platformImage != null) {
      return false;
    }
    if (platform != null ? !platform.equals(that.platform) : that.platform != null) {
      return false;
    }
    if (contact != null ? !contact.equals(that.contact) : that.contact != null) {
      return false;
    }
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Matches equals: present listeners add 1, data fields add their hashes. With a super value of
    // 0, no lifecycle listeners, platform "a" (hash 97), other data null and a click listener set,
    // the steps give 0 through platformImage, 97, 3007, then 31 times 3007 plus 1, which is 93218.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (platformImage != null ? platformImage.hashCode() : 0);
    result = 31 * result + (platform != null ? platform.hashCode() : 0);
    result = 31 * result + (contact != null ? contact.hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lifecycle listeners are left out, but the click listener is printed.
    return "CallInContactModel_{" +
        "platformImage=" + platformImage +
        ", platform=" + platform +
        ", contact=" + contact +
        ", clickListener=" + getClickListener() +
        "}" + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used when layout was never called.
    return R.layout.item_call_in_contact;
  }
}
