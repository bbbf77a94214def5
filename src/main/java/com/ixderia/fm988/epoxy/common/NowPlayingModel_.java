/*
 * Extends NowPlayingModel with chainable setters for title, subtitle and imageUrl, plus optional
 * bind, unbind and visibility listeners, for use in an Epoxy controller. Every setter here calls
 * onMutation before writing, so the base class can reject changes to a model the controller has
 * already taken. handlePreBind and handlePostBind then check that the state did not change around
 * binding. equals and hashCode cover the three strings but only whether each listener is set, so
 * Epoxy's diffing treats models that differ only in listener instances as unchanged.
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

public class NowPlayingModel_ extends NowPlayingModel implements GeneratedModel<NowPlayingModel.Holder>, NowPlayingModelBuilder {
  /**
   * Each listener field stays null until its setter runs and is cleared again by reset; only
   * whether it is null enters equals and hashCode.
   */
  private OnModelBoundListener<NowPlayingModel_, NowPlayingModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<NowPlayingModel_, NowPlayingModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<NowPlayingModel_, NowPlayingModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<NowPlayingModel_, NowPlayingModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo runs first, then the model's state at the moment it is added is recorded, so the
    // later validateStateHasNotChangedSinceAdded calls have something to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, NowPlayingModel.Holder holder,
      final int position) {
    // Fails if a setter ran after the model was added but before binding; the position is passed
    // along for the error message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final NowPlayingModel.Holder holder, final int position) {
    // The bound listener runs before the check below, so a listener that calls a setter on this
    // model makes that check fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NowPlayingModel_ onBind(
      OnModelBoundListener<NowPlayingModel_, NowPlayingModel.Holder> listener) {
    // onMutation comes before the assignment so a change to a model the controller has already
    // taken is rejected before any field is written.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(NowPlayingModel.Holder holder) {
    // The base unbind runs first, and the unbound listener sees the holder only after that.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public NowPlayingModel_ onUnbind(
      OnModelUnboundListener<NowPlayingModel_, NowPlayingModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, NowPlayingModel.Holder holder) {
    // The user listener is called before the base class's handling, for every visibility state
    // change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public NowPlayingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NowPlayingModel_, NowPlayingModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, NowPlayingModel.Holder holder) {
    // The user listener is called before the base class's handling here too, receiving the same
    // percentages and pixel sizes.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public NowPlayingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NowPlayingModel_, NowPlayingModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Accepts null; equals treats two null titles as equal, and hashCode counts a null title as 0.
   */
  @Override
  public NowPlayingModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public NowPlayingModel_ subtitle(String subtitle) {
    onMutation();
    this.subtitle = subtitle;
    return this;
  }

  public String subtitle() {
    return subtitle;
  }

  @Override
  public NowPlayingModel_ imageUrl(String imageUrl) {
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  public String imageUrl() {
    return imageUrl;
  }

  /**
   * Each id overload only delegates to the base class and returns this typed as NowPlayingModel_,
   * so a call chain keeps access to title, subtitle and imageUrl.
   */
  @Override
  public NowPlayingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NowPlayingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NowPlayingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NowPlayingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NowPlayingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NowPlayingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NowPlayingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NowPlayingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public NowPlayingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NowPlayingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NowPlayingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected NowPlayingModel.Holder createNewHolder() {
    return new NowPlayingModel.Holder();
  }

  @Override
  public NowPlayingModel_ reset() {
    // Every listener and string is nulled before super.reset, so a reused model starts blank apart
    // from what the base reset restores.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    this.subtitle = null;
    this.imageUrl = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NowPlayingModel_)) return false;
    // Base-class state is compared first, and a mismatch there ends the comparison early.
    if (!super.equals(o)) return false;
    NowPlayingModel_ that = (NowPlayingModel_) o;
    // Listeners are compared only by presence; two models that each hold a different non-null
    // bound listener still pass this check.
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
    // Strings are compared null-safely; with title "A" on one model and null on the other, this
    // returns false.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      return false;
    }
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if null, matching the presence-only test in equals. With
    // all listeners and strings null, the result is super.hashCode() multiplied by 31 seven times,
    // wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the three strings are printed, not the listeners, followed by the base class's own
    // text.
    return "NowPlayingModel_{" +
        "title=" + title +
        ", subtitle=" + subtitle +
        ", imageUrl=" + imageUrl +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used as the layout when layout(int) is never called on this model.
    return R.layout.item_common_now_playing;
  }
}
