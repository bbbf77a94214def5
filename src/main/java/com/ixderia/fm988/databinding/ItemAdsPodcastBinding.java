/*
 * Wraps the podcast ad item layout, a ConstraintLayout root holding an AdManagerAdView and a
 * LinearLayout. inflate builds R.layout.item_ads_podcast and passes the root to bind. bind looks
 * up podcastAdView and then podcastllAds, and builds the instance only if both are found. Callers
 * use inflate or bind because the constructor is private.
 */
package com.ixderia.fm988.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.ixderia.fm988.R;

public final class ItemAdsPodcastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdManagerAdView podcastAdView;

  @NonNull
  public final LinearLayout podcastllAds;

  private ItemAdsPodcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdManagerAdView podcastAdView, @NonNull LinearLayout podcastllAds) {
    this.rootView = rootView;
    this.podcastAdView = podcastAdView;
    this.podcastllAds = podcastllAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdsPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdsPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view separately means bind always receives the
    // layout's own root, never the parent.
    View root = inflater.inflate(R.layout.item_ads_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdsPodcastBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error can name it.
    int id;
    missingId: {
      // Checked first, so if both children are missing the message names podcastAdView.
      id = R.id.podcastAdView;
      AdManagerAdView podcastAdView = ViewBindings.findChildViewById(rootView, id);
      if (podcastAdView == null) {
        break missingId;
      }

      // Reached only after podcastAdView is found; a null here reports R.id.podcastllAds.
      id = R.id.podcastllAds;
      LinearLayout podcastllAds = ViewBindings.findChildViewById(rootView, id);
      if (podcastllAds == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new ItemAdsPodcastBinding((ConstraintLayout) rootView, podcastAdView, podcastllAds);
    }
    // id holds whichever lookup failed, so the message names exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
