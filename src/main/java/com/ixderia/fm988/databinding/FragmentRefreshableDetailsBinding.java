/*
 * Gives typed access to the refreshable details layout. It holds a placeholder, a list inside a
 * SwipeRefreshLayout, and an included toolbar sub-layout. Both inflate overloads end in bind,
 * which casts the root to fill clRefreshableDetails, finds the required children in order, and
 * wraps the toolbar view in its own ViewToolbarBinding. Any absent child makes bind throw, so a
 * returned holder always has every field set.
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
import com.ixderia.fm988.util.architecture.DataLoadingPlaceholder;

public final class FragmentRefreshableDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRefreshableDetails;

  @NonNull
  public final DataLoadingPlaceholder dataLoadingPlaceholder;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Stores the nested binding of the included toolbar layout. The toolbar's own views are reached
   * through its fields, not through this class.
   */
  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  private FragmentRefreshableDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRefreshableDetails,
      @NonNull DataLoadingPlaceholder dataLoadingPlaceholder,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ViewToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.clRefreshableDetails = clRefreshableDetails;
    this.dataLoadingPlaceholder = dataLoadingPlaceholder;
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
  public static FragmentRefreshableDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters from the layout file are dropped until the
    // caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefreshableDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters while leaving it detached.
    // Attaching happens by hand on request below.
    View root = inflater.inflate(R.layout.fragment_refreshable_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefreshableDetailsBinding bind(@NonNull View rootView) {
    // The root is itself the view stored as clRefreshableDetails. Casting it here makes a wrong
    // root type fail with ClassCastException before any child lookup.
    ConstraintLayout clRefreshableDetails = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // The lookups run in a fixed order: dataLoadingPlaceholder, recyclerView,
      // swipeRefreshLayout, toolbarLayout. When several are absent, only the first one in this
      // order is reported.
      id = R.id.dataLoadingPlaceholder;
      DataLoadingPlaceholder dataLoadingPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (dataLoadingPlaceholder == null) {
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

      id = R.id.toolbarLayout;
      // Found as a plain View because the field stores the binding built from it on the next line.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // If ViewToolbarBinding.bind throws, the exception leaves this method directly and never
      // reaches the missing-id message below.
      ViewToolbarBinding binding_toolbarLayout = ViewToolbarBinding.bind(toolbarLayout);

      // clRefreshableDetails and rootView are the same object. The toolbar is passed as its
      // binding, not as the raw view.
      return new FragmentRefreshableDetailsBinding((ConstraintLayout) rootView, clRefreshableDetails,
          dataLoadingPlaceholder, recyclerView, swipeRefreshLayout, binding_toolbarLayout);
    }
    // Only a break leads here. id names the child whose lookup returned null, given in the full
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
