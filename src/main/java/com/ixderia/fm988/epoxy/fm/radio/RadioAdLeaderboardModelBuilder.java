/*
 * Declares the chainable setters for the leaderboard ad row in the radio list. It has no data
 * values, only callbacks, identity, layout and span size. Each setter returns the builder so calls
 * can be chained.
 */
package com.ixderia.fm988.epoxy.fm.radio;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link RadioAdLeaderboardModel_}.
 */
public interface RadioAdLeaderboardModelBuilder {
  /**
   * Each callback receives the model and its typed holder, so code can reach the row's views when
   * the row is bound or unbound.
   */
  RadioAdLeaderboardModelBuilder onBind(OnModelBoundListener<RadioAdLeaderboardModel_, RadioAdLeaderboardModel.Holder> onModelBoundListener);

  RadioAdLeaderboardModelBuilder onUnbind(OnModelUnboundListener<RadioAdLeaderboardModel_, RadioAdLeaderboardModel.Holder> onModelUnboundListener);

  RadioAdLeaderboardModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RadioAdLeaderboardModel_, RadioAdLeaderboardModel.Holder> onModelVisibilityStateChangedListener);

  RadioAdLeaderboardModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RadioAdLeaderboardModel_, RadioAdLeaderboardModel.Holder> onModelVisibilityChangedListener);

  /**
   * The id overloads build the row's identity from numbers, strings or both.
   */
  RadioAdLeaderboardModelBuilder id(long id);

  RadioAdLeaderboardModelBuilder id(Number... ids);

  RadioAdLeaderboardModelBuilder id(long id1, long id2);

  RadioAdLeaderboardModelBuilder id(CharSequence key);

  RadioAdLeaderboardModelBuilder id(CharSequence key, CharSequence... otherKeys);

  RadioAdLeaderboardModelBuilder id(CharSequence key, long id);

  RadioAdLeaderboardModelBuilder layout(int layoutRes);

  RadioAdLeaderboardModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
