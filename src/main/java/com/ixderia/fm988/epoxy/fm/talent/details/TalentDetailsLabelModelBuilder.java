/*
 * Declares the chainable setup calls for a label row: one Integer value, four listener hooks, the
 * id forms, a layout and a span callback, all returning the builder.
 */
package com.ixderia.fm988.epoxy.fm.talent.details;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link TalentDetailsLabelModel_}.
 */
public interface TalentDetailsLabelModelBuilder {
  /**
   * The only data setter; the value is a boxed Integer, so null can be passed.
   */
  TalentDetailsLabelModelBuilder label(Integer label);

  /**
   * The listener is typed on TalentDetailsLabelModel_ and its Holder, so callbacks need no casts.
   */
  TalentDetailsLabelModelBuilder onBind(OnModelBoundListener<TalentDetailsLabelModel_, TalentDetailsLabelModel.Holder> onModelBoundListener);

  TalentDetailsLabelModelBuilder onUnbind(OnModelUnboundListener<TalentDetailsLabelModel_, TalentDetailsLabelModel.Holder> onModelUnboundListener);

  TalentDetailsLabelModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TalentDetailsLabelModel_, TalentDetailsLabelModel.Holder> onModelVisibilityStateChangedListener);

  TalentDetailsLabelModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TalentDetailsLabelModel_, TalentDetailsLabelModel.Holder> onModelVisibilityChangedListener);

  /**
   * The six id overloads give the row its identity in different forms; the implementation forwards
   * each to the base class.
   */
  TalentDetailsLabelModelBuilder id(long id);

  TalentDetailsLabelModelBuilder id(Number... ids);

  TalentDetailsLabelModelBuilder id(long id1, long id2);

  TalentDetailsLabelModelBuilder id(CharSequence key);

  TalentDetailsLabelModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TalentDetailsLabelModelBuilder id(CharSequence key, long id);

  TalentDetailsLabelModelBuilder layout(int layoutRes);

  /**
   * Accepts a callback that decides the row's span size.
   */
  TalentDetailsLabelModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
