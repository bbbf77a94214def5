/*
 * Declares the chainable setters for a loading row model: four lifecycle listeners, the identity,
 * the layout resource and a grid span override, with no content setter of its own. Each method
 * returns the builder so calls chain.
 */
package com.ixderia.fm988.epoxy.common;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link LoadingModel_}.
 */
public interface LoadingModelBuilder {
  LoadingModelBuilder onBind(OnModelBoundListener<LoadingModel_, LoadingModel.Holder> onModelBoundListener);

  LoadingModelBuilder onUnbind(OnModelUnboundListener<LoadingModel_, LoadingModel.Holder> onModelUnboundListener);

  LoadingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoadingModel_, LoadingModel.Holder> onModelVisibilityStateChangedListener);

  LoadingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LoadingModel_, LoadingModel.Holder> onModelVisibilityChangedListener);

  /**
   * The six id overloads take different inputs for the row's single identity: a long, numbers, two
   * longs, or string keys with optional extras.
   */
  LoadingModelBuilder id(long id);

  LoadingModelBuilder id(Number... ids);

  LoadingModelBuilder id(long id1, long id2);

  LoadingModelBuilder id(CharSequence key);

  LoadingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  LoadingModelBuilder id(CharSequence key, long id);

  LoadingModelBuilder layout(int layoutRes);

  LoadingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
