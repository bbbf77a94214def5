/*
 * Wraps the rectangle ad item layout: a LinearLayout root with one AdManagerAdView child. inflate
 * builds R.layout.item_ad_rect and passes the root to bind, which finds adView and builds the
 * instance through the private constructor. Its structure matches the leaderboard binding; only
 * the layout resource differs.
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

public final class ItemAdRectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdManagerAdView adView;

  private ItemAdRectBinding(@NonNull LinearLayout rootView, @NonNull AdManagerAdView adView) {
    this.rootView = rootView;
    this.adView = adView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdRectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdRectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed here, but a null parent with attachToParent true fails at addView
    // below.
    View root = inflater.inflate(R.layout.item_ad_rect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdRectBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.adView;
      // A null result takes the error path with id still set to R.id.adView.
      AdManagerAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemAdRectBinding((LinearLayout) rootView, adView);
    }
    // Reached only after a failed lookup; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
