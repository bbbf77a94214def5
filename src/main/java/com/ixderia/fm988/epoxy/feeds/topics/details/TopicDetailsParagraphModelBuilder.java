/*
 * Declares the chainable setters for a topic details paragraph row: the paragraph text, plus Epoxy
 * id, layout, span and lifecycle-listener hooks. Each method returns the builder so calls can be
 * chained.
 */
package com.ixderia.fm988.epoxy.feeds.topics.details;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for {@link TopicDetailsParagraphModel} models.
 */
public interface TopicDetailsParagraphModelBuilder {
  /**
   * Sets the text that the paragraph row displays.
   */
  TopicDetailsParagraphModelBuilder paragraph(String paragraph);

  /**
   * The id overloads let the caller key the row by a long, two longs, text, text plus a long,
   * several text keys or several numbers.
   */
  TopicDetailsParagraphModelBuilder id(long id);

  TopicDetailsParagraphModelBuilder id(long id1, long id2);

  TopicDetailsParagraphModelBuilder id(CharSequence key);

  TopicDetailsParagraphModelBuilder id(CharSequence key1, long id2);

  TopicDetailsParagraphModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TopicDetailsParagraphModelBuilder id(Number... ids);

  /**
   * Lets the caller pass a layout resource instead of the model's default one.
   */
  TopicDetailsParagraphModelBuilder layout(int layoutRes);

  TopicDetailsParagraphModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The listener setters are typed to TopicDetailsParagraphModel_ and its Holder, so callbacks
   * receive the concrete model and view holder.
   */
  TopicDetailsParagraphModelBuilder onBind(
      OnModelBoundListener<TopicDetailsParagraphModel_, TopicDetailsParagraphModel.Holder> onModelBoundListener
      );

  TopicDetailsParagraphModelBuilder onUnbind(
      OnModelUnboundListener<TopicDetailsParagraphModel_, TopicDetailsParagraphModel.Holder> onModelUnboundListener
      );

  TopicDetailsParagraphModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TopicDetailsParagraphModel_, TopicDetailsParagraphModel.Holder> onModelVisibilityStateChangedListener
      );

  TopicDetailsParagraphModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TopicDetailsParagraphModel_, TopicDetailsParagraphModel.Holder> onModelVisibilityChangedListener
      );
}
