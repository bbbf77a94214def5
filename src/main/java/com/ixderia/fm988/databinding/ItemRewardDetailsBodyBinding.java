/*
 * Inflates or wraps the item_reward_details_body layout, whose LinearLayout root holds an
 * ImageView and a WebView. bind searches for the ImageView and then the WebView. It returns a
 * binding only when both exist; otherwise it throws a NullPointerException carrying the resource
 * name of the first one that is absent.
 */
package com.ixderia.fm988.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixderia.fm988.R;

public final class ItemRewardDetailsBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView qrImageView;

  /**
   * Typed as WebView, so the lookup result is cast on assignment; a view of another class under
   * R.id.webView throws ClassCastException instead of breaking.
   */
  @NonNull
  public final WebView webView;

  private ItemRewardDetailsBodyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView qrImageView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.qrImageView = qrImageView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardDetailsBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardDetailsBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout parameters without attachment; the manual addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_reward_details_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardDetailsBodyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.qrImageView;
      ImageView qrImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrImageView == null) {
        break missingId;
      }

      id = R.id.webView;
      // Checked after qrImageView, so when both are missing the message names R.id.qrImageView.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type fails this cast with ClassCastException.
      return new ItemRewardDetailsBodyBinding((LinearLayout) rootView, qrImageView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
