/*
 * Adds to CallInBannerModel an Epoxy model that carries an image URL and four optional lifecycle
 * listeners, shown with item_call_in_banner unless layout overrides it. Each setter calls
 * onMutation before writing and returns this, so chained calls keep the CallInBannerModel_ type.
 * Binding passes through handlePreBind and handlePostBind, whose checks compare the model with its
 * state when it was added to a controller, so equals and hashCode cover every field the setters
 * touch.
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
public class CallInBannerModel_ extends CallInBannerModel implements GeneratedModel<CallInBannerModel.Holder>, CallInBannerModelBuilder {
  /**
   * Called from handlePostBind once the holder is bound; null means no callback.
   */
  private OnModelBoundListener<CallInBannerModel_, CallInBannerModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the base class's own unbind has run.
   */
  private OnModelUnboundListener<CallInBannerModel_, CallInBannerModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Told of each visibility state change before the base class handles it.
   */
  private OnModelVisibilityStateChangedListener<CallInBannerModel_, CallInBannerModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives visible percentages and pixel sizes before the base class sees them.
   */
  private OnModelVisibilityChangedListener<CallInBannerModel_, CallInBannerModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public CallInBannerModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the base add, records the controller for debug validation so later checks can compare
    // this model with its state at add time.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CallInBannerModel.Holder object, final int position) {
    // Runs before the holder is bound and reports a model changed by a setter after it was added
    // to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CallInBannerModel.Holder object, int position) {
    // The bound listener runs before the check, so a change the listener makes to the model is
    // caught too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CallInBannerModel_ onBind(OnModelBoundListener<CallInBannerModel_, CallInBannerModel.Holder> listener) {
    // Each setter calls onMutation before writing so a change to a model already added to a
    // controller is flagged rather than silently applied.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CallInBannerModel.Holder object) {
    // The base unbind runs first, so the listener sees the holder after the base class has
    // finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CallInBannerModel_ onUnbind(OnModelUnboundListener<CallInBannerModel_, CallInBannerModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final CallInBannerModel.Holder object) {
    // Unlike unbind, the listener is told before the base class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CallInBannerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CallInBannerModel_, CallInBannerModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final CallInBannerModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CallInBannerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CallInBannerModel_, CallInBannerModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CallInBannerModel_ imageUrl(String imageUrl) {
    onMutation();
    // Null is accepted and is what reset restores; equals treats two null URLs as equal.
    this.imageUrl = imageUrl;
    return this;
  }

  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public CallInBannerModel_ id(long id) {
    // Each id overload defers to the base model and only narrows the return type so chaining keeps
    // this class's setters in reach.
    super.id(id);
    return this;
  }

  @Override
  public CallInBannerModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CallInBannerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CallInBannerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CallInBannerModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CallInBannerModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CallInBannerModel_ layout(@LayoutRes int layoutRes) {
    // Overrides the default item_call_in_banner layout for this model.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CallInBannerModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CallInBannerModel_ show() {
    // show and hide leave visibility to the base model and return this for chaining.
    super.show();
    return this;
  }

  @Override
  public CallInBannerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CallInBannerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected CallInBannerModel.Holder createNewHolder() {
    // Returns a new Holder on each call, never a shared one.
    return new CallInBannerModel.Holder();
  }

  @Override
  public CallInBannerModel_ reset() {
    // Clears every field the setters can set, then lets the base class reset its own state,
    // returning the model to its just-built values.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.imageUrl = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CallInBannerModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CallInBannerModel_ that = (CallInBannerModel_) o;
    // Listeners are compared only by presence, so two models with different non-null bound
    // listeners still count as equal and swapping one lambda for another does not make the model
    // differ.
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
    // Null-safe: equal when both URLs are null or both are equal strings.
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals by adding 1 per present listener. With a super value of 0, only the bound
    // listener set and a null URL, the steps give 1, 31, 961, 29791, then 923521; int overflow
    // simply wraps.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; the base model's text follows the closing brace.
    return "CallInBannerModel_{" +
        "imageUrl=" + imageUrl +
        "}" + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used when layout was never called.
    return R.layout.item_call_in_banner;
  }
}
