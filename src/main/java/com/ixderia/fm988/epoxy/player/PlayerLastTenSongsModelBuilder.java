/*
 * Declares the chained setters used to configure a PlayerLastTenSongsModel_: the TrackInfo it
 * shows, four lifecycle listeners, the id forms, a layout and a span size callback. Every method
 * returns the builder, so a whole configuration fits in one expression.
 */
package com.ixderia.fm988.epoxy.player;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixderia.fm988.player.TrackInfo;

/**
 * Builder interface for {@link PlayerLastTenSongsModel_}.
 */
public interface PlayerLastTenSongsModelBuilder {
  /**
   * The only data setter declared here. It takes a TrackInfo, while every other method configures
   * listeners, id or layout.
   */
  PlayerLastTenSongsModelBuilder playoutHistorySong(TrackInfo playoutHistorySong);

  PlayerLastTenSongsModelBuilder onBind(OnModelBoundListener<PlayerLastTenSongsModel_, PlayerLastTenSongsModel.Holder> onModelBoundListener);

  PlayerLastTenSongsModelBuilder onUnbind(OnModelUnboundListener<PlayerLastTenSongsModel_, PlayerLastTenSongsModel.Holder> onModelUnboundListener);

  PlayerLastTenSongsModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PlayerLastTenSongsModel_, PlayerLastTenSongsModel.Holder> onModelVisibilityStateChangedListener);

  PlayerLastTenSongsModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PlayerLastTenSongsModel_, PlayerLastTenSongsModel.Holder> onModelVisibilityChangedListener);

  /**
   * Six ways to give the model an id, from one long to a key plus extra keys or numbers.
   */
  PlayerLastTenSongsModelBuilder id(long id);

  PlayerLastTenSongsModelBuilder id(Number... ids);

  PlayerLastTenSongsModelBuilder id(long id1, long id2);

  PlayerLastTenSongsModelBuilder id(CharSequence key);

  PlayerLastTenSongsModelBuilder id(CharSequence key, CharSequence... otherKeys);

  PlayerLastTenSongsModelBuilder id(CharSequence key, long id);

  PlayerLastTenSongsModelBuilder layout(int layoutRes);

  PlayerLastTenSongsModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
