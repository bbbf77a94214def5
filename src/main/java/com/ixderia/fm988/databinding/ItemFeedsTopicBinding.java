/*
 * Wraps the topic feed row layout in a holder of typed view references, with a LinearLayout root.
 * Here rootLayout is a separate ConstraintLayout found inside that root by id, not the root
 * itself. inflate builds the tree from R.layout.item_feeds_topic and hands it to bind. bind checks
 * eight required ids in order before constructing the immutable holder, and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ItemFeedsTopicBinding implements ViewBinding {
  /**
   * Outer LinearLayout returned by getRoot; it is a different view from rootLayout, which bind
   * finds among its descendants.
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
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final ImageView thumbnailImageView;

  @NonNull
  public final TextView titleTextView;

  private ItemFeedsTopicBinding(@NonNull LinearLayout rootView, @NonNull AdManagerAdView adView,
      @NonNull CardView cardView, @NonNull ImageView favouriteImageView,
      @NonNull LinearLayout llAds, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView subtitleTextView, @NonNull ImageView thumbnailImageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.adView = adView;
    this.cardView = cardView;
    this.favouriteImageView = favouriteImageView;
    this.llAds = llAds;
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
  public static ItemFeedsTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the result is a detached row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedsTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so bind gets the row rather than
    // the parent; with attachToParent true a null parent cannot be used.
    View root = inflater.inflate(R.layout.item_feeds_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedsTopicBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so an early break leaves it on the failing view. Example: if
    // subtitleTextView is absent after five successful lookups, id holds R.id.subtitleTextView and
    // the thumbnail and title are never searched.
    missingId: {
      id = R.id.adView;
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

      id = R.id.rootLayout;
      // Looked up among descendants rather than cast from the root, so this id must sit on a
      // nested view; if only the root carried it, bind would stop here.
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

      // The cast to LinearLayout runs only after all lookups succeed, so a wrong root type
      // surfaces as ClassCastException, not as the missing-id exception.
      return new ItemFeedsTopicBinding((LinearLayout) rootView, adView, cardView, favouriteImageView,
          llAds, rootLayout, subtitleTextView, thumbnailImageView, titleTextView);
    }
    // Turns the numeric id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
