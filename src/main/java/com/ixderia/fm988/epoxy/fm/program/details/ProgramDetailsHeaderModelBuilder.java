/*
 * Declares the chainable setters for the program-details header row: image URL, name and schedule
 * strings, the four lifecycle callbacks, and the base model's id, layout and span options. Every
 * method returns the builder, so calls chain before the model is added to a controller.
 */
package com.ixderia.fm988.epoxy.fm.program.details;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link ProgramDetailsHeaderModel_}.
 */
public interface ProgramDetailsHeaderModelBuilder {
  /**
   * The three content setters take plain strings. Null is allowed, and it compares equal to
   * another null in the model's equals.
   */
  ProgramDetailsHeaderModelBuilder imageUrl(String imageUrl);

  ProgramDetailsHeaderModelBuilder name(String name);

  ProgramDetailsHeaderModelBuilder schedule(String schedule);

  ProgramDetailsHeaderModelBuilder onBind(OnModelBoundListener<ProgramDetailsHeaderModel_, ProgramDetailsHeaderModel.Holder> onModelBoundListener);

  ProgramDetailsHeaderModelBuilder onUnbind(OnModelUnboundListener<ProgramDetailsHeaderModel_, ProgramDetailsHeaderModel.Holder> onModelUnboundListener);

  ProgramDetailsHeaderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProgramDetailsHeaderModel_, ProgramDetailsHeaderModel.Holder> onModelVisibilityStateChangedListener);

  ProgramDetailsHeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProgramDetailsHeaderModel_, ProgramDetailsHeaderModel.Holder> onModelVisibilityChangedListener);

  /**
   * The id overloads turn longs, numbers or strings into the base model's single long id; equal
   * inputs give equal ids.
   */
  ProgramDetailsHeaderModelBuilder id(long id);

  ProgramDetailsHeaderModelBuilder id(Number... ids);

  ProgramDetailsHeaderModelBuilder id(long id1, long id2);

  ProgramDetailsHeaderModelBuilder id(CharSequence key);

  ProgramDetailsHeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ProgramDetailsHeaderModelBuilder id(CharSequence key, long id);

  /**
   * layout overrides the default header resource; spanSizeOverride sets the grid span callback.
   */
  ProgramDetailsHeaderModelBuilder layout(int layoutRes);

  ProgramDetailsHeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
