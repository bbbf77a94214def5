/*
 * Declares the chainable setters for the title model, which has no data of its own: four lifecycle
 * listeners, id, layout and span size. CallInTitleModel_ implements it and returns itself from
 * each method.
 */
package com.ixderia.fm988.epoxy.callin;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link CallInTitleModel_}.
 */
public interface CallInTitleModelBuilder {
  /**
   * Sets a callback run after the model is bound.
   */
  CallInTitleModelBuilder onBind(OnModelBoundListener<CallInTitleModel_, CallInTitleModel.Holder> onModelBoundListener);

  CallInTitleModelBuilder onUnbind(OnModelUnboundListener<CallInTitleModel_, CallInTitleModel.Holder> onModelUnboundListener);

  CallInTitleModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CallInTitleModel_, CallInTitleModel.Holder> onModelVisibilityStateChangedListener);

  CallInTitleModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CallInTitleModel_, CallInTitleModel.Holder> onModelVisibilityChangedListener);

  /**
   * Each id overload sets the model's id from a number, numbers or text keys.
   */
  CallInTitleModelBuilder id(long id);

  CallInTitleModelBuilder id(Number... ids);

  CallInTitleModelBuilder id(long id1, long id2);

  CallInTitleModelBuilder id(CharSequence key);

  CallInTitleModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CallInTitleModelBuilder id(CharSequence key, long id);

  CallInTitleModelBuilder layout(int layoutRes);

  CallInTitleModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
