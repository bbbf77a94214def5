/*
 * Binds the fragment_new_podcast layout, a ConstraintLayout root holding a list, swipe-to-refresh,
 * a pagination placeholder, a Lottie loading indicator and an included toolbar. The inflate
 * overloads create the tree and delegate to bind. bind resolves each child by id, wraps the
 * toolbar include in ViewToolbarBinding and constructs the holder. A missing child makes bind
 * throw a NullPointerException carrying that view's resource name, so a returned binding always
 * has every field set.
 */
package com.ixderia.fm988.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixderia.fm988.R;
import com.ixderia.fm988.util.architecture.DataLoadingPaginationPlaceholder;

public final class FragmentNewPodcastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the layout root itself, not a separately found child, so it and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout clNewPodcast;

  @NonNull
  public final DataLoadingPaginationPlaceholder dataLoadingPaginationPlaceholder;

  /**
   * LottieAnimationView from the Lottie library; its wrapping LinearLayout is bound separately as
   * loadingIndicatorLL.
   */
  @NonNull
  public final LottieAnimationView loadingIndicator;

  @NonNull
  public final LinearLayout loadingIndicatorLL;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A nested binding for the included toolbar, so toolbar children are reached through it rather
   * than through this class.
   */
  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  private FragmentNewPodcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNewPodcast,
      @NonNull DataLoadingPaginationPlaceholder dataLoadingPaginationPlaceholder,
      @NonNull LottieAnimationView loadingIndicator, @NonNull LinearLayout loadingIndicatorLL,
      @NonNull RecyclerView recyclerView2, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ViewToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.clNewPodcast = clNewPodcast;
    this.dataLoadingPaginationPlaceholder = dataLoadingPaginationPlaceholder;
    this.loadingIndicator = loadingIndicator;
    this.loadingIndicatorLL = loadingIndicatorLL;
    this.recyclerView2 = recyclerView2;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens on the next lines, and a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPodcastBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
          // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
          // ClassCastException ahead of any missing-id check.
          ConstraintLayout clNewPodcast = (ConstraintLayout) rootView;

          // id is assigned before each lookup so that a break leaves it holding the failed id; if
          // recyclerView2 were absent, for example, the message would name R.id.recyclerView2.
          id = R.id.dataLoadingPaginationPlaceholder;
          DataLoadingPaginationPlaceholder dataLoadingPaginationPlaceholder = ViewBindings.findChildViewById(rootView, id);
          if (dataLoadingPaginationPlaceholder == null) {
              break missingId;
          }

          id = R.id.loadingIndicator;
          LottieAnimationView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
          if (loadingIndicator == null) {
              break missingId;
          }

          id = R.id.loadingIndicatorLL;
          LinearLayout loadingIndicatorLL = ViewBindings.findChildViewById(rootView, id);
          if (loadingIndicatorLL == null) {
              break missingId;
          }

          id = R.id.recyclerView2;
          RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
          if (recyclerView2 == null) {
              break missingId;
          }

          id = R.id.swipeRefreshLayout;
          SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
          if (swipeRefreshLayout == null) {
              break missingId;
          }

          // The toolbar include is found as a plain View. ViewToolbarBinding.bind is called only
          // once the null check has passed.
          id = R.id.toolbarLayout;
          View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
          if (toolbarLayout == null) {
              break missingId;
          }
          ViewToolbarBinding binding_toolbarLayout = ViewToolbarBinding.bind(toolbarLayout);

          // rootView is cast a second time here for the root field, while clNewPodcast passes the
          // same object in its own slot.
          return new FragmentNewPodcastBinding((ConstraintLayout) rootView, clNewPodcast,
                  dataLoadingPaginationPlaceholder, loadingIndicator, loadingIndicatorLL, recyclerView2,
                  swipeRefreshLayout, binding_toolbarLayout);
      }
      // Reached only by a break. getResourceName renders the id as package:id/name for the
      // exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
