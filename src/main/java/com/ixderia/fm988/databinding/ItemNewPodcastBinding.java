/*
 * Binds the item_new_podcast layout: an AdManagerAdView inside a LinearLayout, plus a podcast card
 * with an image, a play icon and a text view. inflate creates the layout and passes it to bind,
 * which looks up all six children in order and throws naming the first one missing. The resulting
 * object holds final references for callers to fill or show.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.ixderia.fm988.R;

public final class ItemNewPodcastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ad view is a required child; bind throws if it is absent, even though it comes from the
   * Google Mobile Ads library rather than the platform.
   */
  @NonNull
  public final AdManagerAdView adView;

  /**
   * Found by its own ID, separately from adView, so it can be handled apart from the ad view.
   */
  @NonNull
  public final LinearLayout llAds;

  @NonNull
  public final CardView newPodcastCard;

  @NonNull
  public final ImageView newPodcastImageView;

  @NonNull
  public final AppCompatImageView newPodcastPlayImageView;

  @NonNull
  public final TextView newPodcastTextView;

  private ItemNewPodcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdManagerAdView adView, @NonNull LinearLayout llAds,
      @NonNull CardView newPodcastCard, @NonNull ImageView newPodcastImageView,
      @NonNull AppCompatImageView newPodcastPlayImageView,
      @NonNull TextView newPodcastTextView) {
    this.rootView = rootView;
    this.adView = adView;
    this.llAds = llAds;
    this.newPodcastCard = newPodcastCard;
    this.newPodcastImageView = newPodcastImageView;
    this.newPodcastPlayImageView = newPodcastPlayImageView;
    this.newPodcastTextView = newPodcastTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching to parent happens below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_new_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewPodcastBinding bind(@NonNull View rootView) {
    int id;
    // Searched in declaration order with id updated first, so if newPodcastCard is missing the
    // error names newPodcastCard while the ad views have already been found.
    missingId: {
      id = R.id.adView;
      AdManagerAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.llAds;
      LinearLayout llAds = ViewBindings.findChildViewById(rootView, id);
      if (llAds == null) {
        break missingId;
      }

      id = R.id.newPodcastCard;
      CardView newPodcastCard = ViewBindings.findChildViewById(rootView, id);
      if (newPodcastCard == null) {
        break missingId;
      }

      id = R.id.newPodcastImageView;
      ImageView newPodcastImageView = ViewBindings.findChildViewById(rootView, id);
      if (newPodcastImageView == null) {
        break missingId;
      }

      id = R.id.newPodcastPlayImageView;
      // The play icon is typed as AppCompatImageView while the podcast image is a plain ImageView,
      // so the layout must use those classes or a subclass.
      AppCompatImageView newPodcastPlayImageView = ViewBindings.findChildViewById(rootView, id);
      if (newPodcastPlayImageView == null) {
        break missingId;
      }

      id = R.id.newPodcastTextView;
      TextView newPodcastTextView = ViewBindings.findChildViewById(rootView, id);
      if (newPodcastTextView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a ConstraintLayout.
      return new ItemNewPodcastBinding((ConstraintLayout) rootView, adView, llAds, newPodcastCard,
          newPodcastImageView, newPodcastPlayImageView, newPodcastTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
