/*
 * Builds a typed holder over the podcast feed row layout, whose root is a LinearLayout. Callers
 * get its ad view, card, text and image views through final fields instead of repeated lookups.
 * Both inflate overloads build the view tree from R.layout.item_feeds_podcast and pass it to bind.
 * bind resolves each child by id in a fixed order and only then calls the private constructor. A
 * layout missing any required id fails inside bind with a NullPointerException naming that id,
 * rather than later when a field is read.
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

public final class ItemFeedsPodcastBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes this same object as rootLayout too, so both fields refer to
   * one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdManagerAdView adView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView episodeTextView;

  @NonNull
  public final ImageView favouriteImageView;

  @NonNull
  public final LinearLayout llAds;

  @NonNull
  public final ImageView playImageView;

  @NonNull
  public final TextView publishedDateTextView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView thumbnailImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ConstraintLayout wrapperConstraintLayout;

  /**
   * Private, so instances come from bind, which has already checked every argument for null.
   */
  private ItemFeedsPodcastBinding(@NonNull LinearLayout rootView, @NonNull AdManagerAdView adView,
      @NonNull CardView cardView, @NonNull TextView episodeTextView,
      @NonNull ImageView favouriteImageView, @NonNull LinearLayout llAds,
      @NonNull ImageView playImageView, @NonNull TextView publishedDateTextView,
      @NonNull LinearLayout rootLayout, @NonNull ImageView thumbnailImageView,
      @NonNull TextView titleTextView, @NonNull ConstraintLayout wrapperConstraintLayout) {
    this.rootView = rootView;
    this.adView = adView;
    this.cardView = cardView;
    this.episodeTextView = episodeTextView;
    this.favouriteImageView = favouriteImageView;
    this.llAds = llAds;
    this.playImageView = playImageView;
    this.publishedDateTextView = publishedDateTextView;
    this.rootLayout = rootLayout;
    this.thumbnailImageView = thumbnailImageView;
    this.titleTextView = titleTextView;
    this.wrapperConstraintLayout = wrapperConstraintLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedsPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row comes back detached and the root's own layout_*
    // attributes get no parent to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedsPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params and
    // bind receives the row itself, not the parent; the addView below does the attaching, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_feeds_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedsPodcastBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out leaves id naming the first view
    // not found, and later ids go unchecked. Example: adView is found, cardView is absent; id
    // still holds R.id.cardView and the message names cardView.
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

      id = R.id.episodeTextView;
      TextView episodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (episodeTextView == null) {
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

      id = R.id.publishedDateTextView;
      TextView publishedDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (publishedDateTextView == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, since ViewBindings.findChildViewById searches only
      // descendants. The cast throws ClassCastException if bind gets a root that is not a
      // LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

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

      id = R.id.wrapperConstraintLayout;
      ConstraintLayout wrapperConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (wrapperConstraintLayout == null) {
        break missingId;
      }

      return new ItemFeedsPodcastBinding((LinearLayout) rootView, adView, cardView, episodeTextView,
          favouriteImageView, llAds, playImageView, publishedDateTextView, rootLayout,
          thumbnailImageView, titleTextView, wrapperConstraintLayout);
    }
    // getResourceName gives the full package:type/entry name of the failing id, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
