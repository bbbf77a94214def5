/*
 * Declares the chainable setters for the rectangular ad row in the radio list. Like the
 * leaderboard row, it has no data setters, only callbacks, identity, layout and span size.
 */
package com.ixderia.fm988.epoxy.fm.radio;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link RadioAdRectModel_}.
 */
public interface RadioAdRectModelBuilder {
  /**
   * Callbacks are typed to this row's model and holder, so they reach its views without casting.
   */
  RadioAdRectModelBuilder onBind(OnModelBoundListener<RadioAdRectModel_, RadioAdRectModel.Holder> onModelBoundListener);

  RadioAdRectModelBuilder onUnbind(OnModelUnboundListener<RadioAdRectModel_, RadioAdRectModel.Holder> onModelUnboundListener);

  RadioAdRectModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RadioAdRectModel_, RadioAdRectModel.Holder> onModelVisibilityStateChangedListener);

  RadioAdRectModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RadioAdRectModel_, RadioAdRectModel.Holder> onModelVisibilityChangedListener);

  RadioAdRectModelBuilder id(long id);

  RadioAdRectModelBuilder id(Number... ids);

  RadioAdRectModelBuilder id(long id1, long id2);

  RadioAdRectModelBuilder id(CharSequence key);

  RadioAdRectModelBuilder id(CharSequence key, CharSequence... otherKeys);

  RadioAdRectModelBuilder id(CharSequence key, long id);

  /**
   * layout replaces the row's default layout, and spanSizeOverride supplies a callback that
   * decides how many grid spans the row takes.
   */
  RadioAdRectModelBuilder layout(int layoutRes);

  RadioAdRectModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
