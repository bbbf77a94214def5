/*
 * Binds the reward details dialog layout: a ConstraintLayout root with a back button, a
 * RecyclerView, a save button and its wrapper, a swipe-to-refresh container, and an app bar and
 * Toolbar. inflate creates the view tree and hands its root to bind. bind looks up all seven
 * children by id and returns one instance holding them. The app bar and the toolbar are kept as
 * two plain views and are not wrapped in a nested binding.
 */
package com.ixderia.fm988.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.ixderia.fm988.R;

public final class FragmentRewardDetailsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backImageButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final LinearLayout saveRewardWrapperLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The Toolbar and the AppBarLayout are found independently by id; bind does not check that one
   * contains the other.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as AppBarLayout and found directly by id, not a nested binding.
   */
  @NonNull
  public final AppBarLayout toolbarLayout;

  private FragmentRewardDetailsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backImageButton, @NonNull RecyclerView recyclerView,
      @NonNull MaterialButton saveButton, @NonNull LinearLayout saveRewardWrapperLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarLayout) {
    this.rootView = rootView;
    this.backImageButton = backImageButton;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
    this.saveRewardWrapperLayout = saveRewardWrapperLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true. The explicit addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reward_details_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardDetailsDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Checks run back button, recycler, save button, wrapper, swipe container, toolbar, then app
      // bar. The first null breaks out and leaves id at that view's id.
      id = R.id.backImageButton;
      ImageButton backImageButton = ViewBindings.findChildViewById(rootView, id);
      if (backImageButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.saveRewardWrapperLayout;
      LinearLayout saveRewardWrapperLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveRewardWrapperLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the androidx.appcompat Toolbar, so a platform android.widget.Toolbar under this id
      // would fail the inferred cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups succeed. A root that is not a
      // ConstraintLayout therefore throws ClassCastException only when every child was found.
      return new FragmentRewardDetailsDialogBinding((ConstraintLayout) rootView, backImageButton,
          recyclerView, saveButton, saveRewardWrapperLayout, swipeRefreshLayout, toolbar,
          toolbarLayout);
    }
    // Example: a layout lacking saveButton breaks at the third check, so the message names the
    // saveButton id resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
