/*
 * Declares the chainable setup calls for a radio schedule day row, so callers can configure
 * RadioScheduleItemModel_ through this interface and not its concrete type. Each call returns the
 * builder, which lets calls be chained. The calls cover identity, layout and span size, the four
 * lifecycle and visibility listeners, the day text, the hasToday, isToday and isSelected flags,
 * and a click listener.
 */
package com.ixderia.fm988.epoxy.fm.radio;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface RadioScheduleItemModelBuilder {
  RadioScheduleItemModelBuilder id(long id);

  RadioScheduleItemModelBuilder id(long id1, long id2);

  RadioScheduleItemModelBuilder id(CharSequence id);

  RadioScheduleItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

  RadioScheduleItemModelBuilder id(CharSequence key, long id);

  RadioScheduleItemModelBuilder id(Number... ids);

  RadioScheduleItemModelBuilder layout(int layoutRes);

  RadioScheduleItemModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  RadioScheduleItemModelBuilder onBind(
      OnModelBoundListener<RadioScheduleItemModel_, RadioScheduleItemModel.Holder> listener);

  RadioScheduleItemModelBuilder onUnbind(
      OnModelUnboundListener<RadioScheduleItemModel_, RadioScheduleItemModel.Holder> listener);

  RadioScheduleItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RadioScheduleItemModel_, RadioScheduleItemModel.Holder> listener);

  RadioScheduleItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RadioScheduleItemModel_, RadioScheduleItemModel.Holder> listener);

  RadioScheduleItemModelBuilder day(String day);

  RadioScheduleItemModelBuilder hasToday(boolean hasToday);

  RadioScheduleItemModelBuilder isToday(boolean isToday);

  RadioScheduleItemModelBuilder isSelected(boolean isSelected);

  /**
   * Two overloads: a plain view click listener, or one that is also given the clicked
   * RadioScheduleItemModel_, its parent view, the clicked view and the position.
   */
  RadioScheduleItemModelBuilder listener(View.OnClickListener listener);

  RadioScheduleItemModelBuilder listener(
      OnModelClickListener<RadioScheduleItemModel_, RadioScheduleItemModel.Holder> listener);
}
