/*
 * Declares the chainable setters for the program-details sponsor row: a message string, a banner
 * URL, the four lifecycle callbacks, and the base model's id, layout and span options. Each call
 * returns the builder, so settings can be chained before the model is added to a controller.
 */
package com.ixderia.fm988.epoxy.fm.program.details;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link ProgramDetailsSponsorModel_}.
 */
public interface ProgramDetailsSponsorModelBuilder {
  /**
   * Both content values are strings that may be null; they feed the model's equality, so changing
   * either marks the row as changed.
   */
  ProgramDetailsSponsorModelBuilder message(String message);

  ProgramDetailsSponsorModelBuilder bannerUrl(String bannerUrl);

  ProgramDetailsSponsorModelBuilder onBind(OnModelBoundListener<ProgramDetailsSponsorModel_, ProgramDetailsSponsorModel.Holder> onModelBoundListener);

  ProgramDetailsSponsorModelBuilder onUnbind(OnModelUnboundListener<ProgramDetailsSponsorModel_, ProgramDetailsSponsorModel.Holder> onModelUnboundListener);

  ProgramDetailsSponsorModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProgramDetailsSponsorModel_, ProgramDetailsSponsorModel.Holder> onModelVisibilityStateChangedListener);

  ProgramDetailsSponsorModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProgramDetailsSponsorModel_, ProgramDetailsSponsorModel.Holder> onModelVisibilityChangedListener);

  /**
   * The id overloads let the base model derive one long id from longs, numbers or strings.
   */
  ProgramDetailsSponsorModelBuilder id(long id);

  ProgramDetailsSponsorModelBuilder id(Number... ids);

  ProgramDetailsSponsorModelBuilder id(long id1, long id2);

  ProgramDetailsSponsorModelBuilder id(CharSequence key);

  ProgramDetailsSponsorModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ProgramDetailsSponsorModelBuilder id(CharSequence key, long id);

  /**
   * layout overrides the sponsor row's default resource; spanSizeOverride sets a grid span
   * callback.
   */
  ProgramDetailsSponsorModelBuilder layout(int layoutRes);

  ProgramDetailsSponsorModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
