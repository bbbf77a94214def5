/*
 * Inflates or wraps the item_radio_song layout, whose ConstraintLayout root holds a TextView and a
 * nested separator. inflate builds the views and bind checks both required children, separator
 * first, then returns the binding or throws a NullPointerException with the missing id's name.
 */
package com.ixderia.fm988.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixderia.fm988.R;

public final class ItemRadioSongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewSeparatorBinding separator;

  @NonNull
  public final TextView songTextView;

  private ItemRadioSongBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewSeparatorBinding separator, @NonNull TextView songTextView) {
    this.rootView = rootView;
    this.separator = separator;
    this.songTextView = songTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here; attaching happens on the next lines, which
    // need a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_radio_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioSongBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.separator;
      // Found as a plain View and then wrapped, because the field stores the separator's binding
      // rather than the view.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      ViewSeparatorBinding separatorBinding = ViewSeparatorBinding.bind(separator);

      // Searched only after the separator was found and wrapped, so when both children are absent
      // the message names R.id.separator.
      id = R.id.songTextView;
      TextView songTextView = ViewBindings.findChildViewById(rootView, id);
      if (songTextView == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view message.
      return new ItemRadioSongBinding((ConstraintLayout) rootView, separatorBinding, songTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
