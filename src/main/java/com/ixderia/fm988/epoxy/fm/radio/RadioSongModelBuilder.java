/*
 * Chainable setters for a song row: the PlayoutHistorySong to show plus Epoxy bind, unbind,
 * visibility, id, layout and span options. RadioSongModel_ implements each method and returns
 * itself.
 */
package com.ixderia.fm988.epoxy.fm.radio;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixderia.fm988.model.radio_active.PlayoutHistorySong;

/**
 * Builder interface for {@link RadioSongModel_}.
 */
public interface RadioSongModelBuilder {
  /**
   * The song object is stored as given and compared through its own equals.
   */
  RadioSongModelBuilder song(PlayoutHistorySong song);

  RadioSongModelBuilder onBind(OnModelBoundListener<RadioSongModel_, RadioSongModel.Holder> onModelBoundListener);

  RadioSongModelBuilder onUnbind(OnModelUnboundListener<RadioSongModel_, RadioSongModel.Holder> onModelUnboundListener);

  RadioSongModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RadioSongModel_, RadioSongModel.Holder> onModelVisibilityStateChangedListener);

  RadioSongModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RadioSongModel_, RadioSongModel.Holder> onModelVisibilityChangedListener);

  /**
   * Each id overload turns its arguments into the model id.
   */
  RadioSongModelBuilder id(long id);

  RadioSongModelBuilder id(Number... ids);

  RadioSongModelBuilder id(long id1, long id2);

  RadioSongModelBuilder id(CharSequence key);

  RadioSongModelBuilder id(CharSequence key, CharSequence... otherKeys);

  RadioSongModelBuilder id(CharSequence key, long id);

  RadioSongModelBuilder layout(int layoutRes);

  RadioSongModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
