/*
 * Lists the chainable setters for a small talent model, which holds only an image URL and a click
 * listener besides the common lifecycle callbacks, identity, layout and span size. Each method
 * returns the builder so calls chain.
 */
package com.ixderia.fm988.epoxy.common;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link SmallTalentModel_}.
 */
public interface SmallTalentModelBuilder {
  SmallTalentModelBuilder imageUrl(String imageUrl);

  /**
   * Two click overloads: this one passes the clicked model and its holder to the callback, and the
   * next takes a plain view listener.
   */
  SmallTalentModelBuilder listener(OnModelClickListener<SmallTalentModel_, SmallTalentModel.Holder> listener);

  SmallTalentModelBuilder listener(View.OnClickListener listener);

  SmallTalentModelBuilder onBind(OnModelBoundListener<SmallTalentModel_, SmallTalentModel.Holder> onModelBoundListener);

  SmallTalentModelBuilder onUnbind(OnModelUnboundListener<SmallTalentModel_, SmallTalentModel.Holder> onModelUnboundListener);

  SmallTalentModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SmallTalentModel_, SmallTalentModel.Holder> onModelVisibilityStateChangedListener);

  SmallTalentModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SmallTalentModel_, SmallTalentModel.Holder> onModelVisibilityChangedListener);

  /**
   * The id overloads accept a number, several numbers, two longs, one or more strings, or a string
   * with a number, and all of them set the model's identity in the list.
   */
  SmallTalentModelBuilder id(long id);

  SmallTalentModelBuilder id(Number... ids);

  SmallTalentModelBuilder id(long id1, long id2);

  SmallTalentModelBuilder id(CharSequence key);

  SmallTalentModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SmallTalentModelBuilder id(CharSequence key, long id);

  SmallTalentModelBuilder layout(int layoutRes);

  SmallTalentModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
