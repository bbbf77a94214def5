/*
 * Declares the chainable setters that configure a reward-details QR row for an Epoxy controller.
 * qrCode is its only content setter, alongside four lifecycle listeners typed to
 * RewardDetailsQrModel_ and its Holder, plus identity, layout and span size. Every method is typed
 * to return the builder, so a row can be configured in one chained expression.
 */
package com.ixderia.fm988.epoxy.me.rewardDetails;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link RewardDetailsQrModel_}.
 */
public interface RewardDetailsQrModelBuilder {
  RewardDetailsQrModelBuilder qrCode(String qrCode);

  RewardDetailsQrModelBuilder onBind(OnModelBoundListener<RewardDetailsQrModel_, RewardDetailsQrModel.Holder> onModelBoundListener);

  RewardDetailsQrModelBuilder onUnbind(OnModelUnboundListener<RewardDetailsQrModel_, RewardDetailsQrModel.Holder> onModelUnboundListener);

  RewardDetailsQrModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RewardDetailsQrModel_, RewardDetailsQrModel.Holder> onModelVisibilityStateChangedListener);

  RewardDetailsQrModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RewardDetailsQrModel_, RewardDetailsQrModel.Holder> onModelVisibilityChangedListener);

  /**
   * The six id overloads accept a number, several numbers, two longs, a key string, several key
   * strings, or a key with a number.
   */
  RewardDetailsQrModelBuilder id(long id);

  RewardDetailsQrModelBuilder id(Number... ids);

  RewardDetailsQrModelBuilder id(long id1, long id2);

  RewardDetailsQrModelBuilder id(CharSequence key);

  RewardDetailsQrModelBuilder id(CharSequence key, CharSequence... otherKeys);

  RewardDetailsQrModelBuilder id(CharSequence key, long id);

  RewardDetailsQrModelBuilder layout(int layoutRes);

  RewardDetailsQrModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
