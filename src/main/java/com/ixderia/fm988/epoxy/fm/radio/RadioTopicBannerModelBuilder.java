/*
 * Declares the chained setters that RadioTopicBannerModel_ implements, each returning the builder
 * so a row can be set up in one expression. The attribute setters map one-to-one onto
 * RadioTopicBannerModel's fields. The rest configure Epoxy ids, layout, span size and the bound,
 * unbound and visibility callbacks.
 */
package com.ixderia.fm988.epoxy.fm.radio;

import android.content.Context;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixderia.fm988.model.topic.Topic;

import java.util.List;

/**
 * Builder interface for {@link RadioTopicBannerModel_}.
 */
public interface RadioTopicBannerModelBuilder {
  /**
   * A null list is treated as empty when the row binds, and null entries are skipped.
   */
  RadioTopicBannerModelBuilder topics(List<Topic> topics);

  RadioTopicBannerModelBuilder shouldResize(boolean shouldResize);

  /**
   * True makes every bind reset the shared scroll position to 0 and call the listener's
   * onNewDataSet.
   */
  RadioTopicBannerModelBuilder areTopicsNew(boolean areTopicsNew);

  RadioTopicBannerModelBuilder parentContext(Context parentContext);

  /**
   * Only whether a listener is set affects the model's equality and hash, not which instance it
   * is.
   */
  RadioTopicBannerModelBuilder listener(RadioTopicBannerModel.Listener listener);

  RadioTopicBannerModelBuilder onBind(OnModelBoundListener<RadioTopicBannerModel_, RadioTopicBannerModel.Holder> onModelBoundListener);

  RadioTopicBannerModelBuilder onUnbind(OnModelUnboundListener<RadioTopicBannerModel_, RadioTopicBannerModel.Holder> onModelUnboundListener);

  RadioTopicBannerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RadioTopicBannerModel_, RadioTopicBannerModel.Holder> onModelVisibilityStateChangedListener);

  RadioTopicBannerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RadioTopicBannerModel_, RadioTopicBannerModel.Holder> onModelVisibilityChangedListener);

  /**
   * The id overloads feed Epoxy's id, which it uses to match this row across rebuilds.
   */
  RadioTopicBannerModelBuilder id(long id);

  RadioTopicBannerModelBuilder id(Number... ids);

  RadioTopicBannerModelBuilder id(long id1, long id2);

  RadioTopicBannerModelBuilder id(CharSequence key);

  RadioTopicBannerModelBuilder id(CharSequence key, CharSequence... otherKeys);

  RadioTopicBannerModelBuilder id(CharSequence key, long id);

  RadioTopicBannerModelBuilder layout(int layoutRes);

  RadioTopicBannerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
