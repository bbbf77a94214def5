/*
 * Epoxy model for a song row that holds one PlayoutHistorySong and shows it with the
 * item_radio_song layout. The song setter calls onMutation before writing and returns this, so
 * calls chain. addTo records the model's hash, handlePreBind and handlePostBind compare against it
 * around binding, and equals and hashCode, built from the song and the nullness of each listener,
 * decide whether Epoxy rebinds a row. Optional bound, unbound and visibility listeners are called
 * next to the base class's own callbacks.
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
import com.ixderia.fm988.model.radio_active.PlayoutHistorySong;

/**
 * Generated file. Do not modify!
 */
public class RadioSongModel_ extends RadioSongModel implements GeneratedModel<RadioSongModel.Holder>, RadioSongModelBuilder {
  /**
   * Set by onBind, called from handlePostBind; only its nullness counts in equals and hashCode.
   */
  private OnModelBoundListener<RadioSongModel_, RadioSongModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set by onUnbind and called after the base class has unbound.
   */
  private OnModelUnboundListener<RadioSongModel_, RadioSongModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Called before the base class handles a visibility state change.
   */
  private OnModelVisibilityStateChangedListener<RadioSongModel_, RadioSongModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Called with visible percentages and pixel sizes before the base class gets them.
   */
  private OnModelVisibilityChangedListener<RadioSongModel_, RadioSongModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public RadioSongModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base add so the recorded state is the state at the time of adding.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RadioSongModel.Holder object, final int position) {
    // Reports a setter called between addTo and this bind through a hash mismatch.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final RadioSongModel.Holder object, int position) {
    // The bound listener runs before the check, so changes it makes during the callback are caught
    // as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RadioSongModel_ onBind(OnModelBoundListener<RadioSongModel_, RadioSongModel.Holder> listener) {
    // A mutation, since going from no listener to a listener changes equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(RadioSongModel.Holder object) {
    // Base unbind first, then the user's listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RadioSongModel_ onUnbind(OnModelUnboundListener<RadioSongModel_, RadioSongModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final RadioSongModel.Holder object) {
    // The user's listener sees the new state before the base class.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RadioSongModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RadioSongModel_, RadioSongModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final RadioSongModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RadioSongModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RadioSongModel_, RadioSongModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RadioSongModel_ song(PlayoutHistorySong song) {
    onMutation();
    // Null is allowed; equals, hashCode and reset all handle a null song.
    this.song = song;
    return this;
  }

  public PlayoutHistorySong song() {
    return song;
  }

  @Override
  public RadioSongModel_ id(long id) {
    // These overrides only delegate to the base and return this so a chain keeps this type; none
    // calls onMutation here.
    super.id(id);
    return this;
  }

  @Override
  public RadioSongModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RadioSongModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RadioSongModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RadioSongModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RadioSongModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RadioSongModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RadioSongModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RadioSongModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RadioSongModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RadioSongModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected RadioSongModel.Holder createNewHolder() {
    // A new holder for each view Epoxy creates for this model.
    return new RadioSongModel.Holder();
  }

  @Override
  public RadioSongModel_ reset() {
    // Clears the listeners and the song, then lets the base reset its state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.song = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Type test before the cast, then the base state must match first.
    if (!(o instanceof RadioSongModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RadioSongModel_ that = (RadioSongModel_) o;
    // Listeners match by nullness only, so swapping one listener instance for another keeps the
    // rows equal.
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
    // Whether two rows with different song objects count as equal depends entirely on
    // PlayoutHistorySong's own equals.
    if (song != null ? !song.equals(that.song) : that.song != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The song's hash is the last term, so a different song changes the result by exactly the
    // difference of the two song hashes.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (song != null ? song.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the song is printed, followed by the base model's text.
    return "RadioSongModel_{" +
        "song=" + song +
        "}" + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used unless layout() sets another layout.
    return R.layout.item_radio_song;
  }
}
