/*
 * Declares the chainable setter contract for an inbox row model in an Epoxy list: id, layout and
 * span settings, four text values, two click listeners, and bind, unbind and visibility callbacks.
 * Every method returns the builder, so calls can be strung together before the model is added to a
 * controller. InboxListItemModel_ implements it and returns itself from each method.
 */
package com.ixderia.fm988.epoxy.me;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface InboxListItemModelBuilder {
  InboxListItemModelBuilder id(long id);

  /**
   * Several numbers are combined into one id, so a row can be keyed by more than one value.
   */
  InboxListItemModelBuilder id(Number... ids);

  InboxListItemModelBuilder id(long id1, long id2);

  InboxListItemModelBuilder id(CharSequence key);

  InboxListItemModelBuilder id(CharSequence key, CharSequence... keys);

  InboxListItemModelBuilder id(CharSequence key, long id);

  InboxListItemModelBuilder layout(int layoutRes);

  InboxListItemModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  InboxListItemModelBuilder title(String title);

  InboxListItemModelBuilder message(String message);

  InboxListItemModelBuilder dateCreated(String dateCreated);

  InboxListItemModelBuilder type(String type);

  /**
   * Each click listener has two forms: this one gets the model and its holder on a click, and the
   * View form on the next declaration gets only the view.
   */
  InboxListItemModelBuilder rewardClickListener(
      OnModelClickListener<InboxListItemModel_, InboxListItemModel.Holder> listener);

  InboxListItemModelBuilder rewardClickListener(View.OnClickListener listener);

  InboxListItemModelBuilder itemClickListener(
      OnModelClickListener<InboxListItemModel_, InboxListItemModel.Holder> listener);

  InboxListItemModelBuilder itemClickListener(View.OnClickListener listener);

  InboxListItemModelBuilder onBind(
      OnModelBoundListener<InboxListItemModel_, InboxListItemModel.Holder> listener);

  InboxListItemModelBuilder onUnbind(
      OnModelUnboundListener<InboxListItemModel_, InboxListItemModel.Holder> listener);

  InboxListItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InboxListItemModel_, InboxListItemModel.Holder> listener);

  InboxListItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InboxListItemModel_, InboxListItemModel.Holder> listener);
}
