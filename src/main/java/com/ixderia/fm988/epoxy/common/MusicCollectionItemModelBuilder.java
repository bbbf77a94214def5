/*
 * Declares the chained setters for a music collection item: id forms, a layout, lifecycle
 * callbacks and a span size override shared with the other item builders, plus a click listener, a
 * name, a subtitle, an image URL and two flags for playing and playable state. Each setter returns
 * the builder, so a caller can set everything in one expression before adding the model.
 */
package com.ixderia.fm988.epoxy.common;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface MusicCollectionItemModelBuilder {

  MusicCollectionItemModelBuilder id(long id);

  MusicCollectionItemModelBuilder id(long id1, long id2);

  MusicCollectionItemModelBuilder id(CharSequence value);

  MusicCollectionItemModelBuilder id(CharSequence value1, CharSequence... value2);

  MusicCollectionItemModelBuilder id(CharSequence value, long id);

  MusicCollectionItemModelBuilder id(Number... ids);

  MusicCollectionItemModelBuilder layout(int layoutRes);

  MusicCollectionItemModelBuilder onBind(OnModelBoundListener<MusicCollectionItemModel_, MusicCollectionItemModel.Holder> onBind);

  MusicCollectionItemModelBuilder onUnbind(OnModelUnboundListener<MusicCollectionItemModel_, MusicCollectionItemModel.Holder> onUnbind);

  MusicCollectionItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MusicCollectionItemModel_, MusicCollectionItemModel.Holder> onVisibilityStateChanged);

  MusicCollectionItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MusicCollectionItemModel_, MusicCollectionItemModel.Holder> onVisibilityChanged);

  MusicCollectionItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * There are two listener forms: a plain View click listener, or the overload below, whose
   * listener is typed on the model and its holder.
   */
  MusicCollectionItemModelBuilder listener(View.OnClickListener listener);

  MusicCollectionItemModelBuilder listener(OnModelClickListener<MusicCollectionItemModel_, MusicCollectionItemModel.Holder> listener);

  MusicCollectionItemModelBuilder name(String name);

  MusicCollectionItemModelBuilder subtitle(String subtitle);

  MusicCollectionItemModelBuilder imageUrl(String imageUrl);

  /**
   * isPlaying and isPlayable are set separately, so each flag can be given on its own.
   */
  MusicCollectionItemModelBuilder isPlaying(boolean isPlaying);

  MusicCollectionItemModelBuilder isPlayable(boolean isPlayable);
}
