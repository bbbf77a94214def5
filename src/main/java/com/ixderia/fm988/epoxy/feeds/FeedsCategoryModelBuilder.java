/*
 * Lists the chainable setters for a feed category model: the category name, a selected flag, a
 * click listener in two forms, four lifecycle and visibility callbacks, and identity, layout and
 * span size. Each method returns the builder, so one expression can configure a model.
 */
package com.ixderia.fm988.epoxy.feeds;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link FeedsCategoryModel_}.
 */
public interface FeedsCategoryModelBuilder {
  FeedsCategoryModelBuilder category(String category);

  FeedsCategoryModelBuilder isSelected(boolean isSelected);

  /**
   * The click setter here is named clickListener, unlike the listener setters of the other row
   * builders. This overload passes the model and holder to the callback; the next takes a plain
   * view listener.
   */
  FeedsCategoryModelBuilder clickListener(OnModelClickListener<FeedsCategoryModel_, FeedsCategoryModel.Holder> clickListener);

  FeedsCategoryModelBuilder clickListener(View.OnClickListener clickListener);

  FeedsCategoryModelBuilder onBind(OnModelBoundListener<FeedsCategoryModel_, FeedsCategoryModel.Holder> onModelBoundListener);

  FeedsCategoryModelBuilder onUnbind(OnModelUnboundListener<FeedsCategoryModel_, FeedsCategoryModel.Holder> onModelUnboundListener);

  FeedsCategoryModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FeedsCategoryModel_, FeedsCategoryModel.Holder> onModelVisibilityStateChangedListener);

  FeedsCategoryModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FeedsCategoryModel_, FeedsCategoryModel.Holder> onModelVisibilityChangedListener);

  FeedsCategoryModelBuilder id(long id);

  FeedsCategoryModelBuilder id(Number... ids);

  FeedsCategoryModelBuilder id(long id1, long id2);

  FeedsCategoryModelBuilder id(CharSequence key);

  FeedsCategoryModelBuilder id(CharSequence key, CharSequence... otherKeys);

  FeedsCategoryModelBuilder id(CharSequence key, long id);

  /**
   * Takes a layout resource id that replaces the model's default layout.
   */
  FeedsCategoryModelBuilder layout(int layoutRes);

  FeedsCategoryModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
