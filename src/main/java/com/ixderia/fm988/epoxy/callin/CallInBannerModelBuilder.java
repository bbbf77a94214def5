/*
 * Declares the chainable setters for the banner model: its image URL, four optional lifecycle
 * listeners, its id, layout and span size. CallInBannerModel_ implements it and narrows each
 * return type to itself.
 */
package com.ixderia.fm988.epoxy.callin;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link CallInBannerModel_}.
 */
public interface CallInBannerModelBuilder {
  /**
   * Sets the image URL the banner model carries; null is accepted.
   */
  CallInBannerModelBuilder imageUrl(String imageUrl);

  CallInBannerModelBuilder onBind(OnModelBoundListener<CallInBannerModel_, CallInBannerModel.Holder> onModelBoundListener);

  CallInBannerModelBuilder onUnbind(OnModelUnboundListener<CallInBannerModel_, CallInBannerModel.Holder> onModelUnboundListener);

  CallInBannerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CallInBannerModel_, CallInBannerModel.Holder> onModelVisibilityStateChangedListener);

  CallInBannerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CallInBannerModel_, CallInBannerModel.Holder> onModelVisibilityChangedListener);

  /**
   * Each id overload sets the model's id from a number, numbers or text keys.
   */
  CallInBannerModelBuilder id(long id);

  CallInBannerModelBuilder id(Number... ids);

  CallInBannerModelBuilder id(long id1, long id2);

  CallInBannerModelBuilder id(CharSequence key);

  CallInBannerModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CallInBannerModelBuilder id(CharSequence key, long id);

  CallInBannerModelBuilder layout(int layoutRes);

  CallInBannerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
