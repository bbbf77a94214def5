/*
 * Declares the chainable setters for a now-playing row model: an image URL, title and subtitle,
 * four lifecycle and visibility callbacks, and identity, layout and span size. Every method
 * returns the builder, so calls can be strung together in one expression before the model is added
 * to a list.
 */
package com.ixderia.fm988.epoxy.common;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link NowPlayingModel_}.
 */
public interface NowPlayingModelBuilder {
  NowPlayingModelBuilder imageUrl(String imageUrl);

  NowPlayingModelBuilder title(String title);

  NowPlayingModelBuilder subtitle(String subtitle);

  /**
   * The bound listener receives the concrete NowPlayingModel_ and its holder, so a callback can
   * read the model's values without casting.
   */
  NowPlayingModelBuilder onBind(OnModelBoundListener<NowPlayingModel_, NowPlayingModel.Holder> onModelBoundListener);

  NowPlayingModelBuilder onUnbind(OnModelUnboundListener<NowPlayingModel_, NowPlayingModel.Holder> onModelUnboundListener);

  NowPlayingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NowPlayingModel_, NowPlayingModel.Holder> onModelVisibilityStateChangedListener);

  NowPlayingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NowPlayingModel_, NowPlayingModel.Holder> onModelVisibilityChangedListener);

  NowPlayingModelBuilder id(long id);

  NowPlayingModelBuilder id(Number... ids);

  NowPlayingModelBuilder id(long id1, long id2);

  NowPlayingModelBuilder id(CharSequence key);

  NowPlayingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  NowPlayingModelBuilder id(CharSequence key, long id);

  NowPlayingModelBuilder layout(int layoutRes);

  NowPlayingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
