/*
 * Wraps a feed category item: a LinearLayout root holding one TextView. inflate builds
 * R.layout.item_feeds_category and passes the root to bind. bind finds categoryTextView and
 * exposes the root a second time as rootLayout.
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

public final class ItemFeedsCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryTextView;

  /**
   * The same object as rootView, but public, because bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private ItemFeedsCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryTextView, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.categoryTextView = categoryTextView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root its layout params without adding it to
    // parent yet.
    View root = inflater.inflate(R.layout.item_feeds_category, parent, false);
    if (attachToParent) {
      // With a null parent and attachToParent true, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedsCategoryBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.categoryTextView;
      // The only lookup that can fail, so an error here always names categoryTextView.
      TextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the category text
      // has been found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Passes the same root twice: once as the private rootView and once as the public
      // rootLayout.
      return new ItemFeedsCategoryBinding((LinearLayout) rootView, categoryTextView, rootLayout);
    }
    // Runs only when categoryTextView was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
