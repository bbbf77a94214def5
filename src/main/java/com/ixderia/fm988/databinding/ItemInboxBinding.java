/*
 * Binds the inbox row layout, whose ConstraintLayout root doubles as rootLayout. The row holds a
 * date, details and title text plus an included separator wrapped in its own nested binding.
 * inflate loads R.layout.item_inbox and passes it to bind. bind looks up four ids in order and
 * throws a NullPointerException naming the first one missing.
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

public final class ItemInboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateCreated;

  @NonNull
  public final TextView detailsTextView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Nested binding for the included separator, built by ViewSeparatorBinding.bind from the view
   * found under R.id.separator.
   */
  @NonNull
  public final ViewSeparatorBinding separator;

  @NonNull
  public final TextView titleTextView;

  private ItemInboxBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateCreated,
      @NonNull TextView detailsTextView, @NonNull ConstraintLayout rootLayout,
      @NonNull ViewSeparatorBinding separator, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.dateCreated = dateCreated;
    this.detailsTextView = detailsTextView;
    this.rootLayout = rootLayout;
    this.separator = separator;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means bind receives this row; attaching is done by addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInboxBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so on a break it names the failing view; if
    // detailsTextView is absent, the separator and title are not looked up.
    missingId: {
      id = R.id.dateCreated;
      TextView dateCreated = ViewBindings.findChildViewById(rootView, id);
      if (dateCreated == null) {
        break missingId;
      }

      id = R.id.detailsTextView;
      TextView detailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailsTextView == null) {
        break missingId;
      }

      // rootLayout is the root itself, cast because the descendant search never matches the root;
      // a non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.separator;
      // Kept as a plain View, since its children are resolved by ViewSeparatorBinding.bind on the
      // next line, after this id check.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      ViewSeparatorBinding binding_separator = ViewSeparatorBinding.bind(separator);

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ItemInboxBinding((ConstraintLayout) rootView, dateCreated, detailsTextView,
          rootLayout, binding_separator, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
