/*
 * Builds one small talent item for an Epoxy list, holding an image URL and a click listener plus
 * optional bound, unbound and visibility callbacks. Each setter calls onMutation before writing so
 * that changes after addTo can be detected, and the two bind hooks check that the state is
 * unchanged since the model was added. equals and hashCode compare the image URL by value and the
 * listeners only by presence; list diffing uses these to decide whether the item needs rebinding.
 */
package com.ixderia.fm988.epoxy.common;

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
public class SmallTalentModel_ extends SmallTalentModel implements GeneratedModel<SmallTalentModel.Holder>, SmallTalentModelBuilder {
  /**
   * Null unless onBind was called; handlePostBind runs it after each bind.
   */
  private OnModelBoundListener<SmallTalentModel_, SmallTalentModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SmallTalentModel_, SmallTalentModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SmallTalentModel_, SmallTalentModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives the visible percentages and pixel sizes; when null, onVisibilityChanged only reaches
   * the base class.
   */
  private OnModelVisibilityChangedListener<SmallTalentModel_, SmallTalentModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public SmallTalentModel_() {
    super();
  }

  /**
   * addTo registers with the controller before addWithDebugValidation takes its record of the
   * state, so the checks in the bind hooks have a starting point.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Fires before the base bind with a message naming the add-to-bind window, so the error shows
   * whether the change came before or during binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SmallTalentModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The listener runs first and the check second, so a bound listener that alters this model is
   * reported as a change during bind.
   */
  @Override
  public void handlePostBind(final SmallTalentModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SmallTalentModel_ onBind(OnModelBoundListener<SmallTalentModel_, SmallTalentModel.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base unbind runs first, then the optional listener.
   */
  @Override
  public void unbind(SmallTalentModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SmallTalentModel_ onUnbind(OnModelUnboundListener<SmallTalentModel_, SmallTalentModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener runs before the base class; a null listener skips straight to the base call.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final SmallTalentModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SmallTalentModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SmallTalentModel_, SmallTalentModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SmallTalentModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SmallTalentModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SmallTalentModel_, SmallTalentModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * onMutation comes before the write, so a change to a model already in a controller is detected
   * when it happens.
   */
  @Override
  public SmallTalentModel_ imageUrl(String imageUrl) {
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  public String imageUrl() {
    return imageUrl;
  }

  /**
   * A model-aware listener is wrapped into a View.OnClickListener before it is stored; a null
   * argument clears the listener rather than being wrapped.
   */
  @Override
  public SmallTalentModel_ listener(final OnModelClickListener<SmallTalentModel_, SmallTalentModel.Holder> listener) {
    onMutation();
    if (listener == null) {
      super.setListener(null);
    } else {
      super.setListener(new WrappedEpoxyModelClickListener<>(listener));
    }
    return this;
  }

  @Override
  public SmallTalentModel_ listener(View.OnClickListener listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  /**
   * Returns the stored listener, which is the wrapper when the model-aware overload was used.
   */
  public View.OnClickListener listener() {
    return super.getListener();
  }

  /**
   * These id overloads, like layout, spanSizeOverride, show and hide below, forward to the base
   * class and return this typed as SmallTalentModel_, so chained calls stay on this class.
   */
  @Override
  public SmallTalentModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SmallTalentModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SmallTalentModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SmallTalentModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SmallTalentModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SmallTalentModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SmallTalentModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SmallTalentModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SmallTalentModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SmallTalentModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SmallTalentModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each call returns a new Holder instance for the base class to use.
   */
  @Override
  protected SmallTalentModel.Holder createNewHolder() {
    return new SmallTalentModel.Holder();
  }

  /**
   * Clears the four callbacks, the image URL and the click listener, then lets the base reset run
   * last.
   */
  @Override
  public SmallTalentModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.imageUrl = null;
    super.setListener(null);
    super.reset();
    return this;
  }

  /**
   * After the reference, type and base checks, imageUrl is compared null-safely by value and each
   * listener only by whether it is set. Swapping one non-null listener for another therefore
   * leaves the models equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SmallTalentModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SmallTalentModel_ that = (SmallTalentModel_) o;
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
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if ((getListener() == null) != (that.getListener() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Hashes the same values as equals, in a fixed order. For example, with a base hash of 0 and
   * only the bound listener set, that step gives 1, and the five later steps each multiply by 31,
   * ending at 31^5 = 28,629,151.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (getListener() != null ? 1 : 0);
    return result;
  }

  /**
   * Shows the image URL and the listener, then appends the base string.
   */
  @Override
  public String toString() {
    return "SmallTalentModel_{" +
        "imageUrl=" + imageUrl +
        ", listener=" + getListener() +
        "}" + super.toString();
  }

  /**
   * This layout is used unless layout() supplies another resource.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.item_small_talent;
  }
}
