/*
 * Builds and tracks one program row in an Epoxy list. Its setters store the show name, talents,
 * image URL, timings, highlight and playable flags and a click listener, and each one first calls
 * onMutation so that a change made after the model was added can be detected. When the list binds
 * the row, handlePreBind and handlePostBind check that the state still matches what it was when
 * addTo ran. The optional bound, unbound and visibility listeners are called around the base
 * behaviour. equals and hashCode cover every stored value, so list diffing can tell when a row
 * must be rebound.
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
public class ProgramItemModel_ extends ProgramItemModel implements GeneratedModel<ProgramItemModel.Holder>, ProgramItemModelBuilder {
  /**
   * Optional callback run after each bind, where null means none. It counts in equals and hashCode
   * only by whether it is set.
   */
  private OnModelBoundListener<ProgramItemModel_, ProgramItemModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ProgramItemModel_, ProgramItemModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ProgramItemModel_, ProgramItemModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ProgramItemModel_, ProgramItemModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ProgramItemModel_() {
    super();
  }

  /**
   * The base addTo registers the model first, and only then does addWithDebugValidation record its
   * state, so the bind checks below have something to compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the base bind and reports an error with this message if any setter changed the
   * model after it was added.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProgramItemModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the second check, so a listener that changes this model during
   * the callback is reported as a change during bind.
   */
  @Override
  public void handlePostBind(final ProgramItemModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ProgramItemModel_ onBind(OnModelBoundListener<ProgramItemModel_, ProgramItemModel.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base unbind runs first, so the listener sees the holder after the base class has finished
   * with it.
   */
  @Override
  public void unbind(ProgramItemModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ProgramItemModel_ onUnbind(OnModelUnboundListener<ProgramItemModel_, ProgramItemModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is notified before the base class handles the new state; a null listener skips
   * straight to the base call.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final ProgramItemModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProgramItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProgramItemModel_, ProgramItemModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Same order as above: the listener gets the visible percentages and pixel sizes first, then the
   * base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ProgramItemModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ProgramItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProgramItemModel_, ProgramItemModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Like every setter here, onMutation runs before the field is written. A change to a model that
   * is already added is therefore detected at the moment it happens, not only at bind time.
   */
  @Override
  public ProgramItemModel_ showName(String showName) {
    onMutation();
    this.showName = showName;
    return this;
  }

  public String showName() {
    return showName;
  }

  @Override
  public ProgramItemModel_ talentsString(String talentsString) {
    onMutation();
    this.talentsString = talentsString;
    return this;
  }

  public String talentsString() {
    return talentsString;
  }

  @Override
  public ProgramItemModel_ imageUrl(String imageUrl) {
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public ProgramItemModel_ timings(String timings) {
    onMutation();
    this.timings = timings;
    return this;
  }

  public String timings() {
    return timings;
  }

  @Override
  public ProgramItemModel_ isHighlighted(boolean isHighlighted) {
    onMutation();
    this.isHighlighted = isHighlighted;
    return this;
  }

  public boolean isHighlighted() {
    return isHighlighted;
  }

  /**
   * A model-aware click listener is wrapped in WrappedEpoxyModelClickListener so it can be stored
   * as a plain View.OnClickListener. A null argument clears the listener instead of wrapping null.
   */
  @Override
  public ProgramItemModel_ listener(final OnModelClickListener<ProgramItemModel_, ProgramItemModel.Holder> listener) {
    onMutation();
    if (listener == null) {
      super.setListener(null);
    } else {
      super.setListener(new WrappedEpoxyModelClickListener<>(listener));
    }
    return this;
  }

  @Override
  public ProgramItemModel_ listener(View.OnClickListener listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  /**
   * Returns what setListener stored, which is the wrapper when the model-aware overload was used,
   * not the listener passed in.
   */
  public View.OnClickListener listener() {
    return super.getListener();
  }

  @Override
  public ProgramItemModel_ isPlayable(boolean isPlayable) {
    onMutation();
    this.isPlayable = isPlayable;
    return this;
  }

  public boolean isPlayable() {
    return isPlayable;
  }

  /**
   * The id, layout, span and show/hide overrides only forward to the base class and return this
   * typed as ProgramItemModel_. Chained calls therefore keep access to this class's setters.
   */
  @Override
  public ProgramItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProgramItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProgramItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProgramItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProgramItemModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProgramItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProgramItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProgramItemModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ProgramItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProgramItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProgramItemModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each call returns a new Holder instance for the base class to use.
   */
  @Override
  protected ProgramItemModel.Holder createNewHolder() {
    return new ProgramItemModel.Holder();
  }

  /**
   * Every listener and value set by this class goes back to null or false, and the click listener
   * is cleared through setListener; the base reset runs last.
   */
  @Override
  public ProgramItemModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.showName = null;
    this.talentsString = null;
    this.imageUrl = null;
    this.timings = null;
    this.isHighlighted = false;
    super.setListener(null);
    this.isPlayable = false;
    super.reset();
    return this;
  }

  /**
   * The base comparison runs first. Strings are then compared by value, with both-null counting as
   * equal. Each listener counts only by whether it is set, so replacing one non-null listener with
   * another does not make two models unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ProgramItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProgramItemModel_ that = (ProgramItemModel_) o;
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
    if (showName != null ? !showName.equals(that.showName) : that.showName != null) {
      return false;
    }
    if (talentsString != null ? !talentsString.equals(that.talentsString) : that.talentsString != null) {
      return false;
    }
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if (timings != null ? !timings.equals(that.timings) : that.timings != null) {
      return false;
    }
    if (isHighlighted != that.isHighlighted) {
      return false;
    }
    if ((getListener() == null) != (that.getListener() == null)) {
      return false;
    }
    if (isPlayable != that.isPlayable) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener adds 1 when set and 0 when null. For example, with a base hash
   * of 0 and only isHighlighted true, that step gives 1, the listener step gives 31*1+0 = 31 and
   * the isPlayable step gives 31*31+0 = 961.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (showName != null ? showName.hashCode() : 0);
    result = 31 * result + (talentsString != null ? talentsString.hashCode() : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (timings != null ? timings.hashCode() : 0);
    result = 31 * result + (isHighlighted ? 1 : 0);
    result = 31 * result + (getListener() != null ? 1 : 0);
    result = 31 * result + (isPlayable ? 1 : 0);
    return result;
  }

  /**
   * Prints each value, using the listener's own toString, followed by the base class's string.
   */
  @Override
  public String toString() {
    return "ProgramItemModel_{" +
        "showName=" + showName +
        ", talentsString=" + talentsString +
        ", imageUrl=" + imageUrl +
        ", timings=" + timings +
        ", isHighlighted=" + isHighlighted +
        ", listener=" + getListener() +
        ", isPlayable=" + isPlayable +
        "}" + super.toString();
  }

  /**
   * This layout is used unless layout() is given another resource.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.item_program;
  }
}
