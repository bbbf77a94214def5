/*
 * Declares the chainable setters that configure a reward-details body row for an Epoxy controller:
 * the body and qrCode strings, four lifecycle listeners typed to RewardDetailsBodyModel_ and its
 * Holder, identity, layout and span size. RewardDetailsBodyModel_ implements every method by
 * storing the value and returning itself, so a row can be built in one chained expression.
 */
package com.ixderia.fm988.epoxy.me.rewardDetails;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link RewardDetailsBodyModel_}.
 */
public interface RewardDetailsBodyModelBuilder {
  RewardDetailsBodyModelBuilder body(String body);

  RewardDetailsBodyModelBuilder qrCode(String qrCode);

  RewardDetailsBodyModelBuilder onBind(OnModelBoundListener<RewardDetailsBodyModel_, RewardDetailsBodyModel.Holder> onModelBoundListener);

  RewardDetailsBodyModelBuilder onUnbind(OnModelUnboundListener<RewardDetailsBodyModel_, RewardDetailsBodyModel.Holder> onModelUnboundListener);

  RewardDetailsBodyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RewardDetailsBodyModel_, RewardDetailsBodyModel.Holder> onModelVisibilityStateChangedListener);

  RewardDetailsBodyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RewardDetailsBodyModel_, RewardDetailsBodyModel.Holder> onModelVisibilityChangedListener);

  /**
   * RewardDetailsBodyModel_ forwards each id overload to the matching EpoxyModel id method. The
   * id, not the content, is what the diff uses to match a row across rebuilds.
   */
  RewardDetailsBodyModelBuilder id(long id);

  RewardDetailsBodyModelBuilder id(Number... ids);

  RewardDetailsBodyModelBuilder id(long id1, long id2);

  RewardDetailsBodyModelBuilder id(CharSequence key);

  RewardDetailsBodyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  RewardDetailsBodyModelBuilder id(CharSequence key, long id);

  RewardDetailsBodyModelBuilder layout(int layoutRes);

  RewardDetailsBodyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
