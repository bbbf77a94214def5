/*
 * Inflates or wraps the item_radio_topic_banner_list layout, whose LinearLayout root holds one
 * AutoScrollableRecyclerView. inflate passes the new tree to bind, which makes a single lookup and
 * then either returns the binding or throws a NullPointerException naming R.id.bannerRecyclerView.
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

import com.ixderia.fm988.R;
import com.ixderia.fm988.util.AutoScrollableRecyclerView;

public final class ItemRadioTopicBannerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findChildViewById's result is cast to this type when assigned, so a view of another class
   * under R.id.bannerRecyclerView causes a ClassCastException, not a null.
   */
  @NonNull
  public final AutoScrollableRecyclerView bannerRecyclerView;

  private ItemRadioTopicBannerListBinding(@NonNull LinearLayout rootView,
      @NonNull AutoScrollableRecyclerView bannerRecyclerView) {
    this.rootView = rootView;
    this.bannerRecyclerView = bannerRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioTopicBannerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioTopicBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand afterwards, so attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_radio_topic_banner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioTopicBannerListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bannerRecyclerView;
      AutoScrollableRecyclerView bannerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerRecyclerView == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayout for this cast to succeed; any other root
      // type throws ClassCastException.
      return new ItemRadioTopicBannerListBinding((LinearLayout) rootView, bannerRecyclerView);
    }
    // Only the single lookup above can break to this point, so the message always names the
    // recycler view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
