/*
 * Declares the chainable setters for a title row model: a title string, four lifecycle listeners,
 * the identity, the layout resource and a grid span override. Every method returns the builder
 * itself so calls can be chained in one expression, and TalentTitleModel_ implements each of them.
 */
package com.ixderia.fm988.epoxy.callin;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link TalentTitleModel_}.
 */
public interface TalentTitleModelBuilder {
  TalentTitleModelBuilder title(String title);

  TalentTitleModelBuilder onBind(OnModelBoundListener<TalentTitleModel_, TalentTitleModel.Holder> onModelBoundListener);

  TalentTitleModelBuilder onUnbind(OnModelUnboundListener<TalentTitleModel_, TalentTitleModel.Holder> onModelUnboundListener);

  TalentTitleModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TalentTitleModel_, TalentTitleModel.Holder> onModelVisibilityStateChangedListener);

  TalentTitleModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TalentTitleModel_, TalentTitleModel.Holder> onModelVisibilityChangedListener);

  TalentTitleModelBuilder id(long id);

  /**
   * The six id overloads take different inputs for the row's single identity: a long, a list of
   * numbers, two longs, or string keys with optional extras.
   */
  TalentTitleModelBuilder id(Number... ids);

  TalentTitleModelBuilder id(long id1, long id2);

  TalentTitleModelBuilder id(CharSequence key);

  TalentTitleModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TalentTitleModelBuilder id(CharSequence key, long id);

  TalentTitleModelBuilder layout(int layoutRes);

  TalentTitleModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
