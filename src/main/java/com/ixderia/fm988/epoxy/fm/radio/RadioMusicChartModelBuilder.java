/*
 * Chainable setters for a music chart item: the chart's item list, its id, a resize flag, the ids
 * of voted items, the starting ranking number and a chart listener, plus the usual Epoxy bind,
 * unbind, visibility, id, layout and span options. Every method returns the builder so calls can
 * chain.
 */
package com.ixderia.fm988.epoxy.fm.radio;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixderia.fm988.model.music_chart.MusicChartItem;

import java.util.List;

/**
 * Builder interface for {@link RadioMusicChartModel_}.
 */
public interface RadioMusicChartModelBuilder {
  RadioMusicChartModelBuilder musicChart(List<MusicChartItem> musicChart);

  /**
   * Takes a boxed Integer, so a null id can be passed.
   */
  RadioMusicChartModelBuilder musicChartId(Integer musicChartId);

  RadioMusicChartModelBuilder shouldResize(boolean shouldResize);

  /**
   * Takes the list of item ids that count as voted.
   */
  RadioMusicChartModelBuilder votedMusicCharItemIds(List<Integer> votedMusicCharItemIds);

  /**
   * The number given to the first item of the chart.
   */
  RadioMusicChartModelBuilder initialRankingNumber(int initialRankingNumber);

  RadioMusicChartModelBuilder listener(RadioMusicChartModel.Listener listener);

  RadioMusicChartModelBuilder onBind(OnModelBoundListener<RadioMusicChartModel_, RadioMusicChartModel.Holder> onModelBoundListener);

  RadioMusicChartModelBuilder onUnbind(OnModelUnboundListener<RadioMusicChartModel_, RadioMusicChartModel.Holder> onModelUnboundListener);

  RadioMusicChartModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RadioMusicChartModel_, RadioMusicChartModel.Holder> onModelVisibilityStateChangedListener);

  RadioMusicChartModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RadioMusicChartModel_, RadioMusicChartModel.Holder> onModelVisibilityChangedListener);

  /**
   * These id overloads build the same model id from a number, a number pair, strings or a string
   * and number.
   */
  RadioMusicChartModelBuilder id(long id);

  RadioMusicChartModelBuilder id(Number... ids);

  RadioMusicChartModelBuilder id(long id1, long id2);

  RadioMusicChartModelBuilder id(CharSequence key);

  RadioMusicChartModelBuilder id(CharSequence key, CharSequence... otherKeys);

  RadioMusicChartModelBuilder id(CharSequence key, long id);

  RadioMusicChartModelBuilder layout(int layoutRes);

  RadioMusicChartModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
