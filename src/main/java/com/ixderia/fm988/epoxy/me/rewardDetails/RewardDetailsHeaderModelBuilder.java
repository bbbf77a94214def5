/*
 * Declares the chainable setters that configure a reward-details header row for an Epoxy
 * controller: the title and imageUrl strings, four lifecycle listeners typed to
 * RewardDetailsHeaderModel_ and its Holder, identity, layout and span size.
 * RewardDetailsHeaderModel_ implements each one by storing the value and returning the same
 * instance, so calls chain.
 */
package com.ixderia.fm988.epoxy.me.rewardDetails;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link RewardDetailsHeaderModel_}.
 */
public interface RewardDetailsHeaderModelBuilder {
  RewardDetailsHeaderModelBuilder title(String title);

  RewardDetailsHeaderModelBuilder imageUrl(String imageUrl);

  RewardDetailsHeaderModelBuilder onBind(OnModelBoundListener<RewardDetailsHeaderModel_, RewardDetailsHeaderModel.Holder> onModelBoundListener);

  RewardDetailsHeaderModelBuilder onUnbind(OnModelUnboundListener<RewardDetailsHeaderModel_, RewardDetailsHeaderModel.Holder> onModelUnboundListener);

  RewardDetailsHeaderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RewardDetailsHeaderModel_, RewardDetailsHeaderModel.Holder> onModelVisibilityStateChangedListener);

  RewardDetailsHeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RewardDetailsHeaderModel_, RewardDetailsHeaderModel.Holder> onModelVisibilityChangedListener);

  /**
   * The id overloads map onto EpoxyModel's id methods, which give the diff a stable key for
   * matching this header across rebuilds, whatever its title or image.
   */
  RewardDetailsHeaderModelBuilder id(long id);

  RewardDetailsHeaderModelBuilder id(Number... ids);

  RewardDetailsHeaderModelBuilder id(long id1, long id2);

  RewardDetailsHeaderModelBuilder id(CharSequence key);

  RewardDetailsHeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

  RewardDetailsHeaderModelBuilder id(CharSequence key, long id);

  RewardDetailsHeaderModelBuilder layout(int layoutRes);

  RewardDetailsHeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
