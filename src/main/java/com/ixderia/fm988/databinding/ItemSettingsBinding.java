/*
 * Inflates or wraps the item_settings layout, a ConstraintLayout root with a TextView and a nested
 * separator. bind looks up the TextView first and the separator second, wraps the separator in its
 * own binding, and returns the result. Otherwise it throws a NullPointerException naming the first
 * id it could not find.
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

public final class ItemSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTextView;

  @NonNull
  public final ViewSeparatorBinding separator;

  private ItemSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemTextView,
      @NonNull ViewSeparatorBinding separator) {
    this.rootView = rootView;
    this.itemTextView = itemTextView;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout parameters; attachment happens in the next lines and needs a
    // non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.itemTextView;
      // Searched before the separator, so when both are missing the message names
      // R.id.itemTextView.
      TextView itemTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTextView == null) {
        break missingId;
      }

      id = R.id.separator;
      // Found as a plain View because only its binding is stored, not the view itself.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      // Wrapping runs only after the null check, so ViewSeparatorBinding.bind always receives a
      // view that was found.
      ViewSeparatorBinding separatorBinding = ViewSeparatorBinding.bind(separator);

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, not with
      // the missing-view message.
      return new ItemSettingsBinding((ConstraintLayout) rootView, itemTextView, separatorBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
