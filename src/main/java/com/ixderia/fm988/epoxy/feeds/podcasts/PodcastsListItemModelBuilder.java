/*
 * Declares the chainable setters that configure a podcast list entry: text fields, an episode
 * count, a thumbnail URL, flags for favourite, playing and showing ads, a position, two click
 * handlers, lifecycle listeners and the base model options. Each method returns the builder so
 * calls can be chained in one expression. Click handlers and lifecycle listeners are typed with
 * PodcastsListItemModel_ and its Holder, so callbacks receive the concrete model.
 */
package com.ixderia.fm988.epoxy.feeds.podcasts;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link PodcastsListItemModel_}.
 */
public interface PodcastsListItemModelBuilder {
  PodcastsListItemModelBuilder title(String title);

  PodcastsListItemModelBuilder datePublished(String datePublished);

  /**
   * Takes an Integer rather than int, so null can be passed.
   */
  PodcastsListItemModelBuilder episodeCount(Integer episodeCount);

  PodcastsListItemModelBuilder thumbnailUrl(String thumbnailUrl);

  PodcastsListItemModelBuilder isFavourite(boolean isFavourite);

  PodcastsListItemModelBuilder isPlaying(boolean isPlaying);

  PodcastsListItemModelBuilder position(int position);

  PodcastsListItemModelBuilder shouldShowAds(boolean shouldShowAds);

  /**
   * Two overloads: one takes a model-aware listener that receives the model and holder, the other
   * a plain Android View.OnClickListener.
   */
  PodcastsListItemModelBuilder listener(OnModelClickListener<PodcastsListItemModel_, PodcastsListItemModel.Holder> listener);

  PodcastsListItemModelBuilder listener(View.OnClickListener listener);

  /**
   * Second click handler, offered in the same pair of overloads as listener.
   */
  PodcastsListItemModelBuilder favoriteClickListener(OnModelClickListener<PodcastsListItemModel_, PodcastsListItemModel.Holder> favoriteClickListener);

  PodcastsListItemModelBuilder favoriteClickListener(View.OnClickListener favoriteClickListener);

  /**
   * Lifecycle listeners for bind, unbind and visibility, each typed to the concrete model and its
   * holder.
   */
  PodcastsListItemModelBuilder onBind(OnModelBoundListener<PodcastsListItemModel_, PodcastsListItemModel.Holder> onModelBoundListener);

  PodcastsListItemModelBuilder onUnbind(OnModelUnboundListener<PodcastsListItemModel_, PodcastsListItemModel.Holder> onModelUnboundListener);

  PodcastsListItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PodcastsListItemModel_, PodcastsListItemModel.Holder> onModelVisibilityStateChangedListener);

  PodcastsListItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PodcastsListItemModel_, PodcastsListItemModel.Holder> onModelVisibilityChangedListener);

  /**
   * Id overloads allow a number, several numbers, two longs, a string key, several keys, or a key
   * combined with a number.
   */
  PodcastsListItemModelBuilder id(long id);

  PodcastsListItemModelBuilder id(Number... ids);

  PodcastsListItemModelBuilder id(long id1, long id2);

  PodcastsListItemModelBuilder id(CharSequence key);

  PodcastsListItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

  PodcastsListItemModelBuilder id(CharSequence key, long id);

  PodcastsListItemModelBuilder layout(int layoutRes);

  PodcastsListItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
