/*
 * Declares the chainable setters for the podcast about section: a title, a description, a nullable
 * total episode count, lifecycle listeners typed to PodcastDetailsAboutModel_ and its Holder, and
 * the base id, layout and span options. Each method returns the builder for chaining; there is no
 * click handler setter.
 */
package com.ixderia.fm988.epoxy.feeds.podcasts.details;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link PodcastDetailsAboutModel_}.
 */
public interface PodcastDetailsAboutModelBuilder {
  PodcastDetailsAboutModelBuilder title(String title);

  PodcastDetailsAboutModelBuilder description(String description);

  /**
   * Integer rather than int, so a missing count can be passed as null.
   */
  PodcastDetailsAboutModelBuilder totalEpisodes(Integer totalEpisodes);

  PodcastDetailsAboutModelBuilder onBind(OnModelBoundListener<PodcastDetailsAboutModel_, PodcastDetailsAboutModel.Holder> onModelBoundListener);

  PodcastDetailsAboutModelBuilder onUnbind(OnModelUnboundListener<PodcastDetailsAboutModel_, PodcastDetailsAboutModel.Holder> onModelUnboundListener);

  PodcastDetailsAboutModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PodcastDetailsAboutModel_, PodcastDetailsAboutModel.Holder> onModelVisibilityStateChangedListener);

  PodcastDetailsAboutModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PodcastDetailsAboutModel_, PodcastDetailsAboutModel.Holder> onModelVisibilityChangedListener);

  /**
   * Id overloads accept numbers, string keys, or a key with a number.
   */
  PodcastDetailsAboutModelBuilder id(long id);

  PodcastDetailsAboutModelBuilder id(Number... ids);

  PodcastDetailsAboutModelBuilder id(long id1, long id2);

  PodcastDetailsAboutModelBuilder id(CharSequence key);

  PodcastDetailsAboutModelBuilder id(CharSequence key, CharSequence... otherKeys);

  PodcastDetailsAboutModelBuilder id(CharSequence key, long id);

  PodcastDetailsAboutModelBuilder layout(int layoutRes);

  PodcastDetailsAboutModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
