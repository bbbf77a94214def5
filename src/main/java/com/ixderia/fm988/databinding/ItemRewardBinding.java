/*
 * Inflates or wraps the item_reward layout: a CardView, an ImageButton, two TextViews, an
 * ImageView, a nested separator binding, and the root itself as rootLayout. inflate builds the
 * tree and hands it to bind, which resolves the six id-based children in order and stops at the
 * first one that is absent, reporting it by resource name. rootLayout is never looked up; it is
 * the root cast to ConstraintLayout, the same object getRoot() returns.
 */
package com.ixderia.fm988.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixderia.fm988.R;

public final class ItemRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageButton deleteRewardImageButton;

  @NonNull
  public final TextView dueDateTextView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Stores the binding built from the view under R.id.separator; the raw separator view is not
   * kept.
   */
  @NonNull
  public final ViewSeparatorBinding separator;

  @NonNull
  public final ImageView thumbnailImageView;

  @NonNull
  public final TextView titleTextView;

  private ItemRewardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageButton deleteRewardImageButton, @NonNull TextView dueDateTextView,
      @NonNull ConstraintLayout rootLayout, @NonNull ViewSeparatorBinding separator,
      @NonNull ImageView thumbnailImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.deleteRewardImageButton = deleteRewardImageButton;
    this.dueDateTextView = dueDateTextView;
    this.rootLayout = rootLayout;
    this.separator = separator;
    this.thumbnailImageView = thumbnailImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached and attaching is done manually, so passing true for attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.deleteRewardImageButton;
      ImageButton deleteRewardImageButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteRewardImageButton == null) {
        break missingId;
      }

      id = R.id.dueDateTextView;
      TextView dueDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dueDateTextView == null) {
        break missingId;
      }

      // The root is cast between the lookups, with no id update. A root that is not a
      // ConstraintLayout fails here with ClassCastException after three children were found, and
      // the separator, thumbnail and title are then never searched.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      // Wrapping happens immediately after the null check, so ViewSeparatorBinding.bind runs
      // before the thumbnail and title lookups.
      ViewSeparatorBinding separatorBinding = ViewSeparatorBinding.bind(separator);

      id = R.id.thumbnailImageView;
      ImageView thumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. For example, if only thumbnailImageView is
      // missing, the first five steps pass, the break leaves id as R.id.thumbnailImageView, and
      // titleTextView is never searched.
      return new ItemRewardBinding((ConstraintLayout) rootView, cardView, deleteRewardImageButton,
          dueDateTextView, rootLayout, separatorBinding, thumbnailImageView, titleTextView);
    }
    // getResourceName converts the id left by the failed lookup into a readable name, so the
    // exception message identifies the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
