/*
 * Lists the chainable setters for a radio show row model: a click listener in two forms, text
 * values for show name, talents, timings and image URL, and three flags for playing, highlighted
 * and playable. It also covers four lifecycle and visibility callbacks, plus identity, layout and
 * span size. Each call returns the builder, so a model can be configured in one chained
 * expression.
 */
package com.ixderia.fm988.epoxy.common;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link RadioShowItemModel_}.
 */
public interface RadioShowItemModelBuilder {
  /**
   * Takes a listener that receives the model and holder on click; the other overload takes a plain
   * view listener.
   */
  RadioShowItemModelBuilder listener(OnModelClickListener<RadioShowItemModel_, RadioShowItemModel.Holder> listener);

  RadioShowItemModelBuilder listener(View.OnClickListener listener);

  RadioShowItemModelBuilder showName(String showName);

  RadioShowItemModelBuilder talentsString(String talentsString);

  RadioShowItemModelBuilder timings(String timings);

  RadioShowItemModelBuilder imageUrl(String imageUrl);

  /**
   * isPlaying sits beside isHighlighted and isPlayable as three separate flags, and nothing in
   * this interface ties them together.
   */
  RadioShowItemModelBuilder isPlaying(boolean isPlaying);

  RadioShowItemModelBuilder isHighlighted(boolean isHighlighted);

  RadioShowItemModelBuilder isPlayable(boolean isPlayable);

  RadioShowItemModelBuilder onBind(OnModelBoundListener<RadioShowItemModel_, RadioShowItemModel.Holder> onModelBoundListener);

  RadioShowItemModelBuilder onUnbind(OnModelUnboundListener<RadioShowItemModel_, RadioShowItemModel.Holder> onModelUnboundListener);

  RadioShowItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RadioShowItemModel_, RadioShowItemModel.Holder> onModelVisibilityStateChangedListener);

  RadioShowItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RadioShowItemModel_, RadioShowItemModel.Holder> onModelVisibilityChangedListener);

  RadioShowItemModelBuilder id(long id);

  RadioShowItemModelBuilder id(Number... ids);

  RadioShowItemModelBuilder id(long id1, long id2);

  RadioShowItemModelBuilder id(CharSequence key);

  RadioShowItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

  RadioShowItemModelBuilder id(CharSequence key, long id);

  RadioShowItemModelBuilder layout(int layoutRes);

  RadioShowItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
