/*
 * Binds the reward details layout. Its ConstraintLayout root holds a loading placeholder, a guest
 * prompt subtree, a RecyclerView, a redeem button and its wrapper, a swipe-to-refresh container
 * and a toolbar subtree. inflate builds the layout and calls bind, which finds seven children by
 * id in order. bind wraps the guest and toolbar subtrees in ViewMeGuestBinding and
 * ViewToolbarBinding. The first missing id ends binding with a NullPointerException naming it; on
 * success every field is set and non-null.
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

import com.google.android.material.button.MaterialButton;
import com.ixderia.fm988.R;
import com.ixderia.fm988.util.architecture.DataLoadingPlaceholder;

public final class FragmentRewardDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DataLoadingPlaceholder dataLoadingPlaceholder;

  /**
   * A nested binding over the guest subtree, not a View; its own views are reached through it.
   */
  @NonNull
  public final ViewMeGuestBinding meGuestLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton redeemClaimButton;

  /**
   * Found separately from redeemClaimButton under its own id. bind does not check that the button
   * sits inside this layout.
   */
  @NonNull
  public final LinearLayout redeemClaimWrapperLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  private FragmentRewardDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull DataLoadingPlaceholder dataLoadingPlaceholder,
      @NonNull ViewMeGuestBinding meGuestLayout, @NonNull RecyclerView recyclerView,
      @NonNull MaterialButton redeemClaimButton, @NonNull LinearLayout redeemClaimWrapperLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ViewToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.dataLoadingPlaceholder = dataLoadingPlaceholder;
    this.meGuestLayout = meGuestLayout;
    this.recyclerView = recyclerView;
    this.redeemClaimButton = redeemClaimButton;
    this.redeemClaimWrapperLayout = redeemClaimWrapperLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false, so the addView below is the only attaching step. With
    // attachToParent true, a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_reward_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.dataLoadingPlaceholder;
      DataLoadingPlaceholder dataLoadingPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (dataLoadingPlaceholder == null) {
        break missingId;
      }

      id = R.id.meGuestLayout;
      // Found as a plain View and wrapped at once. ViewMeGuestBinding.bind therefore runs even
      // when a later lookup such as recyclerView then fails, and any exception from that call
      // propagates out of this method.
      View meGuestLayout = ViewBindings.findChildViewById(rootView, id);
      if (meGuestLayout == null) {
        break missingId;
      }
      ViewMeGuestBinding binding_meGuestLayout = ViewMeGuestBinding.bind(meGuestLayout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.redeemClaimButton;
      // The generic lookup casts to MaterialButton on assignment, so a view of another class under
      // this id throws ClassCastException.
      MaterialButton redeemClaimButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemClaimButton == null) {
        break missingId;
      }

      id = R.id.redeemClaimWrapperLayout;
      LinearLayout redeemClaimWrapperLayout = ViewBindings.findChildViewById(rootView, id);
      if (redeemClaimWrapperLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The second nested binding is the last step, so it runs only after every other view in this
      // layout was found.
      ViewToolbarBinding binding_toolbarLayout = ViewToolbarBinding.bind(toolbarLayout);

      return new FragmentRewardDetailsBinding((ConstraintLayout) rootView, dataLoadingPlaceholder,
          binding_meGuestLayout, recyclerView, redeemClaimButton, redeemClaimWrapperLayout,
          swipeRefreshLayout, binding_toolbarLayout);
    }
    // id holds whichever lookup broke out. For example, a missing redeemClaimWrapperLayout yields
    // a message ending in id/redeemClaimWrapperLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
