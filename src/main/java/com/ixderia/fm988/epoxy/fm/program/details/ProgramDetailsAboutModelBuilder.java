/*
 * Declares the chainable setters that the generated program "about" model implements. These are
 * the about text, the four lifecycle listeners, id, layout and span size, and each returns the
 * builder for chaining.
 */
package com.ixderia.fm988.epoxy.fm.program.details;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link ProgramDetailsAboutModel_}.
 */
public interface ProgramDetailsAboutModelBuilder {
  /**
   * The about text is the only content attribute. Everything else configures identity, layout or
   * lifecycle callbacks.
   */
  ProgramDetailsAboutModelBuilder about(String about);

  ProgramDetailsAboutModelBuilder onBind(OnModelBoundListener<ProgramDetailsAboutModel_, ProgramDetailsAboutModel.Holder> onModelBoundListener);

  ProgramDetailsAboutModelBuilder onUnbind(OnModelUnboundListener<ProgramDetailsAboutModel_, ProgramDetailsAboutModel.Holder> onModelUnboundListener);

  ProgramDetailsAboutModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProgramDetailsAboutModel_, ProgramDetailsAboutModel.Holder> onModelVisibilityStateChangedListener);

  ProgramDetailsAboutModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProgramDetailsAboutModel_, ProgramDetailsAboutModel.Holder> onModelVisibilityChangedListener);

  /**
   * The id overloads derive the row's identity from numbers, a string key, or a key combined with
   * a number.
   */
  ProgramDetailsAboutModelBuilder id(long id);

  ProgramDetailsAboutModelBuilder id(Number... ids);

  ProgramDetailsAboutModelBuilder id(long id1, long id2);

  ProgramDetailsAboutModelBuilder id(CharSequence key);

  ProgramDetailsAboutModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ProgramDetailsAboutModelBuilder id(CharSequence key, long id);

  ProgramDetailsAboutModelBuilder layout(int layoutRes);

  ProgramDetailsAboutModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
