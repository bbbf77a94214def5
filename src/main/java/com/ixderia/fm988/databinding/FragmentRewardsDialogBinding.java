/*
 * Binds the rewards dialog layout: a LinearLayout root with a banner image, a title text and two
 * buttons for dismissing and viewing the reward. inflate builds the tree and calls bind. bind
 * finds the four children by id in order and returns them in one instance, or throws naming the
 * first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixderia.fm988.R;

public final class FragmentRewardsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerImageView;

  /**
   * Bound by the dismissRewardButton id; viewRewardButton is a separate MaterialButton under its
   * own id.
   */
  @NonNull
  public final MaterialButton dismissRewardButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final MaterialButton viewRewardButton;

  private FragmentRewardsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bannerImageView, @NonNull MaterialButton dismissRewardButton,
      @NonNull TextView titleTextView, @NonNull MaterialButton viewRewardButton) {
    this.rootView = rootView;
    this.bannerImageView = bannerImageView;
    this.dismissRewardButton = dismissRewardButton;
    this.titleTextView = titleTextView;
    this.viewRewardButton = viewRewardButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but attached only below, where
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rewards_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each id is stored before its lookup so the code after the block can report it. Checks run
      // banner, dismiss, title, then view.
      id = R.id.bannerImageView;
      ImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.dismissRewardButton;
      MaterialButton dismissRewardButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissRewardButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.viewRewardButton;
      MaterialButton viewRewardButton = ViewBindings.findChildViewById(rootView, id);
      if (viewRewardButton == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four lookups, so a root of another type throws
      // ClassCastException here.
      return new FragmentRewardsDialogBinding((LinearLayout) rootView, bannerImageView,
          dismissRewardButton, titleTextView, viewRewardButton);
    }
    // Example: a missing titleTextView breaks at the third check, and the message names that id's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
