/*
 * Describes one category entry in an Epoxy list: chainable setters store a category label, a
 * selected flag and a click handler, and the row uses feeds_category_item unless layout() picks
 * another layout. Every data and listener setter calls onMutation() before writing, and addTo()
 * records the model's state so that handlePreBind and handlePostBind can check that nothing
 * feeding hashCode changed after the model was added. equals and hashCode cover the label, the
 * flag and only whether each listener is set, so Epoxy's diffing sees a changed label or selection
 * but not a swapped listener. Four optional lifecycle listeners are called from the bind, unbind
 * and visibility callbacks.
 */
package com.ixderia.fm988.epoxy.feeds;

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
public class FeedsCategoryModel_ extends FeedsCategoryModel implements GeneratedModel<FeedsCategoryModel.Holder>, FeedsCategoryModelBuilder {
  /**
   * Optional callback run after each bind, set by onBind() and cleared by reset(); equals and
   * hashCode look only at whether it is null.
   */
  private OnModelBoundListener<FeedsCategoryModel_, FeedsCategoryModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback run after the superclass unbind, set by onUnbind().
   */
  private OnModelUnboundListener<FeedsCategoryModel_, FeedsCategoryModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional callback for visibility state changes, run before the superclass handler.
   */
  private OnModelVisibilityStateChangedListener<FeedsCategoryModel_, FeedsCategoryModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional callback for visible-size changes; it receives both the visible percentages and the
   * pixel sizes.
   */
  private OnModelVisibilityChangedListener<FeedsCategoryModel_, FeedsCategoryModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public FeedsCategoryModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added first and then registered for debug validation, which records its
    // hashCode as it stands when added so the later checks have something to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FeedsCategoryModel.Holder object, final int position) {
    // Runs before the bind; if a field that feeds hashCode changed after addTo(), validation
    // throws with this message naming the stage.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FeedsCategoryModel.Holder object, int position) {
    // The bound listener runs first and the check after it, so a listener or bind code that
    // changes the model's fields is caught here rather than going unnoticed.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FeedsCategoryModel_ onBind(OnModelBoundListener<FeedsCategoryModel_, FeedsCategoryModel.Holder> listener) {
    // onMutation() comes before the write so Epoxy can reject a change made once the model is
    // added to a controller; each listener and data setter in this class follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FeedsCategoryModel.Holder object) {
    // The superclass unbind runs before the listener, so the listener receives a holder that has
    // already been unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FeedsCategoryModel_ onUnbind(OnModelUnboundListener<FeedsCategoryModel_, FeedsCategoryModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final FeedsCategoryModel.Holder object) {
    // Unlike unbind, the listener here runs before the superclass handler.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FeedsCategoryModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FeedsCategoryModel_, FeedsCategoryModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final FeedsCategoryModel.Holder object) {
    // Again the listener runs before the superclass, and it is skipped entirely when unset.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FeedsCategoryModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FeedsCategoryModel_, FeedsCategoryModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FeedsCategoryModel_ category(String category) {
    onMutation();
    // category feeds equals and hashCode, so changing it after the model is added would be flagged
    // by the bind-time checks.
    this.category = category;
    return this;
  }

  /**
   * Plain getter; unlike the setter it does not call onMutation().
   */
  public String category() {
    return category;
  }

  @Override
  public FeedsCategoryModel_ isSelected(boolean isSelected) {
    onMutation();
    // isSelected also feeds equals and hashCode, so flipping it makes the diff treat the row as
    // changed.
    this.isSelected = isSelected;
    return this;
  }

  public boolean isSelected() {
    return isSelected;
  }

  @Override
  public FeedsCategoryModel_ clickListener(final OnModelClickListener<FeedsCategoryModel_, FeedsCategoryModel.Holder> clickListener) {
    onMutation();
    // A null listener clears the handler; otherwise the model-aware listener is wrapped into a
    // View.OnClickListener, so both overloads share one stored value and clickListener() returns
    // the wrapper, not the object passed in.
    if (clickListener == null) {
      super.setClickListener(null);
    } else {
      super.setClickListener(new WrappedEpoxyModelClickListener<>(clickListener));
    }
    return this;
  }

  @Override
  public FeedsCategoryModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // The plain listener is stored as it is, replacing any wrapped one set through the other
    // overload.
    super.setClickListener(clickListener);
    return this;
  }

  /**
   * Returns whichever handler was stored last, or null after reset().
   */
  public View.OnClickListener clickListener() {
    return super.getClickListener();
  }

  /**
   * The id overloads, layout, spanSizeOverride, show and hide only forward to EpoxyModel and
   * narrow the return type so chains keep this class's setters; in this class they do not call
   * onMutation().
   */
  @Override
  public FeedsCategoryModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FeedsCategoryModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FeedsCategoryModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FeedsCategoryModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FeedsCategoryModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FeedsCategoryModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FeedsCategoryModel_ layout(@LayoutRes int layoutRes) {
    // A layout set here takes the place of getDefaultLayout().
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FeedsCategoryModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FeedsCategoryModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FeedsCategoryModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FeedsCategoryModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected FeedsCategoryModel.Holder createNewHolder() {
    // Returns a new holder on every call.
    return new FeedsCategoryModel.Holder();
  }

  @Override
  public FeedsCategoryModel_ reset() {
    // Puts every field owned by this class back at its default (null listeners, null category,
    // false, no click handler) before super.reset() clears the base state, so all fields compared
    // by equals return to their defaults.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.category = null;
    this.isSelected = false;
    super.setClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof also rejects null; super.equals then compares the base model fields before this
    // class's own.
    if (!(o instanceof FeedsCategoryModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FeedsCategoryModel_ that = (FeedsCategoryModel_) o;
    // Listeners are compared only by whether they are set, so replacing one non-null listener with
    // another leaves two models equal.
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
    // Null-safe comparison: two null categories are equal, a null and a non-null one are not.
    if (category != null ? !category.equals(that.category) : that.category != null) {
      return false;
    }
    if (isSelected != that.isSelected) {
      return false;
    }
    // Like the lifecycle listeners, the click handler counts only by presence.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next field, with listeners counted as 1 when set and
    // 0 when not, matching equals. Example: super hash 0, no listeners, null category, isSelected
    // true and no click handler give 0 through the category step, then 31*0+1 = 1, then 31*1+0 =
    // 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (category != null ? category.hashCode() : 0);
    result = 31 * result + (isSelected ? 1 : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the click handler's own toString but not the lifecycle listeners, then appends the
    // superclass string.
    return "FeedsCategoryModel_{" +
        "category=" + category +
        ", isSelected=" + isSelected +
        ", clickListener=" + getClickListener() +
        "}" + super.toString();
  }

  /**
   * Layout used when none is set through layout().
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.feeds_category_item;
  }
}
