/*
 * Wraps the video details screen layout so callers get typed references to its views instead of
 * looking them up by ID. inflate builds the tree from R.layout.fragment_video_details and passes
 * the root to bind. bind finds each required child in a fixed order, wraps the toolbar child in
 * its own ViewToolbarBinding, and stores everything in final fields through the private
 * constructor. inflate and bind are the only ways to get an instance.
 */
package com.ixderia.fm988.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixderia.fm988.R;
import com.ixderia.fm988.util.architecture.DataLoadingPlaceholder;

public final class FragmentVideoDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView bodyWebView;

  @NonNull
  public final ConstraintLayout clVideoDetails;

  @NonNull
  public final DataLoadingPlaceholder dataLoadingPlaceholder;

  @NonNull
  public final LinearLayout llVideoDetails;

  /**
   * A nested binding rather than a plain View, so the toolbar's own children are reached as
   * toolbarLayout's fields.
   */
  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  @NonNull
  public final FrameLayout videoContainer;

  private FragmentVideoDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView bodyWebView, @NonNull ConstraintLayout clVideoDetails,
      @NonNull DataLoadingPlaceholder dataLoadingPlaceholder,
      @NonNull LinearLayout llVideoDetails, @NonNull ViewToolbarBinding toolbarLayout,
      @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.bodyWebView = bodyWebView;
    this.clVideoDetails = clVideoDetails;
    this.dataLoadingPlaceholder = dataLoadingPlaceholder;
    this.llVideoDetails = llVideoDetails;
    this.toolbarLayout = toolbarLayout;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and attachToParent false, so the returned root
    // is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always with attach false, so the root gets layout params from parent when
    // there is one; attaching is left to the next step.
    View root = inflater.inflate(R.layout.fragment_video_details, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDetailsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error can name it.
    int id;
    // Lookups run from bodyWebView to videoContainer, and the first null stops the rest. For
    // example, if bodyWebView is found and dataLoadingPlaceholder is not, id still holds
    // R.id.dataLoadingPlaceholder, and that is the name reported.
    missingId: {
      id = R.id.bodyWebView;
      WebView bodyWebView = ViewBindings.findChildViewById(rootView, id);
      if (bodyWebView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after bodyWebView
      // has already been found.
      ConstraintLayout clVideoDetails = (ConstraintLayout) rootView;

      id = R.id.dataLoadingPlaceholder;
      DataLoadingPlaceholder dataLoadingPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (dataLoadingPlaceholder == null) {
        break missingId;
      }

      id = R.id.llVideoDetails;
      LinearLayout llVideoDetails = ViewBindings.findChildViewById(rootView, id);
      if (llVideoDetails == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // A child missing inside the toolbar is reported by ViewToolbarBinding.bind, not by the
      // error path below.
      ViewToolbarBinding binding_toolbarLayout = ViewToolbarBinding.bind(toolbarLayout);

      id = R.id.videoContainer;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      return new FragmentVideoDetailsBinding((ConstraintLayout) rootView, bodyWebView,
          clVideoDetails, dataLoadingPlaceholder, llVideoDetails, binding_toolbarLayout,
          videoContainer);
    }
    // getResourceName turns the int ID into a package:type/entry name, so the message shows a
    // readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
