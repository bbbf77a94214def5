/*
 * Declares a chained builder for a separator list model, where each setter returns the builder. It
 * covers the Epoxy id, layout, grid span size, a side margin, and bind and visibility callbacks.
 */
package com.ixderia.fm988.epoxy.common;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SeparatorModelBuilder {

  /**
   * The id overloads set the model's stable id, which Epoxy uses to match models across list
   * updates. When several numbers or keys are given, they are combined into one id.
   */
  SeparatorModelBuilder id(long id);

  SeparatorModelBuilder id(Number... ids);

  SeparatorModelBuilder id(long id1, long id2);

  SeparatorModelBuilder id(CharSequence key);

  SeparatorModelBuilder id(CharSequence key1, CharSequence... keys);

  SeparatorModelBuilder id(CharSequence key1, long key2);

  SeparatorModelBuilder layout(@androidx.annotation.LayoutRes int layoutRes);

  SeparatorModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Takes a boxed Integer, so callers may pass null.
   */
  SeparatorModelBuilder sideMargin(Integer sideMargin);

  /**
   * Listeners are typed to SeparatorModel_ and SeparatorModel.Holder, so callbacks get both
   * without casting.
   */
  SeparatorModelBuilder onBind(
      OnModelBoundListener<SeparatorModel_, SeparatorModel.Holder> listener);

  SeparatorModelBuilder onUnbind(
      OnModelUnboundListener<SeparatorModel_, SeparatorModel.Holder> listener);

  SeparatorModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SeparatorModel_, SeparatorModel.Holder> listener);

  SeparatorModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SeparatorModel_, SeparatorModel.Holder> listener);

}
