/*
 * Defines an Epoxy list model that carries one bio string and adds listener hooks, chainable
 * setters and value-based equality on top of TalentDetailsBioModel. Each setter calls onMutation
 * before writing its field and returns this, so calls chain and Epoxy can detect a model edited
 * after it was added. The controller adds the model through addTo, and every bind then passes
 * through handlePreBind and handlePostBind, which check that the state still matches what was
 * added. unbind and the two visibility callbacks forward to optional listeners, and equals and
 * hashCode decide in Epoxy's diff whether a row counts as changed.
 */
package com.ixderia.fm988.epoxy.fm.talent.details;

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
public class TalentDetailsBioModel_ extends TalentDetailsBioModel implements GeneratedModel<TalentDetailsBioModel.Holder>, TalentDetailsBioModelBuilder {
  /**
   * Optional callback run by handlePostBind after each bind; it stays null until onBind sets it,
   * and reset clears it again.
   */
  private OnModelBoundListener<TalentDetailsBioModel_, TalentDetailsBioModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback run by unbind after the base class has done its own unbind work; null means
   * nothing is called.
   */
  private OnModelUnboundListener<TalentDetailsBioModel_, TalentDetailsBioModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives the integer visibility state before the base class sees it; null skips the call.
   */
  private OnModelVisibilityStateChangedListener<TalentDetailsBioModel_, TalentDetailsBioModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives the visible percentages and pixel sizes before the base class sees them; null skips
   * the call.
   */
  private OnModelVisibilityChangedListener<TalentDetailsBioModel_, TalentDetailsBioModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public TalentDetailsBioModel_() {
    super();
  }

  /**
   * Registers with the controller first, then runs addWithDebugValidation, so the later
   * validateStateHasNotChangedSinceAdded checks have a recorded state to compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Binds nothing itself; it only checks that the model was not changed between addTo and this
   * bind, and the message names that stage if the check fails.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TalentDetailsBioModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so a listener that edits this model is caught by the
   * check that follows, which reports a change during bind.
   */
  @Override
  public void handlePostBind(final TalentDetailsBioModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Stores the listener that handlePostBind will call; onMutation runs before the write so that a
   * late change to an added model can be detected.
   */
  @Override
  public TalentDetailsBioModel_ onBind(OnModelBoundListener<TalentDetailsBioModel_, TalentDetailsBioModel.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Base unbind runs first and the listener second, the reverse of the visibility callbacks below,
   * which notify the listener before the base class.
   */
  @Override
  public void unbind(TalentDetailsBioModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TalentDetailsBioModel_ onUnbind(OnModelUnboundListener<TalentDetailsBioModel_, TalentDetailsBioModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is told before the superclass, so it sees the new state before any base-class
   * handling.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final TalentDetailsBioModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Like every setter here, records the mutation, stores the listener and returns this for
   * chaining.
   */
  @Override
  public TalentDetailsBioModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TalentDetailsBioModel_, TalentDetailsBioModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Forwards all four size values unchanged to the listener, then to the base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TalentDetailsBioModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TalentDetailsBioModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TalentDetailsBioModel_, TalentDetailsBioModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Stores the bio and returns this for chaining; null is accepted, and equals treats it as equal
   * only to another null bio.
   */
  @Override
  public TalentDetailsBioModel_ bio(String bio) {
    onMutation();
    this.bio = bio;
    return this;
  }

  /**
   * Reads the field directly, with no mutation check.
   */
  public String bio() {
    return bio;
  }

  /**
   * The id overloads only forward to the base class and narrow the return type to this class, so a
   * chain can carry on to bio afterwards.
   */
  @Override
  public TalentDetailsBioModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TalentDetailsBioModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TalentDetailsBioModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  /**
   * The key-based forms give the row an id from text instead of a number.
   */
  @Override
  public TalentDetailsBioModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TalentDetailsBioModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TalentDetailsBioModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Replaces the layout that getDefaultLayout would otherwise supply.
   */
  @Override
  public TalentDetailsBioModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Forwards the span callback unchanged; the annotation allows null.
   */
  @Override
  public TalentDetailsBioModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show, show(boolean) and hide only forward visibility to the base class and return this.
   */
  @Override
  public TalentDetailsBioModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TalentDetailsBioModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TalentDetailsBioModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Hands Epoxy a new, empty Holder of the type declared by TalentDetailsBioModel each time a
   * holder is needed.
   */
  @Override
  protected TalentDetailsBioModel.Holder createNewHolder() {
    return new TalentDetailsBioModel.Holder();
  }

  /**
   * Clears every listener and the bio before super.reset, so the model can be filled again; unlike
   * the setters, it makes no onMutation call of its own.
   */
  @Override
  public TalentDetailsBioModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.bio = null;
    super.reset();
    return this;
  }

  /**
   * Checks identity, type and base-class state first, then whether each listener is set, then bio
   * by value, returning false at the first difference.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TalentDetailsBioModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TalentDetailsBioModel_ that = (TalentDetailsBioModel_) o;
    // Listeners are compared only by presence, so a new listener instance on each build still
    // compares equal and does not by itself count as a change.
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
    // Null-safe comparison: two null bios are equal, while null against any text is not.
    if (bio != null ? !bio.equals(that.bio) : that.bio != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener adds 1 or 0 and bio adds its String hash. Example: base hash 0,
   * only the bound listener set and bio null gives 1, 31, 961, 29791, then 923521.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (bio != null ? bio.hashCode() : 0);
    return result;
  }

  /**
   * Prints only bio, then appends the base class text after the closing brace.
   */
  @Override
  public String toString() {
    return "TalentDetailsBioModel_{" +
        "bio=" + bio +
        "}" + super.toString();
  }

  /**
   * This layout is used unless layout(int) has been called.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.item_talent_details_bio;
  }
}
