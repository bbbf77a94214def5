/*
 * Binds the rewards list layout: a ConstraintLayout root with a loading placeholder, a
 * RecyclerView and a swipe-to-refresh container. inflate builds the tree and forwards its root to
 * bind. bind exposes the root a second time as clMeRewards and resolves the three children by id.
 * Any missing child stops binding with a NullPointerException naming its resource.
 */
package com.ixderia.fm988.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixderia.fm988.R;
import com.ixderia.fm988.util.architecture.DataLoadingPlaceholder;

public final class FragmentRewardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same view as rootView; bind takes it from the root cast instead of a lookup.
   */
  @NonNull
  public final ConstraintLayout clMeRewards;

  @NonNull
  public final DataLoadingPlaceholder dataLoadingPlaceholder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMeRewards, @NonNull DataLoadingPlaceholder dataLoadingPlaceholder,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.clMeRewards = clMeRewards;
    this.dataLoadingPlaceholder = dataLoadingPlaceholder;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params, and attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Runs before any lookup, so a root of another type throws ClassCastException rather than
      // the missing-view error.
      ConstraintLayout clMeRewards = (ConstraintLayout) rootView;

      id = R.id.dataLoadingPlaceholder;
      // Inferred as DataLoadingPlaceholder from the variable, so a view of another class under
      // this id fails the cast here.
      DataLoadingPlaceholder dataLoadingPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (dataLoadingPlaceholder == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentRewardsBinding((ConstraintLayout) rootView, clMeRewards,
          dataLoadingPlaceholder, recyclerView, swipeRefreshLayout);
    }
    // Example: with swipeRefreshLayout absent, the third check breaks and id stays
    // R.id.swipeRefreshLayout, so the message ends with id/swipeRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
