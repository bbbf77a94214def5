/*
 * Declares the chainable calls that configure a music chart list item row: its identity and
 * layout, the content it shows, click actions and lifecycle listeners. Each call returns the
 * builder, so a caller can set any subset in any order before adding the model to a controller.
 */
package com.ixderia.fm988.epoxy.music_chart;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface MusicChartListItemModelBuilder {
  /**
   * The id overloads set the identity Epoxy uses to match this row between builds, from numbers,
   * strings or a mix of both.
   */
  MusicChartListItemModelBuilder id(long id);

  MusicChartListItemModelBuilder id(long id1, long id2);

  MusicChartListItemModelBuilder id(CharSequence key);

  MusicChartListItemModelBuilder id(CharSequence key, long id);

  MusicChartListItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

  MusicChartListItemModelBuilder id(Number... ids);

  /**
   * Overrides the row's layout resource, and spanSizeOverride sets how many grid spans the row
   * takes.
   */
  MusicChartListItemModelBuilder layout(int layoutRes);

  MusicChartListItemModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  MusicChartListItemModelBuilder musicVideoImageUrl(String musicVideoImageUrl);

  /**
   * Each click action has two forms. The OnModelClickListener form also receives the model and its
   * holder, while the View.OnClickListener form receives only the clicked view.
   */
  MusicChartListItemModelBuilder voteListener(
      OnModelClickListener<MusicChartListItemModel_, MusicChartListItemModel.Holder> voteListener);

  MusicChartListItemModelBuilder voteListener(View.OnClickListener voteListener);

  MusicChartListItemModelBuilder ranking(int ranking);

  MusicChartListItemModelBuilder clickListener(
      OnModelClickListener<MusicChartListItemModel_, MusicChartListItemModel.Holder> clickListener);

  MusicChartListItemModelBuilder clickListener(View.OnClickListener clickListener);

  MusicChartListItemModelBuilder title(String title);

  MusicChartListItemModelBuilder subtitle(String subtitle);

  MusicChartListItemModelBuilder isAvailableForVoting(boolean isAvailableForVoting);

  /**
   * Lifecycle listeners are typed to MusicChartListItemModel_ and its Holder, so callbacks receive
   * the concrete model and views.
   */
  MusicChartListItemModelBuilder onBind(
      OnModelBoundListener<MusicChartListItemModel_, MusicChartListItemModel.Holder> listener);

  MusicChartListItemModelBuilder onUnbind(
      OnModelUnboundListener<MusicChartListItemModel_, MusicChartListItemModel.Holder> listener);

  MusicChartListItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MusicChartListItemModel_, MusicChartListItemModel.Holder> listener);

  MusicChartListItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MusicChartListItemModel_, MusicChartListItemModel.Holder> listener);
}
