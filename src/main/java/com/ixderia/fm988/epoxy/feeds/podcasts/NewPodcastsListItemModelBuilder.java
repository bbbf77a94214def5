/*
 * Fluent builder interface that declares every configuration call for a new-podcast list item
 * model: its ids, name, image URL, playable and playing flags, click handling, position, ad flag,
 * layout, span size and lifecycle listeners. Each method returns the builder, so calls can be
 * chained in one expression. NewPodcastsListItemModel_ implements it and narrows each return type
 * to itself.
 */
package com.ixderia.fm988.epoxy.feeds.podcasts;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface NewPodcastsListItemModelBuilder {
  /**
   * The id overloads give the model its identity; Epoxy compares ids between builds to tell which
   * item moved, changed or was removed.
   */
  NewPodcastsListItemModelBuilder id(long id);

  NewPodcastsListItemModelBuilder id(long id1, long id2);

  NewPodcastsListItemModelBuilder id(CharSequence key);

  NewPodcastsListItemModelBuilder id(CharSequence key, long id);

  NewPodcastsListItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * The parameter name here differs from the implementation, which passes the same varargs array
   * as ids.
   */
  NewPodcastsListItemModelBuilder id(Number... otherIds);

  NewPodcastsListItemModelBuilder name(String name);

  NewPodcastsListItemModelBuilder imageUrl(String imageUrl);

  NewPodcastsListItemModelBuilder isPlayable(boolean isPlayable);

  NewPodcastsListItemModelBuilder isPlaying(boolean isPlaying);

  /**
   * Both clickListener overloads fill the same stored listener, so whichever is called last wins.
   */
  NewPodcastsListItemModelBuilder clickListener(View.OnClickListener clickListener);

  NewPodcastsListItemModelBuilder clickListener(
      OnModelClickListener<NewPodcastsListItemModel_, NewPodcastsListItemModel.Holder> clickListener
      );

  NewPodcastsListItemModelBuilder position(int position);

  NewPodcastsListItemModelBuilder shouldShowAds(boolean shouldShowAds);

  /**
   * Overrides the default layout that the implementation returns.
   */
  NewPodcastsListItemModelBuilder layout(int layoutRes);

  NewPodcastsListItemModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The bound listener runs after the model has bound its holder.
   */
  NewPodcastsListItemModelBuilder onBind(
      OnModelBoundListener<NewPodcastsListItemModel_, NewPodcastsListItemModel.Holder> onModelBoundListener
      );

  NewPodcastsListItemModelBuilder onUnbind(
      OnModelUnboundListener<NewPodcastsListItemModel_, NewPodcastsListItemModel.Holder> onModelUnboundListener
      );

  NewPodcastsListItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NewPodcastsListItemModel_, NewPodcastsListItemModel.Holder> onModelVisibilityStateChangedListener
      );

  NewPodcastsListItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NewPodcastsListItemModel_, NewPodcastsListItemModel.Holder> onModelVisibilityChangedListener
      );
}
