/*
 * Declares the chained setters that TalentModel_ implements for a talent row: image URL, name and
 * click listener. It also covers Epoxy's ids, layout, span size and lifecycle callbacks, each
 * returning the builder.
 */
package com.ixderia.fm988.epoxy.fm.talent;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link TalentModel_}.
 */
public interface TalentModelBuilder {
  TalentModelBuilder imageUrl(String imageUrl);

  TalentModelBuilder name(String name);

  /**
   * This form receives the model and holder on click. It is wrapped into a plain
   * View.OnClickListener before being stored.
   */
  TalentModelBuilder clickListener(OnModelClickListener<TalentModel_, TalentModel.Holder> clickListener);

  /**
   * Stored as given; null clears the click listener.
   */
  TalentModelBuilder clickListener(View.OnClickListener clickListener);

  TalentModelBuilder onBind(OnModelBoundListener<TalentModel_, TalentModel.Holder> onModelBoundListener);

  TalentModelBuilder onUnbind(OnModelUnboundListener<TalentModel_, TalentModel.Holder> onModelUnboundListener);

  TalentModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TalentModel_, TalentModel.Holder> onModelVisibilityStateChangedListener);

  TalentModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TalentModel_, TalentModel.Holder> onModelVisibilityChangedListener);

  TalentModelBuilder id(long id);

  TalentModelBuilder id(Number... ids);

  TalentModelBuilder id(long id1, long id2);

  TalentModelBuilder id(CharSequence key);

  TalentModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TalentModelBuilder id(CharSequence key, long id);

  TalentModelBuilder layout(int layoutRes);

  TalentModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
