/*
 * Epoxy model for one day in the radio schedule list, holding the day text, three flags and a
 * click listener, and using the item_radio_schedule layout unless another is set. Every setter for
 * a data field or listener calls onMutation before writing and returns this, so calls can be
 * chained. The bound, unbound and visibility listeners run from the bind, unbind and visibility
 * callbacks. equals and hashCode cover the data fields but only check whether each listener is
 * set, and these results are what Epoxy compares between model builds and during its checks for
 * changes after adding.
 */
package com.ixderia.fm988.epoxy.fm.radio;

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

public class RadioScheduleItemModel_ extends RadioScheduleItemModel
    implements GeneratedModel<RadioScheduleItemModel.Holder>, RadioScheduleItemModelBuilder {
  private OnModelBoundListener<RadioScheduleItemModel_, RadioScheduleItemModel.Holder> boundListener;
  private OnModelUnboundListener<RadioScheduleItemModel_, RadioScheduleItemModel.Holder> unboundListener;
  private OnModelVisibilityStateChangedListener<RadioScheduleItemModel_, RadioScheduleItemModel.Holder> visibilityStateListener;
  private OnModelVisibilityChangedListener<RadioScheduleItemModel_, RadioScheduleItemModel.Holder> visibilityListener;

  /**
   * Epoxy's add runs first, then addWithDebugValidation lets the pre-bind and post-bind checks
   * below compare the model's state with its state when it was added.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the holder is bound and reports an error if any field changed after the model was
   * added, since that change would not be seen when Epoxy compares models.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RadioScheduleItemModel.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so a listener that changes this model also triggers
   * the "during the bind call" error.
   */
  @Override
  public void handlePostBind(final RadioScheduleItemModel.Holder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Passing null removes the listener, and handlePostBind then skips it.
   */
  @Override
  public RadioScheduleItemModel_ onBind(
      OnModelBoundListener<RadioScheduleItemModel_, RadioScheduleItemModel.Holder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  /**
   * The base unbind runs before the listener, so the listener sees the holder after the base class
   * has finished with it.
   */
  @Override
  public void unbind(RadioScheduleItemModel.Holder object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public RadioScheduleItemModel_ onUnbind(
      OnModelUnboundListener<RadioScheduleItemModel_, RadioScheduleItemModel.Holder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  /**
   * Unlike unbind, the listener is told before the base class handles the new visibility state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, RadioScheduleItemModel.Holder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RadioScheduleItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RadioScheduleItemModel_, RadioScheduleItemModel.Holder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RadioScheduleItemModel.Holder object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RadioScheduleItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RadioScheduleItemModel_, RadioScheduleItemModel.Holder> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public RadioScheduleItemModel_ day(String day) {
    onMutation();
    this.day = day;
    return this;
  }

  public String day() {
    return this.day;
  }

  @Override
  public RadioScheduleItemModel_ isToday(boolean isToday) {
    onMutation();
    this.isToday = isToday;
    return this;
  }

  public boolean isToday() {
    return this.isToday;
  }

  @Override
  public RadioScheduleItemModel_ isSelected(boolean isSelected) {
    onMutation();
    this.isSelected = isSelected;
    return this;
  }

  public boolean isSelected() {
    return this.isSelected;
  }

  @Override
  public RadioScheduleItemModel_ hasToday(boolean hasToday) {
    onMutation();
    this.hasToday = hasToday;
    return this;
  }

  public boolean hasToday() {
    return this.hasToday;
  }

  /**
   * The model-aware listener is wrapped so that it can be stored as a plain View.OnClickListener
   * in the base class, and null clears the stored listener.
   */
  @Override
  public RadioScheduleItemModel_ listener(OnModelClickListener<RadioScheduleItemModel_, RadioScheduleItemModel.Holder> listener) {
    onMutation();
    if (listener == null) {
      super.setListener(null);
    } else {
      super.setListener(new WrappedEpoxyModelClickListener<>(listener));
    }
    return this;
  }

  /**
   * Stores the listener as given, with no wrapping.
   */
  @Override
  public RadioScheduleItemModel_ listener(View.OnClickListener listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  public View.OnClickListener listener() {
    return super.getListener();
  }

  /**
   * The id, layout, span and visibility overrides only forward to the base class and return this
   * typed as RadioScheduleItemModel_, so chained calls keep reaching the setters above. They make
   * no onMutation call of their own here.
   */
  @Override
  public RadioScheduleItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RadioScheduleItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RadioScheduleItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RadioScheduleItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RadioScheduleItemModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public RadioScheduleItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RadioScheduleItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RadioScheduleItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RadioScheduleItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RadioScheduleItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RadioScheduleItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected RadioScheduleItemModel.Holder createNewHolder() {
    return new RadioScheduleItemModel.Holder();
  }

  /**
   * Puts every listener and data field back to its default so the instance can be reused. The base
   * class listener is cleared before super.reset runs.
   */
  @Override
  public RadioScheduleItemModel_ reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.day = null;
    this.isToday = false;
    this.isSelected = false;
    this.hasToday = false;
    super.setListener(null);
    super.reset();
    return this;
  }

  /**
   * Listeners are compared only by whether they are set. For example, two models with day "Mon",
   * the same flags and two different non-null listeners are equal, so replacing a lambda on
   * rebuild is not seen as a change. Clearing a listener to null does make the models unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RadioScheduleItemModel_)) return false;
    if (!super.equals(o)) return false;
    RadioScheduleItemModel_ that = (RadioScheduleItemModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (day != null ? !day.equals(that.day) : that.day != null) {
      return false;
    }
    if (isToday != that.isToday) {
      return false;
    }
    if (isSelected != that.isSelected) {
      return false;
    }
    if (hasToday != that.hasToday) {
      return false;
    }
    if ((getListener() == null) != (that.getListener() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Kept in step with equals: each listener, and the base listener, adds only 1 or 0, and the day
   * string adds its own hash. Each term multiplies the running result by 31 before adding, so the
   * order of the fields matters.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (day != null ? day.hashCode() : 0);
    result = 31 * result + (isToday ? 1 : 0);
    result = 31 * result + (isSelected ? 1 : 0);
    result = 31 * result + (hasToday ? 1 : 0);
    result = 31 * result + (getListener() != null ? 1 : 0);
    return result;
  }

  /**
   * Lists the data fields and the click listener, then appends the base class text. The four
   * callback listeners are not included.
   */
  @Override
  public String toString() {
    return "RadioScheduleItemModel_{"
        + "day=" + day
        + ", isToday=" + isToday
        + ", isSelected=" + isSelected
        + ", hasToday=" + hasToday
        + ", listener=" + getListener()
        + "}"
        + super.toString();
  }

  /**
   * Used when layout(int) has not been called.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_radio_schedule;
  }
}
