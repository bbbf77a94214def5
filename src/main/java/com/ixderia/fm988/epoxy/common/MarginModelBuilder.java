/*
 * Declares the chained setters a caller uses to configure a margin item: several id forms, a
 * layout, four lifecycle callbacks, a span size override and the margin itself. Each setter
 * returns the builder so the calls can chain in one expression.
 */
package com.ixderia.fm988.epoxy.common;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface MarginModelBuilder {

  MarginModelBuilder id(long id);

  MarginModelBuilder id(long id1, long id2);

  MarginModelBuilder id(CharSequence value);

  MarginModelBuilder id(CharSequence value1, CharSequence... value2);

  MarginModelBuilder id(CharSequence value, long id);

  MarginModelBuilder id(Number... ids);

  MarginModelBuilder layout(int layoutRes);

  MarginModelBuilder onBind(OnModelBoundListener<MarginModel_, MarginModel.Holder> onBind);

  MarginModelBuilder onUnbind(OnModelUnboundListener<MarginModel_, MarginModel.Holder> onUnbind);

  MarginModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarginModel_, MarginModel.Holder> onVisibilityStateChanged);

  MarginModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MarginModel_, MarginModel.Holder> onVisibilityChanged);

  MarginModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Takes a boxed Integer, so null can be passed to leave the margin unset.
   */
  MarginModelBuilder margin(Integer margin);
}
