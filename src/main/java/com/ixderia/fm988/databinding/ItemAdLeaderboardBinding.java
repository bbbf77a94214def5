/*
 * Wraps the leaderboard ad item layout, whose root is a LinearLayout holding a single
 * AdManagerAdView. inflate builds R.layout.item_ad_leaderboard and passes the root to bind, which
 * finds adView by ID and stores it with the root in final fields. Construction goes only through
 * these static methods.
 */
package com.ixderia.fm988.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.ixderia.fm988.R;

public final class ItemAdLeaderboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdManagerAdView adView;

  private ItemAdLeaderboardBinding(@NonNull LinearLayout rootView,
      @NonNull AdManagerAdView adView) {
    this.rootView = rootView;
    this.adView = adView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach false; attaching happens only in the next step, and only
    // when asked.
    View root = inflater.inflate(R.layout.item_ad_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdLeaderboardBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.adView;
      // Only one lookup, so a failure here can only report R.id.adView.
      AdManagerAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here instead of reaching the
      // missing-ID message.
      return new ItemAdLeaderboardBinding((LinearLayout) rootView, adView);
    }
    // The name comes back in package:id/entry form, for example ending in id/adView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
