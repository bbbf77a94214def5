/*
 * Gives typed access to the views of the video feed row layout, whose root is a LinearLayout
 * holding a ConstraintLayout found by the id rootLayout. Callers create it through inflate, which
 * loads R.layout.item_feeds_video, or through bind on a view they already have. bind searches nine
 * ids one after another and stops at the first absent one. It then throws a NullPointerException
 * with that id's resource name; only when all are present does it construct the holder.
 */
package com.ixderia.fm988.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.ixderia.fm988.R;

public final class ItemFeedsVideoBinding implements ViewBinding {
  /**
   * Exposed through getRoot; rootLayout is a separate descendant view, not this one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdManagerAdView adView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView favouriteImageView;

  @NonNull
  public final LinearLayout llAds;

  @NonNull
  public final ImageView playImageView;

  /**
   * Obtained by id search under the root, so it is a nested ConstraintLayout distinct from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final ImageView thumbnailImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Reached only from bind, after every lookup has returned a non-null view.
   */
  private ItemFeedsVideoBinding(@NonNull LinearLayout rootView, @NonNull AdManagerAdView adView,
      @NonNull CardView cardView, @NonNull ImageView favouriteImageView,
      @NonNull LinearLayout llAds, @NonNull ImageView playImageView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView subtitleTextView,
      @NonNull ImageView thumbnailImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.adView = adView;
    this.cardView = cardView;
    this.favouriteImageView = favouriteImageView;
    this.llAds = llAds;
    this.playImageView = playImageView;
    this.rootLayout = rootLayout;
    this.subtitleTextView = subtitleTextView;
    this.thumbnailImageView = thumbnailImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, giving a detached row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches (false), so bind always receives the row itself; attachment,
    // when requested, is the explicit addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feeds_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedsVideoBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error reported: the block breaks at the first null, leaving id on that
    // view. Example: if playImageView is missing, id is R.id.playImageView and the five lookups
    // after it never run.
    missingId: {
      id = R.id.adView;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when nothing matches.
      AdManagerAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.favouriteImageView;
      ImageView favouriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (favouriteImageView == null) {
        break missingId;
      }

      id = R.id.llAds;
      LinearLayout llAds = ViewBindings.findChildViewById(rootView, id);
      if (llAds == null) {
        break missingId;
      }

      id = R.id.playImageView;
      ImageView playImageView = ViewBindings.findChildViewById(rootView, id);
      if (playImageView == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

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

      // The root is cast only here, after all ids resolve; a root that is not a LinearLayout
      // throws ClassCastException.
      return new ItemFeedsVideoBinding((LinearLayout) rootView, adView, cardView, favouriteImageView,
          llAds, playImageView, rootLayout, subtitleTextView, thumbnailImageView, titleTextView);
    }
    // Message carries the full package:type/entry name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
