/*
 * Binds the shop-now layout to typed fields, so callers reach the web view and its
 * swipe-to-refresh wrapper without their own id lookups. inflate builds the tree from
 * R.layout.fragment_shop_now, adds it to a parent if asked, and passes it to bind. bind casts the
 * root to ConstraintLayout and resolves the two child views in order. Only then does it build the
 * instance.
 */
package com.ixderia.fm988.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixderia.fm988.R;

public final class FragmentShopNowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; it comes from casting the root, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout clHomeShopNow;

  @NonNull
  public final WebView shopNowWebview;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentShopNowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHomeShopNow, @NonNull WebView shopNowWebview,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.clHomeShopNow = clHomeShopNow;
    this.shopNowWebview = shopNowWebview;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopNowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not built from a parent's attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shop_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopNowBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found. If the
    // web view is found but swipeRefreshLayout is not, the message reports
    // R.id.swipeRefreshLayout.
    int id;
    missingId: {
      ConstraintLayout clHomeShopNow = (ConstraintLayout) rootView;

      id = R.id.shopNowWebview;
      WebView shopNowWebview = ViewBindings.findChildViewById(rootView, id);
      if (shopNowWebview == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentShopNowBinding((ConstraintLayout) rootView, clHomeShopNow,
          shopNowWebview, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
