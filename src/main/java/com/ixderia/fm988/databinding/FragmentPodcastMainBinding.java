/*
 * Gives typed access to the views of the podcast main layout, so callers do not have to look each
 * one up again. Callers either inflate the layout through an inflate overload or pass an already
 * inflated root to bind. Both routes end in bind, which finds each required child once and builds
 * a holder whose fields never change. The root view is also stored as clPodcastMain, so that field
 * and getRoot return the same ConstraintLayout.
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

public final class FragmentPodcastMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPodcastMain;

  @NonNull
  public final DataLoadingPlaceholder dataLoadingPlaceholder;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentPodcastMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPodcastMain,
      @NonNull DataLoadingPlaceholder dataLoadingPlaceholder,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.clPodcastMain = clPodcastMain;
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
  public static FragmentPodcastMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPodcastMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still handing over parent lets parent produce the root's layout
    // parameters without attaching it. Attaching is done by hand just below, and only when
    // requested.
    View root = inflater.inflate(R.layout.fragment_podcast_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPodcastMainBinding bind(@NonNull View rootView) {
    // The root itself is the view stored as clPodcastMain, so it is taken by casting rather than
    // by a child lookup. A root that is not a ConstraintLayout fails here with ClassCastException
    // before any lookup runs.
    ConstraintLayout clPodcastMain = (ConstraintLayout) rootView;

    int id;
    // Each step records its id before searching, so the first null breaks out with id naming that
    // view. For example, if recyclerView is absent, the swipeRefreshLayout lookup never runs and
    // the error names recyclerView.
    missingId: {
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

      return new FragmentPodcastMainBinding((ConstraintLayout) rootView, clPodcastMain,
          dataLoadingPlaceholder, recyclerView, swipeRefreshLayout);
    }
    // getResourceName gives the full package:type/entry name, so the message pinpoints the absent
    // view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
