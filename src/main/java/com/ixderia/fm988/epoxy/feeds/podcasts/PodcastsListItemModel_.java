/*
 * Describes one podcast row for an Epoxy list by adding chainable setters and getters over the
 * fields PodcastsListItemModel declares, plus optional bound, unbound and visibility listeners. A
 * controller calls addTo, then Epoxy runs handlePreBind, the bind, and handlePostBind, and later
 * unbind. Each validation step compares the model against its state when it was added. Every
 * setter calls onMutation before writing, so changes after adding can be caught. equals and
 * hashCode compare data fields by value but listeners only by presence, and Epoxy's diffing relies
 * on that to decide whether a row must be rebound.
 */
package com.ixderia.fm988.epoxy.feeds.podcasts;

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

public class PodcastsListItemModel_ extends PodcastsListItemModel
    implements GeneratedModel<PodcastsListItemModel.Holder>, PodcastsListItemModelBuilder {
  /**
   * The four hook listeners start as null and stay null until registered through onBind, onUnbind
   * or the two onVisibility setters. reset clears them, and equals and hashCode look only at
   * whether each one is set.
   */
  private OnModelBoundListener<PodcastsListItemModel_, PodcastsListItemModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PodcastsListItemModel_, PodcastsListItemModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PodcastsListItemModel_, PodcastsListItemModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PodcastsListItemModel_, PodcastsListItemModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The order matters: super.addTo registers the model, and addWithDebugValidation then records
    // the state that the later validateStateHasNotChangedSinceAdded calls are compared against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final PodcastsListItemModel.Holder object, final int position) {
    // This runs before the holder is filled in. A field changed after addTo makes this check fail
    // with this message instead of showing stale or inconsistent data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PodcastsListItemModel.Holder object, int position) {
    // The bound listener fires after the bind has finished. The check that follows it also catches
    // a listener or bind code that mutates the model during binding.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener that will be triggered after this model is bound.
   */
  @Override
  public PodcastsListItemModel_ onBind(
      OnModelBoundListener<PodcastsListItemModel_, PodcastsListItemModel.Holder> listener) {
    // onMutation runs before the write so that a registration made after the model was added goes
    // through the same mutation guard as the data setters.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PodcastsListItemModel.Holder object) {
    // super.unbind runs first, so the unbound listener only sees the holder after the base class
    // has released it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Register a listener that will be triggered after this model is unbound.
   */
  @Override
  public PodcastsListItemModel_ onUnbind(
      OnModelUnboundListener<PodcastsListItemModel_, PodcastsListItemModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PodcastsListItemModel.Holder object) {
    // Unlike unbind, the registered listener runs here before the superclass hook.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Register a listener that will be triggered when the visibility state of this model changes.
   */
  @Override
  public PodcastsListItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PodcastsListItemModel_, PodcastsListItemModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PodcastsListItemModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Register a listener that will be triggered when the visibility of this model changes.
   */
  @Override
  public PodcastsListItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PodcastsListItemModel_, PodcastsListItemModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PodcastsListItemModel_ title(@Nullable String title) {
    // Setters return this so calls chain in a controller, for example
    // title(t).episodeCount(3).isPlaying(false).
    onMutation();
    this.title = title;
    return this;
  }

  @Nullable
  public String title() {
    return title;
  }

  @Override
  public PodcastsListItemModel_ datePublished(@Nullable String datePublished) {
    onMutation();
    this.datePublished = datePublished;
    return this;
  }

  @Nullable
  public String datePublished() {
    return datePublished;
  }

  /**
   * This is the number of episodes that the podcast has
   */
  @Override
  public PodcastsListItemModel_ episodeCount(@Nullable Integer episodeCount) {
    onMutation();
    this.episodeCount = episodeCount;
    return this;
  }

  @Nullable
  public Integer episodeCount() {
    return episodeCount;
  }

  /**
   * This will be the icon of the podcast show
   */
  @Override
  public PodcastsListItemModel_ thumbnailUrl(@Nullable String thumbnailUrl) {
    onMutation();
    this.thumbnailUrl = thumbnailUrl;
    return this;
  }

  @Nullable
  public String thumbnailUrl() {
    return thumbnailUrl;
  }

  /**
   * indicates whether the user has marked the show as favorite
   */
  @Override
  public PodcastsListItemModel_ isFavourite(boolean isFavourite) {
    onMutation();
    this.isFavourite = isFavourite;
    return this;
  }

  public boolean isFavourite() {
    return isFavourite;
  }

  /**
   * indicates whether the episode in this list is playing
   */
  @Override
  public PodcastsListItemModel_ isPlaying(boolean isPlaying) {
    onMutation();
    this.isPlaying = isPlaying;
    return this;
  }

  public boolean isPlaying() {
    return isPlaying;
  }

  @Override
  public PodcastsListItemModel_ listener(
      @Nullable OnModelClickListener<PodcastsListItemModel_, PodcastsListItemModel.Holder> listener) {
    // This overload adapts an OnModelClickListener into a WrappedEpoxyModelClickListener, which is
    // a View.OnClickListener, and stores it in the same field as the View.OnClickListener
    // overload. Whichever overload is called last wins, and passing null clears the field.
    onMutation();
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public PodcastsListItemModel_ listener(@Nullable View.OnClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Nullable
  public View.OnClickListener listener() {
    return listener;
  }

  @Override
  public PodcastsListItemModel_ favoriteClickListener(
      @Nullable OnModelClickListener<PodcastsListItemModel_, PodcastsListItemModel.Holder> listener) {
    // The favourite button follows the same rule as listener: the wrapped and the plain overloads
    // share one field, and null removes it.
    onMutation();
    if (listener == null) {
      this.favoriteClickListener = null;
    } else {
      this.favoriteClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public PodcastsListItemModel_ favoriteClickListener(@Nullable View.OnClickListener favoriteClickListener) {
    onMutation();
    this.favoriteClickListener = favoriteClickListener;
    return this;
  }

  @Nullable
  public View.OnClickListener favoriteClickListener() {
    return favoriteClickListener;
  }

  @Override
  public PodcastsListItemModel_ position(int position) {
    // position takes part in equals and hashCode. A row whose stored position changes counts as a
    // changed model even if its podcast data is identical.
    onMutation();
    this.position = position;
    return this;
  }

  public int position() {
    return position;
  }

  @Override
  public PodcastsListItemModel_ shouldShowAds(boolean shouldShowAds) {
    onMutation();
    this.shouldShowAds = shouldShowAds;
    return this;
  }

  public boolean shouldShowAds() {
    return shouldShowAds;
  }

  @Override
  public PodcastsListItemModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and only narrows the return type, so id calls can
    // sit anywhere in the setter chain.
    super.id(id);
    return this;
  }

  @Override
  public PodcastsListItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PodcastsListItemModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PodcastsListItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PodcastsListItemModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public PodcastsListItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PodcastsListItemModel_ layout(@LayoutRes int layoutRes) {
    // layout overrides getDefaultLayout for this one instance when a different row layout is
    // needed.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PodcastsListItemModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PodcastsListItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PodcastsListItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PodcastsListItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected PodcastsListItemModel.Holder createNewHolder() {
    // Epoxy asks for a fresh holder for each new view, so the holder's state is never shared
    // between rows.
    return new PodcastsListItemModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used when layout() was never called on the model.
    return R.layout.item_feeds_podcast;
  }

  @Override
  public PodcastsListItemModel_ reset() {
    // Every field goes back to its Java default (null, false or 0), matching a newly built model,
    // before super.reset clears the base state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    this.datePublished = null;
    this.episodeCount = null;
    this.thumbnailUrl = null;
    this.isFavourite = false;
    this.isPlaying = false;
    this.listener = null;
    this.favoriteClickListener = null;
    this.position = 0;
    this.shouldShowAds = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PodcastsListItemModel_)) return false;
    // super.equals runs first, so the EpoxyModel state is compared before the fields declared
    // here.
    if (!super.equals(o)) return false;
    PodcastsListItemModel_ that = (PodcastsListItemModel_) o;
    // Listeners are compared only by whether they are set, never by instance. Two models built
    // with fresh lambdas but the same data are equal, so recreating click handlers on every build
    // does not force a rebind.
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
    // Nullable strings use this null-safe pattern: both null is equal, one null is unequal, and
    // otherwise String.equals decides.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (datePublished != null ? !datePublished.equals(that.datePublished) : that.datePublished != null) {
      return false;
    }
    if (episodeCount != null ? !episodeCount.equals(that.episodeCount) : that.episodeCount != null) {
      return false;
    }
    if (thumbnailUrl != null ? !thumbnailUrl.equals(that.thumbnailUrl) : that.thumbnailUrl != null) {
      return false;
    }
    if (isFavourite != that.isFavourite) {
      return false;
    }
    if (isPlaying != that.isPlaying) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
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
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (datePublished != null ? datePublished.hashCode() : 0);
    result = 31 * result + (episodeCount != null ? episodeCount.hashCode() : 0);
    result = 31 * result + (thumbnailUrl != null ? thumbnailUrl.hashCode() : 0);
    result = 31 * result + (isFavourite ? 1 : 0);
    result = 31 * result + (isPlaying ? 1 : 0);
    // Like equals, the click listeners add only 1 or 0, so swapping one listener instance for
    // another leaves the hash unchanged.
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (favoriteClickListener != null ? 1 : 0);
    // position is added as its raw int value, and ordinary int overflow simply wraps in this sum.
    result = 31 * result + position;
    result = 31 * result + (shouldShowAds ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four hook listeners are left out of the text, while both click listeners print through
    // their own toString. The base model's description is appended after the closing brace.
    return "PodcastsListItemModel_{"
        + "title=" + title
        + ", datePublished=" + datePublished
        + ", episodeCount=" + episodeCount
        + ", thumbnailUrl=" + thumbnailUrl
        + ", isFavourite=" + isFavourite
        + ", isPlaying=" + isPlaying
        + ", listener=" + listener
        + ", favoriteClickListener=" + favoriteClickListener
        + ", position=" + position
        + ", shouldShowAds=" + shouldShowAds
        + "}"
        + super.toString();
  }
}
