/*
 * Implements the leaderboard ad row, which holds no data of its own: its state is four optional
 * callbacks plus whatever the parent model keeps. Setters call onMutation before storing a
 * callback and return this. Bind, unbind and visibility events forward to whichever callbacks are
 * set. Equality and hashing see only whether each callback is present, so two rows with the same
 * parent state are equal however their callbacks differ, and a diff treats them as unchanged.
 */
package com.ixderia.fm988.epoxy.fm.radio;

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
public class RadioAdLeaderboardModel_ extends RadioAdLeaderboardModel implements GeneratedModel<RadioAdLeaderboardModel.Holder>, RadioAdLeaderboardModelBuilder {
  /**
   * Set through onBind and run in handlePostBind. Null disables it.
   */
  private OnModelBoundListener<RadioAdLeaderboardModel_, RadioAdLeaderboardModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RadioAdLeaderboardModel_, RadioAdLeaderboardModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RadioAdLeaderboardModel_, RadioAdLeaderboardModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RadioAdLeaderboardModel_, RadioAdLeaderboardModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public RadioAdLeaderboardModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for debug checks after the parent add, which fixes the state that the
    // bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RadioAdLeaderboardModel.Holder object, final int position) {
    // Fails with this message if the model was changed after being added and before the parent
    // binds it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final RadioAdLeaderboardModel.Holder object, int position) {
    // The bound callback runs first, so any change it makes to the model is caught by the check
    // that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RadioAdLeaderboardModel_ onBind(OnModelBoundListener<RadioAdLeaderboardModel_, RadioAdLeaderboardModel.Holder> listener) {
    // onMutation runs before the field is written, so a refused change leaves the model untouched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(RadioAdLeaderboardModel.Holder object) {
    // Parent cleanup happens before the unbound callback sees the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RadioAdLeaderboardModel_ onUnbind(OnModelUnboundListener<RadioAdLeaderboardModel_, RadioAdLeaderboardModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final RadioAdLeaderboardModel.Holder object) {
    // The callback runs first, then the parent handles the same state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RadioAdLeaderboardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RadioAdLeaderboardModel_, RadioAdLeaderboardModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final RadioAdLeaderboardModel.Holder object) {
    // The finer visibility event keeps that order: the callback gets the percentages and pixel
    // sizes, then the parent.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RadioAdLeaderboardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RadioAdLeaderboardModel_, RadioAdLeaderboardModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RadioAdLeaderboardModel_ id(long id) {
    // The id, layout and span-size methods forward to the parent and only narrow the return type
    // for chaining.
    super.id(id);
    return this;
  }

  @Override
  public RadioAdLeaderboardModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RadioAdLeaderboardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RadioAdLeaderboardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RadioAdLeaderboardModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RadioAdLeaderboardModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RadioAdLeaderboardModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RadioAdLeaderboardModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RadioAdLeaderboardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RadioAdLeaderboardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RadioAdLeaderboardModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected RadioAdLeaderboardModel.Holder createNewHolder() {
    // Supplies an empty holder whenever the parent needs one.
    return new RadioAdLeaderboardModel.Holder();
  }

  @Override
  public RadioAdLeaderboardModel_ reset() {
    // Only the callbacks need clearing here because this class keeps no other fields. The parent
    // then resets its own state.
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
    // Class and parent equality are required before the callback checks.
    if (!(o instanceof RadioAdLeaderboardModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RadioAdLeaderboardModel_ that = (RadioAdLeaderboardModel_) o;
    // Compares presence only: a model with a callback differs from one without, but two models
    // with different callbacks do not differ.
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
    // Each present callback adds 1 after multiplying by 31. With all four set and parent hash h,
    // the result is ((((31h+1)*31+1)*31+1)*31+1).
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints an empty field list, then the parent's description.
    return "RadioAdLeaderboardModel_{" +
        "}" + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Default layout, replaced if layout(int) gave another.
    return R.layout.epoxy_model_radio_ad_leaderboard;
  }
}
