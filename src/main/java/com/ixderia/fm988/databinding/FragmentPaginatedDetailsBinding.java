/*
 * Binds the fragment_paginated_details layout: an Epoxy-driven list inside swipe-to-refresh, a
 * pagination placeholder and an included toolbar under a ConstraintLayout root. The inflate
 * overloads inflate the layout and pass the root to bind. bind looks up the three direct children
 * and the toolbar include by id, wraps the include in ViewToolbarBinding and returns the holder. A
 * missing view aborts with a NullPointerException naming its id, so callers never receive a
 * binding with unset fields.
 */
package com.ixderia.fm988.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ixderia.fm988.R;
import com.ixderia.fm988.util.architecture.DataLoadingPaginationPlaceholder;

public final class FragmentPaginatedDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DataLoadingPaginationPlaceholder dataLoadingPaginationPlaceholder;

  /**
   * EpoxyRecyclerView from the Epoxy library, typed as that class so callers can use its
   * Epoxy-specific API without casting.
   */
  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Nested binding for the included toolbar; its children are reached through this object rather
   * than through this class.
   */
  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  private FragmentPaginatedDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull DataLoadingPaginationPlaceholder dataLoadingPaginationPlaceholder,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ViewToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.dataLoadingPaginationPlaceholder = dataLoadingPaginationPlaceholder;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaginatedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaginatedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point. When attachToParent is true,
    // addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_paginated_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaginatedDetailsBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
          // Setting id before each lookup means a break leaves it naming the first missing view; a
          // null swipeRefreshLayout exits with id = R.id.swipeRefreshLayout.
          id = R.id.dataLoadingPaginationPlaceholder;
          DataLoadingPaginationPlaceholder dataLoadingPaginationPlaceholder = ViewBindings.findChildViewById(rootView, id);
          if (dataLoadingPaginationPlaceholder == null) {
              break missingId;
          }

          id = R.id.recyclerView;
          EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
          if (recyclerView == null) {
              break missingId;
          }

          id = R.id.swipeRefreshLayout;
          SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
          if (swipeRefreshLayout == null) {
              break missingId;
          }

          // The toolbar include is fetched as a plain View and bound by ViewToolbarBinding.bind
          // only after the null check passes.
          id = R.id.toolbarLayout;
          View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
          if (toolbarLayout == null) {
              break missingId;
          }
          ViewToolbarBinding binding_toolbarLayout = ViewToolbarBinding.bind(toolbarLayout);

          // The root cast throws ClassCastException if the layout root is not a ConstraintLayout,
          // even after every lookup has succeeded.
          return new FragmentPaginatedDetailsBinding((ConstraintLayout) rootView,
                  dataLoadingPaginationPlaceholder, recyclerView, swipeRefreshLayout,
                  binding_toolbarLayout);
      }
      // Only reached through a break. getResourceName turns the failing id into package:id/name
      // for the exception text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
