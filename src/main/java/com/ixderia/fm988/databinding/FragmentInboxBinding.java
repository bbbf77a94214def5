/*
 * Binds the fragment_inbox layout, a ConstraintLayout root with a loading placeholder and a
 * RecyclerView. inflate creates the tree, and bind looks up the placeholder, then the list, and
 * builds the binding only if both exist. Unlike FragmentBookmarksBinding, it has no
 * swipe-to-refresh container and does not expose the root under a second field.
 */
package com.ixderia.fm988.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixderia.fm988.R;
import com.ixderia.fm988.util.architecture.DataLoadingPlaceholder;

public final class FragmentInboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only stores this reference and sets nothing on the placeholder.
   */
  @NonNull
  public final DataLoadingPlaceholder dataLoadingPlaceholder;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentInboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull DataLoadingPlaceholder dataLoadingPlaceholder, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dataLoadingPlaceholder = dataLoadingPlaceholder;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.dataLoadingPlaceholder;
      // The generic lookup returns the view typed as DataLoadingPlaceholder. If the view with this
      // id is some other class, the assignment throws ClassCastException instead of reaching the
      // null check.
      DataLoadingPlaceholder dataLoadingPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (dataLoadingPlaceholder == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentInboxBinding((ConstraintLayout) rootView, dataLoadingPlaceholder,
          recyclerView);
    }
    // For a layout missing both children, the message names dataLoadingPlaceholder, because the
    // break happens on the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
