/*
 * Fluent builder interface for a podcast category item model, with ids, a name, an image URL,
 * click handling, layout, span size and lifecycle listeners. It lacks the playable, playing,
 * position and ad settings of the new-podcast builder. Every method returns the builder so calls
 * chain, and the model-aware listener types are tied to PodcastsCategoryItemModel_ and its Holder.
 */
package com.ixderia.fm988.epoxy.feeds.podcasts;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface PodcastsCategoryItemModelBuilder {
  PodcastsCategoryItemModelBuilder id(long id);

  PodcastsCategoryItemModelBuilder id(long id1, long id2);

  PodcastsCategoryItemModelBuilder id(CharSequence key);

  PodcastsCategoryItemModelBuilder id(CharSequence key, long id);

  PodcastsCategoryItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

  PodcastsCategoryItemModelBuilder id(Number... otherIds);

  /**
   * name and imageUrl are the only data fields this builder sets.
   */
  PodcastsCategoryItemModelBuilder name(String name);

  PodcastsCategoryItemModelBuilder imageUrl(String imageUrl);

  /**
   * The two clickListener overloads are alternatives; one takes a plain view listener, the other a
   * listener that also receives the model and holder.
   */
  PodcastsCategoryItemModelBuilder clickListener(View.OnClickListener clickListener);

  PodcastsCategoryItemModelBuilder clickListener(
      OnModelClickListener<PodcastsCategoryItemModel_, PodcastsCategoryItemModel.Holder> clickListener
      );

  /**
   * Replaces the model's default layout resource.
   */
  PodcastsCategoryItemModelBuilder layout(int layoutRes);

  PodcastsCategoryItemModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * These four listeners run at bind, unbind and visibility changes.
   */
  PodcastsCategoryItemModelBuilder onBind(
      OnModelBoundListener<PodcastsCategoryItemModel_, PodcastsCategoryItemModel.Holder> onModelBoundListener
      );

  PodcastsCategoryItemModelBuilder onUnbind(
      OnModelUnboundListener<PodcastsCategoryItemModel_, PodcastsCategoryItemModel.Holder> onModelUnboundListener
      );

  PodcastsCategoryItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PodcastsCategoryItemModel_, PodcastsCategoryItemModel.Holder> onModelVisibilityStateChangedListener
      );

  PodcastsCategoryItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PodcastsCategoryItemModel_, PodcastsCategoryItemModel.Holder> onModelVisibilityChangedListener
      );
}
