/*
 * Declares the chainable setters for one topic details header row in an Epoxy list: the topic
 * content, which image is current, a click callback and the pager adapter, plus Epoxy's id,
 * layout, span and lifecycle-listener hooks. Each method returns the builder, so one chain can
 * configure a whole row. TopicDetailsHeaderModel_ implements it.
 */
package com.ixderia.fm988.epoxy.feeds.topics.details;

import androidx.viewpager.widget.ViewPager;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixderia.fm988.model.topic.Topic;
import com.ixderia.fm988.ui.feeds.topics.TopicsPagerAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Builder for {@link TopicDetailsHeaderModel} models.
 */
public interface TopicDetailsHeaderModelBuilder {
  /**
   * Supplies the topic whose content the header row shows.
   */
  TopicDetailsHeaderModelBuilder details(Topic details);

  TopicDetailsHeaderModelBuilder currentImageIndex(Integer currentImageIndex);

  /**
   * The callback receives the ViewPager and an Integer, and returns Unit, so Kotlin lambdas can be
   * passed directly.
   */
  TopicDetailsHeaderModelBuilder onImageClickListener(
      Function2<? super ViewPager, ? super Integer, Unit> onImageClickListener);

  TopicDetailsHeaderModelBuilder adapter(TopicsPagerAdapter adapter);

  /**
   * The id overloads give Epoxy a stable identity for the row, built from a long, two longs, text
   * keys, text plus a long, or several numbers.
   */
  TopicDetailsHeaderModelBuilder id(long id);

  TopicDetailsHeaderModelBuilder id(long id1, long id2);

  TopicDetailsHeaderModelBuilder id(CharSequence key);

  TopicDetailsHeaderModelBuilder id(CharSequence key1, long id2);

  TopicDetailsHeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TopicDetailsHeaderModelBuilder id(Number... ids);

  TopicDetailsHeaderModelBuilder layout(int layoutRes);

  TopicDetailsHeaderModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The four listener setters attach callbacks typed to TopicDetailsHeaderModel_ and its Holder,
   * so a callback gets the concrete model without casting.
   */
  TopicDetailsHeaderModelBuilder onBind(
      OnModelBoundListener<TopicDetailsHeaderModel_, TopicDetailsHeaderModel.Holder> onModelBoundListener
      );

  TopicDetailsHeaderModelBuilder onUnbind(
      OnModelUnboundListener<TopicDetailsHeaderModel_, TopicDetailsHeaderModel.Holder> onModelUnboundListener
      );

  TopicDetailsHeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TopicDetailsHeaderModel_, TopicDetailsHeaderModel.Holder> onModelVisibilityStateChangedListener
      );

  TopicDetailsHeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TopicDetailsHeaderModel_, TopicDetailsHeaderModel.Holder> onModelVisibilityChangedListener
      );
}
