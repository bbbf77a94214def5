/*
 * Epoxy list model for one social-network row on the talent details screen, built on
 * TalentDetailsNetworkModel with optional lifecycle callbacks and chainable setters. A controller
 * configures it through the setters, each of which calls onMutation before changing a field, and
 * then adds it with addTo. During binding, handlePreBind checks that nothing changed after the
 * model was added, and handlePostBind runs the bound callback and then checks again. equals and
 * hashCode drive Epoxy's diffing: socialNetwork is compared by value, while listeners count only
 * by whether they are set.
 */
package com.ixderia.fm988.epoxy.fm.talent.details;

import android.view.View;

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
import com.ixderia.fm988.model.talent.SocialNetwork;

public class TalentDetailsNetworkModel_ extends TalentDetailsNetworkModel implements GeneratedModel<TalentDetailsNetworkModel.Holder>, TalentDetailsNetworkModelBuilder {
  /**
   * The four callbacks are optional and null means none; they take part in equality only through
   * being null or not.
   */
  private OnModelBoundListener<TalentDetailsNetworkModel_, TalentDetailsNetworkModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TalentDetailsNetworkModel_, TalentDetailsNetworkModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TalentDetailsNetworkModel_, TalentDetailsNetworkModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TalentDetailsNetworkModel_, TalentDetailsNetworkModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public TalentDetailsNetworkModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state with the controller once it is added, so later validation calls
    // can detect mutation.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TalentDetailsNetworkModel.Holder object, final int position) {
    // Fails with this message if a setter changed the model after it was added but before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TalentDetailsNetworkModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The callback runs before the post-bind check, so a callback that mutates the model is
      // reported by the next line.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TalentDetailsNetworkModel_ onBind(
      OnModelBoundListener<TalentDetailsNetworkModel_, TalentDetailsNetworkModel.Holder> listener) {
    // onMutation runs before the field is written, letting Epoxy object to changes on a model it
    // already holds while the model is still unchanged.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TalentDetailsNetworkModel.Holder object) {
    // Base unbind runs first, so the unbound callback sees the holder after the parent class's
    // cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TalentDetailsNetworkModel_ onUnbind(
      OnModelUnboundListener<TalentDetailsNetworkModel_, TalentDetailsNetworkModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TalentDetailsNetworkModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The callback is notified before the parent class handles the same visibility state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TalentDetailsNetworkModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TalentDetailsNetworkModel_, TalentDetailsNetworkModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TalentDetailsNetworkModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TalentDetailsNetworkModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TalentDetailsNetworkModel_, TalentDetailsNetworkModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TalentDetailsNetworkModel_ socialNetwork(SocialNetwork socialNetwork) {
    onMutation();
    // The inherited socialNetwork field is compared by value in equals, so a changed entry makes
    // Epoxy rebind the row.
    this.socialNetwork = socialNetwork;
    return this;
  }

  public SocialNetwork socialNetwork() {
    return socialNetwork;
  }

  @Override
  public TalentDetailsNetworkModel_ listener(OnModelClickListener<TalentDetailsNetworkModel_, TalentDetailsNetworkModel.Holder> listener) {
    onMutation();
    // A null clears the click handler. Otherwise the model-aware listener is wrapped so it can
    // serve as a plain View.OnClickListener in the same slot used by the other overload.
    if (listener == null) {
      super.setListener(null);
    } else {
      super.setListener(new WrappedEpoxyModelClickListener<>(listener));
    }
    return this;
  }

  @Override
  public TalentDetailsNetworkModel_ listener(View.OnClickListener listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  public View.OnClickListener listener() {
    return super.getListener();
  }

  @Override
  public TalentDetailsNetworkModel_ id(long id) {
    // These id, layout, span and visibility overrides delegate to EpoxyModel and only narrow the
    // return type so chaining keeps this class.
    super.id(id);
    return this;
  }

  @Override
  public TalentDetailsNetworkModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TalentDetailsNetworkModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TalentDetailsNetworkModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TalentDetailsNetworkModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public TalentDetailsNetworkModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TalentDetailsNetworkModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TalentDetailsNetworkModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TalentDetailsNetworkModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TalentDetailsNetworkModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TalentDetailsNetworkModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TalentDetailsNetworkModel.Holder createNewHolder() {
    // A fresh Holder is created for each view that Epoxy inflates for this model.
    return new TalentDetailsNetworkModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout call has replaced the row layout.
    return R.layout.item_talent_details_social_network;
  }

  @Override
  public TalentDetailsNetworkModel_ reset() {
    // Clears every field this class owns, including the shared click listener, before the base
    // class resets its own state, so the instance can be configured again from scratch.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    socialNetwork = null;
    super.setListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TalentDetailsNetworkModel_)) return false;
    if (!super.equals(o)) return false;
    TalentDetailsNetworkModel_ that = (TalentDetailsNetworkModel_) o;
    // Listeners are compared only by presence, so a new lambda on each build does not count as a
    // change; swapping one set listener for another is therefore invisible to diffing.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Null-safe value comparison: two null entries are equal, and null against non-null is not.
    if (socialNetwork != null ? !socialNetwork.equals(that.socialNetwork) : that.socialNetwork != null) return false;
    if ((getListener() == null) != (that.getListener() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 if set, else 0. With base hash h and only socialNetwork
    // s set, the steps give 31^4·h after the four listeners, then 31^5·h + s, then 31^6·h + 31·s
    // once the empty click flag is added.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (socialNetwork != null ? socialNetwork.hashCode() : 0);
    result = 31 * result + (getListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the data field and click listener, then appends the base model's own description.
    return "TalentDetailsNetworkModel_{" +
        "socialNetwork=" + socialNetwork +
        ", listener=" + getListener() +
        "}" + super.toString();
  }
}
