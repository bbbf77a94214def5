/*
 * Declares the chainable setters for a label row model: an Integer string resource, four lifecycle
 * listeners, the identity, the layout resource and a grid span override. Each method returns the
 * builder so calls chain, and LabelModel_ implements every one.
 */
package com.ixderia.fm988.epoxy.common;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link LabelModel_}.
 */
public interface LabelModelBuilder {
  /**
   * Takes a boxed Integer, so null can be passed; reset also leaves it null.
   */
  LabelModelBuilder stringResource(Integer stringResource);

  LabelModelBuilder onBind(OnModelBoundListener<LabelModel_, LabelModel.Holder> onModelBoundListener);

  LabelModelBuilder onUnbind(OnModelUnboundListener<LabelModel_, LabelModel.Holder> onModelUnboundListener);

  LabelModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LabelModel_, LabelModel.Holder> onModelVisibilityStateChangedListener);

  LabelModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LabelModel_, LabelModel.Holder> onModelVisibilityChangedListener);

  LabelModelBuilder id(long id);

  LabelModelBuilder id(Number... ids);

  LabelModelBuilder id(long id1, long id2);

  LabelModelBuilder id(CharSequence key);

  LabelModelBuilder id(CharSequence key, CharSequence... otherKeys);

  LabelModelBuilder id(CharSequence key, long id);

  LabelModelBuilder layout(int layoutRes);

  LabelModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
