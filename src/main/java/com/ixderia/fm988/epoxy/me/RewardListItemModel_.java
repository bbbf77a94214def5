/*
 * Holds and configures one reward row for an Epoxy list. Setters write a title, due date, image
 * URL and two click callbacks into inherited fields, and each calls onMutation first. When the
 * model is added to a controller it registers for debug validation. Before and after binding it
 * checks that its hash has not changed, so a change to compared state between add and bind, or
 * during bind, is reported. Optional bound, unbound and visibility listeners are kept here and run
 * around the parent's own callbacks; equals and hashCode compare every listener only by whether it
 * is set.
 */
package com.ixderia.fm988.epoxy.me;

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

/**
 * Generated Epoxy model for {@link RewardListItemModel}.
 */
public class RewardListItemModel_ extends RewardListItemModel
    implements GeneratedModel<RewardListItemModel.Holder>, RewardListItemModelBuilder {
  /**
   * Called after a holder is bound, and null means no callback. Like the other three listener
   * fields, it counts in equals and hashCode only by being set or unset.
   */
  private OnModelBoundListener<RewardListItemModel_, RewardListItemModel.Holder> onModelBoundListener;

  /**
   * Called from unbind after the parent has unbound the holder.
   */
  private OnModelUnboundListener<RewardListItemModel_, RewardListItemModel.Holder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<RewardListItemModel_, RewardListItemModel.Holder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<RewardListItemModel_, RewardListItemModel.Holder> onModelVisibilityChangedListener;

  public RewardListItemModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's current hashCode so handlePreBind and handlePostBind can tell whether
    // compared state changed afterwards.
    addWithDebugValidation(controller);
  }

  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final RewardListItemModel.Holder object, final int position) {
    // Runs before the holder is bound and fails if a field used in hashCode, such as title,
    // changed after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final RewardListItemModel.Holder object, int position) {
    // The bound listener runs before the check below, so that check also covers changes the
    // listener makes to the model.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RewardListItemModel_ onBind(
      OnModelBoundListener<RewardListItemModel_, RewardListItemModel.Holder> listener) {
    // Every setter calls onMutation before writing, which lets Epoxy reject edits to a model
    // already added to a controller.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(RewardListItemModel.Holder object) {
    // The parent's unbind runs first, so the unbound listener sees the holder after the parent's
    // cleanup.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public RewardListItemModel_ onUnbind(
      OnModelUnboundListener<RewardListItemModel_, RewardListItemModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RewardListItemModel.Holder object) {
    // The listener is told before the parent's handler runs; the same order is used for
    // onVisibilityChanged.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RewardListItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RewardListItemModel_, RewardListItemModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RewardListItemModel.Holder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RewardListItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RewardListItemModel_, RewardListItemModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public RewardListItemModel_ title(String title) {
    // Null is accepted; equals, hashCode and toString all treat a null title as its own value.
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public RewardListItemModel_ dueDate(String dueDate) {
    onMutation();
    this.dueDate = dueDate;
    return this;
  }

  public String dueDate() {
    return dueDate;
  }

  @Override
  public RewardListItemModel_ imageUrl(String imageUrl) {
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public RewardListItemModel_ itemClickListener(
      OnModelClickListener<RewardListItemModel_, RewardListItemModel.Holder> listener) {
    onMutation();
    // Null clears the stored listener rather than wrapping null.
    if (listener == null) {
      super.setItemClickListener(null);
    } else {
      // Adapts the model-aware callback to a View.OnClickListener, the type the parent's setter
      // stores.
      super.setItemClickListener(new WrappedEpoxyModelClickListener<>(listener));
    }
    return this;
  }

  @Override
  public RewardListItemModel_ itemClickListener(View.OnClickListener listener) {
    onMutation();
    // Both overloads write the same field, so whichever was called last wins.
    super.setItemClickListener(listener);
    return this;
  }

  public View.OnClickListener itemClickListener() {
    // Returns the stored listener, which may be a wrapper made by the other overload.
    return super.getItemClickListener();
  }

  @Override
  public RewardListItemModel_ deleteClickListener(
      OnModelClickListener<RewardListItemModel_, RewardListItemModel.Holder> listener) {
    onMutation();
    if (listener == null) {
      super.setDeleteClickListener(null);
    } else {
      super.setDeleteClickListener(new WrappedEpoxyModelClickListener<>(listener));
    }
    return this;
  }

  @Override
  public RewardListItemModel_ deleteClickListener(View.OnClickListener listener) {
    onMutation();
    super.setDeleteClickListener(listener);
    return this;
  }

  public View.OnClickListener deleteClickListener() {
    return super.getDeleteClickListener();
  }

  @Override
  public RewardListItemModel_ id(long id) {
    // Each id overload delegates to the parent and returns this subtype so calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public RewardListItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RewardListItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RewardListItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RewardListItemModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public RewardListItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RewardListItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RewardListItemModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public RewardListItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RewardListItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RewardListItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected RewardListItemModel.Holder createNewHolder() {
    // Each view gets its own Holder instance.
    return new RewardListItemModel.Holder();
  }

  @Override
  public RewardListItemModel_ reset() {
    // Clears every field this model sets, including the inherited click listeners, before the
    // parent resets its own state, so a reset model has no leftover values.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    title = null;
    dueDate = null;
    imageUrl = null;
    super.setItemClickListener(null);
    super.setDeleteClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RewardListItemModel_)) return false;
    if (!super.equals(o)) return false;
    RewardListItemModel_ that = (RewardListItemModel_) o;
    // Listeners match when both are set or both are null. Two models with different bound-listener
    // instances are equal, but one with a listener and one without are not.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    // Strings are compared by content. Two null titles are equal, while null and "" are not.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (dueDate != null ? !dueDate.equals(that.dueDate) : that.dueDate != null) {
      return false;
    }
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    // Click listeners, like lifecycle listeners, are compared only by presence.
    if ((getItemClickListener() == null) != (that.getItemClickListener() == null)) {
      return false;
    }
    return (getDeleteClickListener() == null) == (that.getDeleteClickListener() == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each presence flag adds 0 or 1 before the eight remaining multiply-by-31 steps. Two models
    // that differ only in having a bound listener therefore have hashes that differ by 31^8.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (dueDate != null ? dueDate.hashCode() : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    // Matches equals, which treats click listeners only as present or absent.
    result = 31 * result + (getItemClickListener() != null ? 1 : 0);
    result = 31 * result + (getDeleteClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four lifecycle listeners are left out. Click listeners print through their own toString,
    // and the parent's text is appended after the closing brace.
    return "RewardListItemModel_{"
        + "title=" + title
        + ", dueDate=" + dueDate
        + ", imageUrl=" + imageUrl
        + ", itemClickListener=" + getItemClickListener()
        + ", deleteClickListener=" + getDeleteClickListener()
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout() was never called on this model.
    return R.layout.item_reward;
  }
}
