/*
 * Declares the chainable setter contract for a reward row model in an Epoxy list: id, layout and
 * span settings, an image URL, a title and a due date, delete and item click listeners, and bind,
 * unbind and visibility callbacks. Every method returns the builder, so a model can be configured
 * in one chained expression before it is added to a controller.
 */
package com.ixderia.fm988.epoxy.me;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface RewardListItemModelBuilder {
  RewardListItemModelBuilder id(long id);

  RewardListItemModelBuilder id(Number... ids);

  RewardListItemModelBuilder id(long id1, long id2);

  RewardListItemModelBuilder id(CharSequence key);

  /**
   * The first key is required and any further keys are optional, so a call always supplies at
   * least one key.
   */
  RewardListItemModelBuilder id(CharSequence key, CharSequence... keys);

  RewardListItemModelBuilder id(CharSequence key, long id);

  RewardListItemModelBuilder layout(int layoutRes);

  RewardListItemModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  RewardListItemModelBuilder imageUrl(String imageUrl);

  RewardListItemModelBuilder title(String title);

  RewardListItemModelBuilder dueDate(String dueDate);

  /**
   * Each click listener has two forms: this one gets the model and its holder, and the View form
   * on the next declaration gets only the clicked view.
   */
  RewardListItemModelBuilder deleteClickListener(
      OnModelClickListener<RewardListItemModel_, RewardListItemModel.Holder> listener);

  RewardListItemModelBuilder deleteClickListener(View.OnClickListener listener);

  RewardListItemModelBuilder itemClickListener(
      OnModelClickListener<RewardListItemModel_, RewardListItemModel.Holder> listener);

  RewardListItemModelBuilder itemClickListener(View.OnClickListener listener);

  RewardListItemModelBuilder onBind(
      OnModelBoundListener<RewardListItemModel_, RewardListItemModel.Holder> listener);

  RewardListItemModelBuilder onUnbind(
      OnModelUnboundListener<RewardListItemModel_, RewardListItemModel.Holder> listener);

  RewardListItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RewardListItemModel_, RewardListItemModel.Holder> listener);

  RewardListItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RewardListItemModel_, RewardListItemModel.Holder> listener);
}
