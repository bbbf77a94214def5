/*
 * Declares the chained setters that TalentDetailsBioModel_ implements for a biography row: a
 * single bio text, plus Epoxy ids, layout, span size and the bound, unbound and visibility
 * callbacks. Each returns the builder so the calls chain in one expression.
 */
package com.ixderia.fm988.epoxy.fm.talent.details;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link TalentDetailsBioModel_}.
 */
public interface TalentDetailsBioModelBuilder {
  /**
   * The only content this builder sets; every other method configures Epoxy itself.
   */
  TalentDetailsBioModelBuilder bio(String bio);

  /**
   * The callback gets the concrete model and its Holder after each bind.
   */
  TalentDetailsBioModelBuilder onBind(OnModelBoundListener<TalentDetailsBioModel_, TalentDetailsBioModel.Holder> onModelBoundListener);

  TalentDetailsBioModelBuilder onUnbind(OnModelUnboundListener<TalentDetailsBioModel_, TalentDetailsBioModel.Holder> onModelUnboundListener);

  TalentDetailsBioModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TalentDetailsBioModel_, TalentDetailsBioModel.Holder> onModelVisibilityStateChangedListener);

  TalentDetailsBioModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TalentDetailsBioModel_, TalentDetailsBioModel.Holder> onModelVisibilityChangedListener);

  /**
   * Each id overload gives Epoxy a stable id for matching this row across rebuilds; the other
   * forms combine several numbers or keys into one id.
   */
  TalentDetailsBioModelBuilder id(long id);

  TalentDetailsBioModelBuilder id(Number... ids);

  TalentDetailsBioModelBuilder id(long id1, long id2);

  TalentDetailsBioModelBuilder id(CharSequence key);

  TalentDetailsBioModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TalentDetailsBioModelBuilder id(CharSequence key, long id);

  TalentDetailsBioModelBuilder layout(int layoutRes);

  TalentDetailsBioModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
