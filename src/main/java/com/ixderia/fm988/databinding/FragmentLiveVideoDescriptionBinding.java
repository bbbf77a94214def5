/*
 * Binds the fragment_live_video_description layout, whose LinearLayout root holds one required
 * TextView, aboutTextView. inflate creates the tree and calls bind, which either returns a binding
 * holding both views or throws, naming the missing id.
 */
package com.ixderia.fm988.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixderia.fm988.R;

public final class FragmentLiveVideoDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutTextView;

  private FragmentLiveVideoDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutTextView) {
    this.rootView = rootView;
    this.aboutTextView = aboutTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveVideoDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it after
   * inflating unattached.
   */
  @NonNull
  public static FragmentLiveVideoDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_video_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveVideoDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the block has one exit: success returns, and failure falls through to
    // the throw with id still set to aboutTextView.
    missingId: {
      id = R.id.aboutTextView;
      TextView aboutTextView = ViewBindings.findChildViewById(rootView, id);
      if (aboutTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentLiveVideoDescriptionBinding((LinearLayout) rootView, aboutTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
