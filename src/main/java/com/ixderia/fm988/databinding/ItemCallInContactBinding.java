/*
 * Wraps one call-in contact row: a LinearLayout root holding a platform icon, a platform label and
 * a contact text. inflate builds R.layout.item_call_in_contact and passes the root to bind. bind
 * finds contactTextView, then platformImageView, then platformTextView, and builds the instance
 * only when all three exist. The constructor is private, so inflate or bind is the entry point.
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

import com.ixderia.fm988.R;

public final class ItemCallInContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept separate from platformTextView; both are TextViews, so their IDs, not their types, tell
   * them apart.
   */
  @NonNull
  public final TextView contactTextView;

  @NonNull
  public final ImageView platformImageView;

  @NonNull
  public final TextView platformTextView;

  private ItemCallInContactBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactTextView, @NonNull ImageView platformImageView,
      @NonNull TextView platformTextView) {
    this.rootView = rootView;
    this.contactTextView = contactTextView;
    this.platformImageView = platformImageView;
    this.platformTextView = platformTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallInContactBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallInContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the layout's own root, which is what bind expects.
    View root = inflater.inflate(R.layout.item_call_in_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallInContactBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.contactTextView;
      // First lookup; if all three children are missing, the message names contactTextView.
      TextView contactTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactTextView == null) {
        break missingId;
      }

      id = R.id.platformImageView;
      // Runs only after contactTextView is found; a null here reports R.id.platformImageView.
      ImageView platformImageView = ViewBindings.findChildViewById(rootView, id);
      if (platformImageView == null) {
        break missingId;
      }

      id = R.id.platformTextView;
      // Last lookup; reaching the constructor means all three children were found.
      TextView platformTextView = ViewBindings.findChildViewById(rootView, id);
      if (platformTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and any other type throws ClassCastException.
      return new ItemCallInContactBinding((LinearLayout) rootView, contactTextView, platformImageView,
          platformTextView);
    }
    // id holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
