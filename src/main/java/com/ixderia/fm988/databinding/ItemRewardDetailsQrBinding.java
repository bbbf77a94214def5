/*
 * Inflates or wraps the item_reward_details_qr layout, a LinearLayout root holding one ImageView.
 * It follows the same path as the other item bindings: inflate hands the tree to bind, and bind's
 * single lookup yields either the binding or a NullPointerException naming R.id.qrImageView.
 */
package com.ixderia.fm988.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixderia.fm988.R;

public final class ItemRewardDetailsQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView qrImageView;

  private ItemRewardDetailsQrBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView qrImageView) {
    this.rootView = rootView;
    this.qrImageView = qrImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardDetailsQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardDetailsQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is built without attachment and added by hand below, so attachToParent set to
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_reward_details_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardDetailsQrBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.qrImageView;
      // The only required child; an absent view breaks straight to the error path, so no binding
      // is ever returned without it.
      ImageView qrImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrImageView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemRewardDetailsQrBinding((LinearLayout) rootView, qrImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
