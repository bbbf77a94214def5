/*
 * Inflates or wraps the item_radio_topic_banner layout, exposing an ImageView, a TextView, a
 * CardView and the root ConstraintLayout. bind searches the three children in a fixed order
 * (image, title, card) and stops at the first one missing, whose resource name goes into the
 * thrown NullPointerException. When all three are present, it returns a binding whose rootLayout
 * field and getRoot() hold the same object.
 */
package com.ixderia.fm988.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixderia.fm988.R;

public final class ItemRadioTopicBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final TextView bannerTitleTextView;

  @NonNull
  public final CardView cardView;

  /**
   * Not a separate child view: bind fills it with the root cast to ConstraintLayout, so it is the
   * very object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private ItemRadioTopicBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerImageView, @NonNull TextView bannerTitleTextView,
      @NonNull CardView cardView, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.bannerImageView = bannerImageView;
    this.bannerTitleTextView = bannerTitleTextView;
    this.cardView = cardView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioTopicBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioTopicBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; a true attachToParent needs
    // a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_radio_topic_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioTopicBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bannerImageView;
      ImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.bannerTitleTextView;
      TextView bannerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitleTextView == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // No id lookup is needed for the root itself; a root of another type throws
      // ClassCastException here instead of reaching the missing-view message.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ItemRadioTopicBannerBinding((ConstraintLayout) rootView, bannerImageView,
          bannerTitleTextView, cardView, rootLayout);
    }
    // Only the first absent view is reported. For example, with bannerTitleTextView missing, id
    // holds R.id.bannerTitleTextView when control arrives, so cardView is never searched even if
    // it is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
