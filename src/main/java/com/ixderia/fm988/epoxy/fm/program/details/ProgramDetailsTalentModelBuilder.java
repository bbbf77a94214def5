/*
 * Declares the chainable setters a controller uses to set up a talent row on the program details
 * screen: name and image values, a click handler, bind, unbind and visibility callbacks, identity
 * and layout. Each method returns the builder, so calls can be chained in any order before the
 * model is added to a controller.
 */
package com.ixderia.fm988.epoxy.fm.program.details;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link ProgramDetailsTalentModel_}.
 */
public interface ProgramDetailsTalentModelBuilder {
  ProgramDetailsTalentModelBuilder name(String name);

  ProgramDetailsTalentModelBuilder imageUrl(String imageUrl);

  /**
   * Takes a click callback that is also given the model, holder and position. This overload and
   * the plain View one set the same handler, so the last call wins.
   */
  ProgramDetailsTalentModelBuilder listener(OnModelClickListener<ProgramDetailsTalentModel_, ProgramDetailsTalentModel.Holder> listener);

  ProgramDetailsTalentModelBuilder listener(View.OnClickListener listener);

  ProgramDetailsTalentModelBuilder onBind(OnModelBoundListener<ProgramDetailsTalentModel_, ProgramDetailsTalentModel.Holder> onModelBoundListener);

  ProgramDetailsTalentModelBuilder onUnbind(OnModelUnboundListener<ProgramDetailsTalentModel_, ProgramDetailsTalentModel.Holder> onModelUnboundListener);

  ProgramDetailsTalentModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProgramDetailsTalentModel_, ProgramDetailsTalentModel.Holder> onModelVisibilityStateChangedListener);

  ProgramDetailsTalentModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProgramDetailsTalentModel_, ProgramDetailsTalentModel.Holder> onModelVisibilityChangedListener);

  ProgramDetailsTalentModelBuilder id(long id);

  /**
   * Each id overload builds the row's identity from a different mix of numbers and strings.
   */
  ProgramDetailsTalentModelBuilder id(Number... ids);

  ProgramDetailsTalentModelBuilder id(long id1, long id2);

  ProgramDetailsTalentModelBuilder id(CharSequence key);

  ProgramDetailsTalentModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ProgramDetailsTalentModelBuilder id(CharSequence key, long id);

  ProgramDetailsTalentModelBuilder layout(int layoutRes);

  ProgramDetailsTalentModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
