/*
 * Declares the chainable setters for the contact model: a platform image, platform and contact
 * text, a click listener in two forms, four lifecycle listeners, id, layout and span size.
 * CallInContactModel_ implements every method and returns itself from each.
 */
package com.ixderia.fm988.epoxy.callin;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link CallInContactModel_}.
 */
public interface CallInContactModelBuilder {
  /**
   * Sets the platform image the model carries.
   */
  CallInContactModelBuilder platformImage(Drawable platformImage);

  CallInContactModelBuilder platform(String platform);

  CallInContactModelBuilder contact(String contact);

  /**
   * Takes a listener that receives the model and holder along with the click.
   */
  CallInContactModelBuilder clickListener(OnModelClickListener<CallInContactModel_, CallInContactModel.Holder> clickListener);

  /**
   * Takes a plain view listener, stored as given.
   */
  CallInContactModelBuilder clickListener(View.OnClickListener clickListener);

  CallInContactModelBuilder onBind(OnModelBoundListener<CallInContactModel_, CallInContactModel.Holder> onModelBoundListener);

  CallInContactModelBuilder onUnbind(OnModelUnboundListener<CallInContactModel_, CallInContactModel.Holder> onModelUnboundListener);

  CallInContactModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CallInContactModel_, CallInContactModel.Holder> onModelVisibilityStateChangedListener);

  CallInContactModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CallInContactModel_, CallInContactModel.Holder> onModelVisibilityChangedListener);

  /**
   * Each id overload sets the model's id from a number, numbers or text keys.
   */
  CallInContactModelBuilder id(long id);

  CallInContactModelBuilder id(Number... ids);

  CallInContactModelBuilder id(long id1, long id2);

  CallInContactModelBuilder id(CharSequence key);

  CallInContactModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CallInContactModelBuilder id(CharSequence key, long id);

  CallInContactModelBuilder layout(int layoutRes);

  CallInContactModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
