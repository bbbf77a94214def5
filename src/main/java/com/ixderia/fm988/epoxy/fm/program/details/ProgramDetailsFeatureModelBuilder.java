/*
 * Declares the chainable setters for the program-details feature row. Each method stores one value
 * or callback on ProgramDetailsFeatureModel_ and returns the builder, so calls can be strung
 * together before the model is added to a controller. The content setters come first, then the
 * four lifecycle callbacks, then the id, layout and span options of the base model.
 */
package com.ixderia.fm988.epoxy.fm.program.details;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixderia.fm988.model.ad.AdSlot;

import java.util.List;

/**
 * Builder interface for {@link ProgramDetailsFeatureModel_}.
 */
public interface ProgramDetailsFeatureModelBuilder {
  /**
   * Title, about and the other content values all take part in the implementing class's equals and
   * hashCode, so changing any of them makes the row count as changed.
   */
  ProgramDetailsFeatureModelBuilder title(String title);

  ProgramDetailsFeatureModelBuilder about(String about);

  /**
   * The lists are stored as given, so their contents remain shared with the caller.
   */
  ProgramDetailsFeatureModelBuilder adSlots(List<AdSlot> adSlots);

  ProgramDetailsFeatureModelBuilder talentsImageUrl(List<String> talentsImageUrl);

  ProgramDetailsFeatureModelBuilder guestImageUrls(List<String> guestImageUrls);

  ProgramDetailsFeatureModelBuilder hasSeparator(boolean hasSeparator);

  ProgramDetailsFeatureModelBuilder onBind(OnModelBoundListener<ProgramDetailsFeatureModel_, ProgramDetailsFeatureModel.Holder> onModelBoundListener);

  ProgramDetailsFeatureModelBuilder onUnbind(OnModelUnboundListener<ProgramDetailsFeatureModel_, ProgramDetailsFeatureModel.Holder> onModelUnboundListener);

  ProgramDetailsFeatureModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProgramDetailsFeatureModel_, ProgramDetailsFeatureModel.Holder> onModelVisibilityStateChangedListener);

  ProgramDetailsFeatureModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProgramDetailsFeatureModel_, ProgramDetailsFeatureModel.Holder> onModelVisibilityChangedListener);

  /**
   * The id overloads accept a long, a pair of longs, numbers, strings, or a string plus a long;
   * the base model reduces each form to one long id, so equal inputs give equal ids.
   */
  ProgramDetailsFeatureModelBuilder id(long id);

  ProgramDetailsFeatureModelBuilder id(Number... ids);

  ProgramDetailsFeatureModelBuilder id(long id1, long id2);

  ProgramDetailsFeatureModelBuilder id(CharSequence key);

  ProgramDetailsFeatureModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ProgramDetailsFeatureModelBuilder id(CharSequence key, long id);

  /**
   * layout replaces the default row resource; spanSizeOverride sets a per-row span callback for
   * grid layouts.
   */
  ProgramDetailsFeatureModelBuilder layout(int layoutRes);

  ProgramDetailsFeatureModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
