/*
 * Binds the talent bio item layout, a LinearLayout root with one TextView. inflate builds the item
 * and passes its root to bind. bind finds the text view by id or throws a NullPointerException
 * naming it.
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

public final class ItemTalentDetailsBioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bioTextView;

  private ItemTalentDetailsBioBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bioTextView) {
    this.rootView = rootView;
    this.bioTextView = bioTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTalentDetailsBioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTalentDetailsBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but never attached by the inflater. The addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_talent_details_bio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTalentDetailsBioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bioTextView;
      TextView bioTextView = ViewBindings.findChildViewById(rootView, id);
      if (bioTextView == null) {
        break missingId;
      }

      // Reached only when bioTextView was found. The root cast throws ClassCastException if the
      // item root is not a LinearLayout.
      return new ItemTalentDetailsBioBinding((LinearLayout) rootView, bioTextView);
    }
    // With a single lookup, id can only be R.id.bioTextView here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
