/*
 * Declares the chainable setup calls for a header row: three string values, four listener hooks,
 * the id forms, a layout and a span callback, each returning the builder so that calls chain.
 */
package com.ixderia.fm988.epoxy.fm.talent.details;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link TalentDetailsHeaderModel_}.
 */
public interface TalentDetailsHeaderModelBuilder {
  /**
   * TalentDetailsHeaderModel_ stores this string after onMutation and returns itself.
   */
  TalentDetailsHeaderModelBuilder imageUrl(String imageUrl);

  TalentDetailsHeaderModelBuilder name(String name);

  TalentDetailsHeaderModelBuilder currentProgrammesString(String currentProgrammesString);

  /**
   * The listener is typed on the concrete model and its Holder, so callbacks receive them without
   * casts.
   */
  TalentDetailsHeaderModelBuilder onBind(OnModelBoundListener<TalentDetailsHeaderModel_, TalentDetailsHeaderModel.Holder> onModelBoundListener);

  TalentDetailsHeaderModelBuilder onUnbind(OnModelUnboundListener<TalentDetailsHeaderModel_, TalentDetailsHeaderModel.Holder> onModelUnboundListener);

  TalentDetailsHeaderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TalentDetailsHeaderModel_, TalentDetailsHeaderModel.Holder> onModelVisibilityStateChangedListener);

  TalentDetailsHeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TalentDetailsHeaderModel_, TalentDetailsHeaderModel.Holder> onModelVisibilityChangedListener);

  /**
   * The six id overloads are alternative ways to give the row its identity; the implementation
   * forwards each one to the base class.
   */
  TalentDetailsHeaderModelBuilder id(long id);

  TalentDetailsHeaderModelBuilder id(Number... ids);

  TalentDetailsHeaderModelBuilder id(long id1, long id2);

  TalentDetailsHeaderModelBuilder id(CharSequence key);

  TalentDetailsHeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TalentDetailsHeaderModelBuilder id(CharSequence key, long id);

  /**
   * Overrides the default layout resource for this row.
   */
  TalentDetailsHeaderModelBuilder layout(int layoutRes);

  TalentDetailsHeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
