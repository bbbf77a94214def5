/*
 * Declares the setters a caller uses to configure a PlayerLastTenSongsHeaderModel_: four lifecycle
 * listeners, the id forms, a layout and a span size callback. Each method returns the builder so
 * calls chain. The model class implements this interface and narrows each return type to itself.
 */
package com.ixderia.fm988.epoxy.player;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link PlayerLastTenSongsHeaderModel_}.
 */
public interface PlayerLastTenSongsHeaderModelBuilder {
  PlayerLastTenSongsHeaderModelBuilder onBind(OnModelBoundListener<PlayerLastTenSongsHeaderModel_, PlayerLastTenSongsHeaderModel.Holder> onModelBoundListener);

  PlayerLastTenSongsHeaderModelBuilder onUnbind(OnModelUnboundListener<PlayerLastTenSongsHeaderModel_, PlayerLastTenSongsHeaderModel.Holder> onModelUnboundListener);

  PlayerLastTenSongsHeaderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PlayerLastTenSongsHeaderModel_, PlayerLastTenSongsHeaderModel.Holder> onModelVisibilityStateChangedListener);

  PlayerLastTenSongsHeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PlayerLastTenSongsHeaderModel_, PlayerLastTenSongsHeaderModel.Holder> onModelVisibilityChangedListener);

  /**
   * Six id forms. The model passes each one to its base class, which turns the values into the
   * model's id.
   */
  PlayerLastTenSongsHeaderModelBuilder id(long id);

  PlayerLastTenSongsHeaderModelBuilder id(Number... ids);

  PlayerLastTenSongsHeaderModelBuilder id(long id1, long id2);

  PlayerLastTenSongsHeaderModelBuilder id(CharSequence key);

  PlayerLastTenSongsHeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

  PlayerLastTenSongsHeaderModelBuilder id(CharSequence key, long id);

  /**
   * No show or hide methods are declared here, so those are reached only through the concrete
   * model type.
   */
  PlayerLastTenSongsHeaderModelBuilder layout(int layoutRes);

  PlayerLastTenSongsHeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
