/*
 * Backs one row of the video feed: the chainable setters store title, subtitle, thumbnail,
 * favourite state, click listeners, position and ad flag in fields inherited from
 * VideosListItemModel, each after a call to onMutation. Once addTo places the model in an
 * EpoxyController, the bind hooks check the state against what was recorded when it was added.
 * Bind, unbind and visibility events are forwarded to the optional listeners kept here. equals and
 * hashCode decide whether Epoxy sees the row as changed, so they cover every stored field, with
 * listeners judged only by whether they are set.
 */
package com.ixderia.fm988.epoxy.feeds.videos;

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
 * Every setter returns VideosListItemModel_ rather than the builder interface, so chaining keeps
 * the concrete type.
 */
public class VideosListItemModel_ extends VideosListItemModel implements GeneratedModel<VideosListItemModel.Holder>, VideosListItemModelBuilder {
  /**
   * Optional lifecycle callbacks; each stays null until its matching setter (onBind, onUnbind,
   * onVisibilityStateChanged, onVisibilityChanged) is called, and each use is null-checked.
   */
  private OnModelBoundListener<VideosListItemModel_, VideosListItemModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<VideosListItemModel_, VideosListItemModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<VideosListItemModel_, VideosListItemModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<VideosListItemModel_, VideosListItemModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Adds through the superclass first, then records the model's state so handlePreBind and
    // handlePostBind can later detect changes made after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final VideosListItemModel.Holder object,
      final int position) {
    // Runs before the view is populated: a setter called between addTo and this bind makes the
    // check report the given message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final VideosListItemModel.Holder object, int position) {
    // The bound listener runs after binding, and the second check follows it, so a listener that
    // mutates this model is caught too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public VideosListItemModel_ onBind(
      OnModelBoundListener<VideosListItemModel_, VideosListItemModel.Holder> onModelBoundListener_epoxyGeneratedModel) {
    // Every setter calls onMutation before writing, so changes to a model already added to a
    // controller go through the base model's check.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(VideosListItemModel.Holder object) {
    // Base unbinding happens before the listener is told, so the listener sees the holder after
    // the superclass has finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public VideosListItemModel_ onUnbind(
      OnModelUnboundListener<VideosListItemModel_, VideosListItemModel.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, VideosListItemModel.Holder object) {
    // The listener hears the new state before the superclass handles it; the same order applies to
    // onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public VideosListItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VideosListItemModel_, VideosListItemModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, VideosListItemModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public VideosListItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<VideosListItemModel_, VideosListItemModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public VideosListItemModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public VideosListItemModel_ subtitle(String subtitle) {
    onMutation();
    this.subtitle = subtitle;
    return this;
  }

  public String subtitle() {
    return subtitle;
  }

  @Override
  public VideosListItemModel_ thumbnailUrl(String thumbnailUrl) {
    onMutation();
    this.thumbnailUrl = thumbnailUrl;
    return this;
  }

  public String thumbnailUrl() {
    return thumbnailUrl;
  }

  @Override
  public VideosListItemModel_ isFavourite(boolean isFavourite) {
    onMutation();
    this.isFavourite = isFavourite;
    return this;
  }

  public boolean isFavourite() {
    return isFavourite;
  }

  @Override
  public VideosListItemModel_ itemClickListener(
      OnModelClickListener<VideosListItemModel_, VideosListItemModel.Holder> itemClickListener) {
    onMutation();
    // A null listener stays null rather than being wrapped, so equals and hashCode, which test
    // only for presence, treat it as no listener. A non-null one is wrapped so it can be stored in
    // the View.OnClickListener field.
    if (itemClickListener == null) {
      this.itemClickListener = null;
    } else {
      this.itemClickListener = new WrappedEpoxyModelClickListener<>(itemClickListener);
    }
    return this;
  }

  @Override
  public VideosListItemModel_ itemClickListener(View.OnClickListener itemClickListener) {
    onMutation();
    // Replaces any wrapped model listener set through the other overload; both share the one
    // field, so the last call wins.
    this.itemClickListener = itemClickListener;
    return this;
  }

  public View.OnClickListener itemClickListener() {
    return itemClickListener;
  }

  @Override
  public VideosListItemModel_ favoriteClickListener(
      OnModelClickListener<VideosListItemModel_, VideosListItemModel.Holder> favoriteClickListener) {
    onMutation();
    // Same null handling as itemClickListener: null clears the field, anything else is wrapped.
    if (favoriteClickListener == null) {
      this.favoriteClickListener = null;
    } else {
      this.favoriteClickListener = new WrappedEpoxyModelClickListener<>(favoriteClickListener);
    }
    return this;
  }

  @Override
  public VideosListItemModel_ favoriteClickListener(View.OnClickListener favoriteClickListener) {
    onMutation();
    this.favoriteClickListener = favoriteClickListener;
    return this;
  }

  public View.OnClickListener favoriteClickListener() {
    return favoriteClickListener;
  }

  @Override
  public VideosListItemModel_ position(int position) {
    onMutation();
    // position is stored and compared in equals, so rows that differ only by position are not
    // equal to Epoxy.
    this.position = position;
    return this;
  }

  public int position() {
    return position;
  }

  @Override
  public VideosListItemModel_ shouldShowAds(boolean shouldShowAds) {
    onMutation();
    this.shouldShowAds = shouldShowAds;
    return this;
  }

  public boolean shouldShowAds() {
    return shouldShowAds;
  }

  @Override
  public VideosListItemModel_ id(long id) {
    // Each id overload only delegates and narrows the return type; the id rules live in the
    // superclass.
    super.id(id);
    return this;
  }

  @Override
  public VideosListItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VideosListItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VideosListItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VideosListItemModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public VideosListItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public VideosListItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public VideosListItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public VideosListItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public VideosListItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VideosListItemModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Used when layout() was not called, so a row inflates item_feeds_video unless a caller sets
   * another layout.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_feeds_video;
  }

  @Override
  protected VideosListItemModel.Holder createNewHolder() {
    return new VideosListItemModel.Holder();
  }

  @Override
  public VideosListItemModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    this.subtitle = null;
    this.thumbnailUrl = null;
    this.isFavourite = false;
    this.itemClickListener = null;
    this.favoriteClickListener = null;
    this.position = 0;
    this.shouldShowAds = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof means a subclass instance can compare equal; super.equals covers state held by
    // the superclass.
    if (!(o instanceof VideosListItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    VideosListItemModel_ that = (VideosListItemModel_) o;
    // Listeners are compared only by whether they are set: a new lambda on each rebuild does not
    // make the row look changed, but adding or removing one does.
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
    // Null-safe String comparison: two nulls match, a null and a non-null do not.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      return false;
    }
    if (thumbnailUrl != null ? !thumbnailUrl.equals(that.thumbnailUrl) : that.thumbnailUrl != null) {
      return false;
    }
    if (isFavourite != that.isFavourite) {
      return false;
    }
    if ((itemClickListener == null) != (that.itemClickListener == null)) {
      return false;
    }
    if ((favoriteClickListener == null) != (that.favoriteClickListener == null)) {
      return false;
    }
    if (position != that.position) {
      return false;
    }
    if (shouldShowAds != that.shouldShowAds) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field, with listeners contributing 1 or 0, so equal models always
    // hash alike. After isFavourite, four more fields are folded in with a factor of 31 each, so
    // flipping isFavourite alone shifts the result by 31^4 = 923521 (modulo int overflow).
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    result = 31 * result + (thumbnailUrl != null ? thumbnailUrl.hashCode() : 0);
    result = 31 * result + (isFavourite ? 1 : 0);
    result = 31 * result + (itemClickListener != null ? 1 : 0);
    result = 31 * result + (favoriteClickListener != null ? 1 : 0);
    // position is added as is; e.g. position 3 contributes 3 before the final multiply by 31 for
    // shouldShowAds.
    result = 31 * result + position;
    result = 31 * result + (shouldShowAds ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only this class's content fields, then appends the superclass string; the lifecycle
    // listeners are left out.
    return "VideosListItemModel_{" +
        "title=" + title +
        ", subtitle=" + subtitle +
        ", thumbnailUrl=" + thumbnailUrl +
        ", isFavourite=" + isFavourite +
        ", itemClickListener=" + itemClickListener +
        ", favoriteClickListener=" + favoriteClickListener +
        ", position=" + position +
        ", shouldShowAds=" + shouldShowAds +
        "}" + super.toString();
  }
}
