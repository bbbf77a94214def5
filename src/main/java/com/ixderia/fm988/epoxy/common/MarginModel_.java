/*
 * Wraps MarginModel with one settable value, margin, plus four optional lifecycle callbacks, and
 * uses the view_margin layout unless layout says otherwise. Each setter calls onMutation before
 * storing its value and returns this, so a chain such as margin(8).id(1) configures the model in
 * one expression. addTo registers the model with the controller, the bind hooks then check that
 * nothing changed since that point, and the callbacks run around the parent's hooks. The margin
 * takes part in equals, hashCode and toString by value, while the callbacks count only by being
 * set or not.
 */
package com.ixderia.fm988.epoxy.common;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixderia.fm988.R;

public class MarginModel_ extends MarginModel
    implements GeneratedModel<MarginModel.Holder>, MarginModelBuilder {
  /**
   * Called after each bind with this model, its holder and the position; null until onBind sets
   * it, and cleared again by reset.
   */
  private OnModelBoundListener<MarginModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MarginModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MarginModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MarginModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for debug validation after the parent's addTo, so later binds compare
    // against the state it had when added, margin included.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final Holder dataBindingHolder, final int position) {
    // Reports the model if its state, including margin, differs from when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder holder, int position) {
    // The callback runs before the check, so a margin changed inside the callback is reported
    // straight away.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MarginModel_ onBind(
      OnModelBoundListener<MarginModel_, Holder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(final Holder holder) {
    // The parent's unbind runs before the callback here, while both visibility hooks call the
    // callback first.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public MarginModel_ onUnbind(
      OnModelUnboundListener<MarginModel_, Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public MarginModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MarginModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public MarginModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MarginModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public MarginModel_ margin(Integer margin) {
    // margin is an Integer and may be null; null is stored as is and treated as an unset value by
    // equals, hashCode and toString.
    onMutation();
    this.margin = margin;
    return this;
  }

  /**
   * Reads the value without calling onMutation, since reading does not change the model.
   */
  public Integer margin() {
    return margin;
  }

  /**
   * The id overloads pass through to EpoxyModel and return this typed as MarginModel_ for
   * chaining.
   */
  @Override
  public MarginModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MarginModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MarginModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MarginModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MarginModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public MarginModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MarginModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MarginModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MarginModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MarginModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MarginModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Applies only when layout was never called with another resource.
    return R.layout.view_margin;
  }

  @Override
  protected Holder createNewHolder() {
    return new Holder();
  }

  @Override
  public MarginModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // margin is reset to null along with the callbacks, so a reset model matches a fresh one in
    // these fields.
    this.margin = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MarginModel_)) return false;
    if (!super.equals(o)) return false;
    MarginModel_ that = (MarginModel_) o;
    // Callbacks match on nullness alone, so two different non-null listeners of the same kind do
    // not make the models unequal.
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
    // Null-safe value compare: two nulls match, one null does not, and otherwise Integer.equals
    // decides, so margin 8 matches margin 8 even from separate boxes.
    if (margin != null ? !margin.equals(that.margin) : that.margin != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Integer's hash is its value, so with margin 16 this step adds 16 to 31 times the running
    // result. A null margin adds 0, the same as margin 0, although equals still tells them apart.
    result = 31 * result + (margin != null ? margin.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints MarginModel_{margin=8} for a margin of 8, or margin=null when unset, followed by the
    // parent's text.
    return "MarginModel_{"
        + "margin=" + margin
        + "}"
        + super.toString();
  }
}
