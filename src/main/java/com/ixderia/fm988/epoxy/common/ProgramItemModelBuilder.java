package com.ixderia.fm988.epoxy.common;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to set attributes on a ProgramItemModel_.
 */
public interface ProgramItemModelBuilder {
  /**
   * @param layoutRes The layout to use for this model.
   */
  ProgramItemModelBuilder layout(int layoutRes);

  /**
   * @param key A key that uniquely identifies the model within a view.
   */
  ProgramItemModelBuilder id(CharSequence key);

  /**
   * @param key A key that uniquely identifies the model within a view.
   */
  ProgramItemModelBuilder id(CharSequence key, long identifier);

  /**
   * @param key A key that uniquely identifies the model within a view.
   */
  ProgramItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * @param numbers A list of numbers that is unique to the model within a view.
   */
  ProgramItemModelBuilder id(Number... numbers);

  ProgramItemModelBuilder id(long id);

  /**
   * @param id1 An id that represents this model.
   * @param id2 An id that represents this model.
   */
  ProgramItemModelBuilder id(long id1, long id2);

  /**
   * @param timings Programme timings string, to display in the list view
   */
  ProgramItemModelBuilder timings(String timings);

  /**
   * @param showName Programme name to display in list view
   */
  ProgramItemModelBuilder showName(String showName);

  /**
   * @param imageUrl Programme imageUrl to load in list
   */
  ProgramItemModelBuilder imageUrl(String imageUrl);

  /**
   * @param talentsString Programme talents string to display
   */
  ProgramItemModelBuilder talentsString(String talentsString);

  /**
   * @param isHighlighted Whether the programme is highlighted in the list
   */
  ProgramItemModelBuilder isHighlighted(boolean isHighlighted);

  /**
   * @param isPlayable Whether the programme is playable
   */
  ProgramItemModelBuilder isPlayable(boolean isPlayable);

  /**
   * @param listener Click listener for this model
   */
  ProgramItemModelBuilder listener(View.OnClickListener listener);

  /**
   * This is an alternative to the plain View click listener. The callback also receives the bound
   * model, not just the clicked view.
   */
  ProgramItemModelBuilder listener(
      OnModelClickListener<ProgramItemModel_, ProgramItemModel.Holder> listener);

  ProgramItemModelBuilder onBind(
      OnModelBoundListener<ProgramItemModel_, ProgramItemModel.Holder> listener);

  ProgramItemModelBuilder onUnbind(
      OnModelUnboundListener<ProgramItemModel_, ProgramItemModel.Holder> listener);

  ProgramItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProgramItemModel_, ProgramItemModel.Holder> listener);

  ProgramItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProgramItemModel_, ProgramItemModel.Holder> listener);

  ProgramItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
