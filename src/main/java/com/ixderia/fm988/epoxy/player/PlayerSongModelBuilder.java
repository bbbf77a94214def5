/*
 * Declares the chained setters that PlayerSongModel_ implements for a song row: its title,
 * description, image URL, playing flag, click listener, lifecycle listeners, id, layout and span
 * size. Each method returns the builder, so calls can be strung together before the model is added
 * to a controller.
 */
package com.ixderia.fm988.epoxy.player;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link PlayerSongModel_}.
 */
public interface PlayerSongModelBuilder {
  PlayerSongModelBuilder title(String title);

  PlayerSongModelBuilder description(String description);

  PlayerSongModelBuilder imageUrl(String imageUrl);

  PlayerSongModelBuilder isPlaying(boolean isPlaying);

  /**
   * The model-aware listener receives the model and holder, the plain one only the View; the
   * implementation stores either as a View.OnClickListener.
   */
  PlayerSongModelBuilder listener(OnModelClickListener<PlayerSongModel_, PlayerSongModel.Holder> listener);

  PlayerSongModelBuilder listener(View.OnClickListener listener);

  PlayerSongModelBuilder onBind(OnModelBoundListener<PlayerSongModel_, PlayerSongModel.Holder> onModelBoundListener);

  PlayerSongModelBuilder onUnbind(OnModelUnboundListener<PlayerSongModel_, PlayerSongModel.Holder> onModelUnboundListener);

  PlayerSongModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PlayerSongModel_, PlayerSongModel.Holder> onModelVisibilityStateChangedListener);

  PlayerSongModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PlayerSongModel_, PlayerSongModel.Holder> onModelVisibilityChangedListener);

  /**
   * Lets a caller key the row by a number, several numbers, or text with optional extra parts.
   */
  PlayerSongModelBuilder id(long id);

  PlayerSongModelBuilder id(Number... ids);

  PlayerSongModelBuilder id(long id1, long id2);

  PlayerSongModelBuilder id(CharSequence key);

  PlayerSongModelBuilder id(CharSequence key, CharSequence... otherKeys);

  PlayerSongModelBuilder id(CharSequence key, long id);

  PlayerSongModelBuilder layout(int layoutRes);

  PlayerSongModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
