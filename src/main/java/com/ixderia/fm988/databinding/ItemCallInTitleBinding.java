/*
 * Wraps the call-in title layout, whose root is itself the TextView. No child lookup is done: bind
 * casts the root and stores it twice, as rootView and as titleTextView. inflate builds
 * R.layout.item_call_in_title and passes the root to bind.
 */
package com.ixderia.fm988.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixderia.fm988.R;

public final class ItemCallInTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView titleTextView;

  private ItemCallInTitleBinding(@NonNull TextView rootView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallInTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallInTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_call_in_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallInTitleBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, this one checks for null explicitly, because no lookup would fail
    // first; the exception message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // titleTextView is the root itself, so a root that is not a TextView throws ClassCastException
    // here.
    TextView titleTextView = (TextView) rootView;

    // Both fields reference the same view, so changing one changes the other.
    return new ItemCallInTitleBinding((TextView) rootView, titleTextView);
  }
}
