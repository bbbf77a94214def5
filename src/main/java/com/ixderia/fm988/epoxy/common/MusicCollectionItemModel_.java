/*
 * Holds the state of one music collection row in an Epoxy list: name, image URL, subtitle, playing
 * and playable flags, a click listener and four optional lifecycle listeners. Every content setter
 * calls onMutation before writing and returns this, so calls chain and the library can catch edits
 * made after addTo. equals and hashCode cover all content fields but compare listeners only by
 * whether they are set, which is the state the bind-time validation and the diffing rely on. The
 * click listener is held by the superclass and is reached only through setListener and
 * getListener.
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
public class MusicCollectionItemModel_ extends MusicCollectionItemModel implements GeneratedModel<MusicCollectionItemModel.Holder>, MusicCollectionItemModelBuilder {
  /**
   * Only whether these slots are null enters equals and hashCode, so replacing one listener with
   * another leaves the model's hash unchanged.
   */
  private OnModelBoundListener<MusicCollectionItemModel_, MusicCollectionItemModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MusicCollectionItemModel_, MusicCollectionItemModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MusicCollectionItemModel_, MusicCollectionItemModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MusicCollectionItemModel_, MusicCollectionItemModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public MusicCollectionItemModel_() {
    super();
  }

  /**
   * addWithDebugValidation runs after registration and keeps the state at add time, the baseline
   * for the two checks below.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Fails if any field, such as isPlaying, was set after the model was added but before it was
   * bound.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MusicCollectionItemModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Validation follows the bound listener, so a listener that flips isPlaying or sets a new name
   * while binding is caught here.
   */
  @Override
  public void handlePostBind(final MusicCollectionItemModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation runs before the write so a change to an already added model can be flagged; every
   * setter in this class keeps that order.
   */
  @Override
  public MusicCollectionItemModel_ onBind(OnModelBoundListener<MusicCollectionItemModel_, MusicCollectionItemModel.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The superclass unbind runs before the unbound listener is notified.
   */
  @Override
  public void unbind(MusicCollectionItemModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MusicCollectionItemModel_ onUnbind(OnModelUnboundListener<MusicCollectionItemModel_, MusicCollectionItemModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Listener first, superclass second; onVisibilityChanged below uses the same order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final MusicCollectionItemModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MusicCollectionItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MusicCollectionItemModel_, MusicCollectionItemModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MusicCollectionItemModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MusicCollectionItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MusicCollectionItemModel_, MusicCollectionItemModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * name, imageUrl and subtitle accept null, and equals compares them null-safely with
   * String.equals.
   */
  @Override
  public MusicCollectionItemModel_ name(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  public String name() {
    return name;
  }

  @Override
  public MusicCollectionItemModel_ imageUrl(String imageUrl) {
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  public String imageUrl() {
    return imageUrl;
  }

  /**
   * The two flags are primitives, so reset puts them back to false rather than null, and each adds
   * 1 or 0 to the hash.
   */
  @Override
  public MusicCollectionItemModel_ isPlaying(boolean isPlaying) {
    onMutation();
    this.isPlaying = isPlaying;
    return this;
  }

  public boolean isPlaying() {
    return isPlaying;
  }

  @Override
  public MusicCollectionItemModel_ isPlayable(boolean isPlayable) {
    onMutation();
    this.isPlayable = isPlayable;
    return this;
  }

  public boolean isPlayable() {
    return isPlayable;
  }

  /**
   * A model-aware click listener is wrapped into a View.OnClickListener before storage, so the
   * stored value is the wrapper, not the object passed in; null clears the listener instead.
   */
  @Override
  public MusicCollectionItemModel_ listener(final OnModelClickListener<MusicCollectionItemModel_, MusicCollectionItemModel.Holder> listener) {
    onMutation();
    if (listener == null) {
      super.setListener(null);
    } else {
      super.setListener(new WrappedEpoxyModelClickListener<>(listener));
    }
    return this;
  }

  /**
   * A plain View.OnClickListener is handed to setListener as given, with no wrapping.
   */
  @Override
  public MusicCollectionItemModel_ listener(View.OnClickListener listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  public View.OnClickListener listener() {
    return super.getListener();
  }

  @Override
  public MusicCollectionItemModel_ subtitle(String subtitle) {
    onMutation();
    this.subtitle = subtitle;
    return this;
  }

  public String subtitle() {
    return subtitle;
  }

  /**
   * The id, layout, span and show/hide overrides only delegate and narrow the return type, so
   * chains keep access to this class's setters.
   */
  @Override
  public MusicCollectionItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MusicCollectionItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MusicCollectionItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MusicCollectionItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MusicCollectionItemModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MusicCollectionItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MusicCollectionItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MusicCollectionItemModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MusicCollectionItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MusicCollectionItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MusicCollectionItemModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Creates an empty holder for each new view.
   */
  @Override
  protected MusicCollectionItemModel.Holder createNewHolder() {
    return new MusicCollectionItemModel.Holder();
  }

  /**
   * Each field that equals and hashCode read is put back to null or false here, the click listener
   * through setListener(null), and only then does the superclass reset.
   */
  @Override
  public MusicCollectionItemModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.name = null;
    this.imageUrl = null;
    this.isPlaying = false;
    this.isPlayable = false;
    super.setListener(null);
    this.subtitle = null;
    super.reset();
    return this;
  }

  /**
   * Checks run from superclass fields to listener presence, then name, imageUrl, both flags, click
   * listener presence and subtitle; the first mismatch returns false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MusicCollectionItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MusicCollectionItemModel_ that = (MusicCollectionItemModel_) o;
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
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if (isPlaying != that.isPlaying) {
      return false;
    }
    if (isPlayable != that.isPlayable) {
      return false;
    }
    // Two different click listeners compare equal; only whether one is set matters.
    if ((getListener() == null) != (that.getListener() == null)) {
      return false;
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      return false;
    }
    return true;
  }

  /**
   * Ten steps each multiply by 31 and add one field's part: 1 or 0 for each listener and flag, the
   * string hash or 0 for each text field. A model with only isPlaying true contributes 1 at the
   * seventh step, which ends up multiplied by 31^3, that is 29791, added to super.hashCode() times
   * 31^10, with int overflow wrapping.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (isPlaying ? 1 : 0);
    result = 31 * result + (isPlayable ? 1 : 0);
    result = 31 * result + (getListener() != null ? 1 : 0);
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    return result;
  }

  /**
   * Lists every content field, printing the click listener with its own toString, then appends the
   * superclass text.
   */
  @Override
  public String toString() {
    return "MusicCollectionItemModel_{" +
        "name=" + name +
        ", imageUrl=" + imageUrl +
        ", isPlaying=" + isPlaying +
        ", isPlayable=" + isPlayable +
        ", listener=" + getListener() +
        ", subtitle=" + subtitle +
        "}" + super.toString();
  }

  /**
   * Layout used unless layout(int) overrides it.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.item_music_collection;
  }
}
