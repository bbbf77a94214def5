/*
 * Declares the chainable setters that the generated episode row model implements, so a controller
 * can configure one row fluently. The setters cover title, description, image URL, click listener,
 * playing flag, the four lifecycle listeners, id, layout and span size. Every method returns the
 * builder so calls can be strung together.
 */
package com.ixderia.fm988.epoxy.feeds.podcasts.details;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link PodcastDetailsEpisodeModel_}.
 */
public interface PodcastDetailsEpisodeModelBuilder {
  PodcastDetailsEpisodeModelBuilder title(String title);

  PodcastDetailsEpisodeModelBuilder description(String description);

  PodcastDetailsEpisodeModelBuilder imageUrl(String imageUrl);

  /**
   * Takes a model-aware click callback. The implementation wraps it into a plain view click
   * listener, and null clears the listener.
   */
  PodcastDetailsEpisodeModelBuilder listener(OnModelClickListener<PodcastDetailsEpisodeModel_, PodcastDetailsEpisodeModel.Holder> listener);

  /**
   * Both listener overloads write the same stored listener, so whichever is called last wins.
   */
  PodcastDetailsEpisodeModelBuilder listener(View.OnClickListener listener);

  PodcastDetailsEpisodeModelBuilder isPlaying(boolean isPlaying);

  PodcastDetailsEpisodeModelBuilder onBind(OnModelBoundListener<PodcastDetailsEpisodeModel_, PodcastDetailsEpisodeModel.Holder> onModelBoundListener);

  PodcastDetailsEpisodeModelBuilder onUnbind(OnModelUnboundListener<PodcastDetailsEpisodeModel_, PodcastDetailsEpisodeModel.Holder> onModelUnboundListener);

  PodcastDetailsEpisodeModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PodcastDetailsEpisodeModel_, PodcastDetailsEpisodeModel.Holder> onModelVisibilityStateChangedListener);

  PodcastDetailsEpisodeModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PodcastDetailsEpisodeModel_, PodcastDetailsEpisodeModel.Holder> onModelVisibilityChangedListener);

  /**
   * The id overloads derive the row's identity from a number, several numbers, a string key, or a
   * key combined with a number. A row needs the same id on each rebuild for Epoxy to treat it as
   * the same item.
   */
  PodcastDetailsEpisodeModelBuilder id(long id);

  PodcastDetailsEpisodeModelBuilder id(Number... ids);

  PodcastDetailsEpisodeModelBuilder id(long id1, long id2);

  PodcastDetailsEpisodeModelBuilder id(CharSequence key);

  PodcastDetailsEpisodeModelBuilder id(CharSequence key, CharSequence... otherKeys);

  PodcastDetailsEpisodeModelBuilder id(CharSequence key, long id);

  /**
   * Overrides the default row layout that the model returns when this is not called.
   */
  PodcastDetailsEpisodeModelBuilder layout(int layoutRes);

  PodcastDetailsEpisodeModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
