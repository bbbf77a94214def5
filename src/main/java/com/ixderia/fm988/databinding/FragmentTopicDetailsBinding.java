/*
 * Binds the topic details layout to typed fields: an app bar, a toolbar binding, a header binding,
 * a linear container, a loading placeholder and a nested-scroll web view. inflate builds the tree
 * from R.layout.fragment_topic_details and hands it to bind. bind resolves the children in a fixed
 * order and wraps the two layouts that have their own binding types. It also casts the root to
 * ConstraintLayout, which serves as clTopicsDetails.
 */
package com.ixderia.fm988.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telefonica.nestedscrollwebview.NestedScrollWebView;
import com.google.android.material.appbar.AppBarLayout;
import com.ixderia.fm988.R;
import com.ixderia.fm988.util.architecture.DataLoadingPlaceholder;

public final class FragmentTopicDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Same object as rootView, taken by casting the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout clTopicsDetails;

  @NonNull
  public final DataLoadingPlaceholder dataLoadingPlaceholder;

  /**
   * Nested binding over the view found under R.id.headerLayout; header children are reached
   * through it rather than directly.
   */
  @NonNull
  public final ItemTopicDetailsHeaderBinding headerLayout;

  @NonNull
  public final LinearLayout llTopicDetails;

  /**
   * Nested binding over the view found under R.id.toolbarLayout, built the same way as
   * headerLayout.
   */
  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  @NonNull
  public final NestedScrollWebView webView;

  private FragmentTopicDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout clTopicsDetails,
      @NonNull DataLoadingPlaceholder dataLoadingPlaceholder,
      @NonNull ItemTopicDetailsHeaderBinding headerLayout, @NonNull LinearLayout llTopicDetails,
      @NonNull ViewToolbarBinding toolbarLayout, @NonNull NestedScrollWebView webView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clTopicsDetails = clTopicsDetails;
    this.dataLoadingPlaceholder = dataLoadingPlaceholder;
    this.headerLayout = headerLayout;
    this.llTopicDetails = llTopicDetails;
    this.toolbarLayout = toolbarLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_topic_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout id is app_bar while the field is appBar, so searching the layout by the field
      // name will not find this view.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The cast comes after the app bar lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, unless app_bar was already missing.
      ConstraintLayout clTopicsDetails = (ConstraintLayout) rootView;

      id = R.id.dataLoadingPlaceholder;
      DataLoadingPlaceholder dataLoadingPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (dataLoadingPlaceholder == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Wraps the raw header view before llTopicDetails is checked; if this nested bind throws, no
      // later ids are looked up.
      ItemTopicDetailsHeaderBinding binding_headerLayout = ItemTopicDetailsHeaderBinding.bind(headerLayout);

      id = R.id.llTopicDetails;
      LinearLayout llTopicDetails = ViewBindings.findChildViewById(rootView, id);
      if (llTopicDetails == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbarLayout = ViewToolbarBinding.bind(toolbarLayout);

      id = R.id.webView;
      NestedScrollWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentTopicDetailsBinding((ConstraintLayout) rootView, appBar,
          clTopicsDetails, dataLoadingPlaceholder, binding_headerLayout, llTopicDetails,
          binding_toolbarLayout, webView);
    }
    // id names the lookup that broke out. For example, a missing webView leaves id as
    // R.id.webView, after both nested bindings have already been built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
