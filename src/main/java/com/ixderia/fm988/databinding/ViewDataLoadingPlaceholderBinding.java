/*
 * Binds the view_data_loading_placeholder layout, whose content is inflated directly into a parent
 * passed by the caller. inflate rejects a null parent, attaches the content to it and then binds
 * the parent itself, so getRoot is that parent. bind finds seven views: an error image, an error
 * placeholder layout, title and subtitle texts, a loading animation, a retry button and its own
 * loading animation. A missing view ends bind with a NullPointerException that names its ID.
 */
package com.ixderia.fm988.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.ixderia.fm988.R;

public final class ViewDataLoadingPlaceholderBinding implements ViewBinding {
  /**
   * Typed as plain View, because it is the caller's container and not a root declared by the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView errorImageView;

  @NonNull
  public final ConstraintLayout errorPlaceholderView;

  @NonNull
  public final TextView errorSubtitleTextView;

  @NonNull
  public final TextView errorTitleTextView;

  @NonNull
  public final LottieAnimationView loadingIndicator;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final LottieAnimationView retryButtonLoadingIndicator;

  private ViewDataLoadingPlaceholderBinding(@NonNull View rootView,
      @NonNull ImageView errorImageView, @NonNull ConstraintLayout errorPlaceholderView,
      @NonNull TextView errorSubtitleTextView, @NonNull TextView errorTitleTextView,
      @NonNull LottieAnimationView loadingIndicator, @NonNull MaterialButton retryButton,
      @NonNull LottieAnimationView retryButtonLoadingIndicator) {
    this.rootView = rootView;
    this.errorImageView = errorImageView;
    this.errorPlaceholderView = errorPlaceholderView;
    this.errorSubtitleTextView = errorSubtitleTextView;
    this.errorTitleTextView = errorTitleTextView;
    this.loadingIndicator = loadingIndicator;
    this.retryButton = retryButton;
    this.retryButtonLoadingIndicator = retryButtonLoadingIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDataLoadingPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the inflated content is attached to it and the parent is then
    // used as the binding root. A null parent fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root makes this two-argument inflate attach the content to parent. The returned
    // view is not needed, because parent is bound next.
    inflater.inflate(R.layout.view_data_loading_placeholder, parent);
    // All lookups below run under parent, so they also search any other views that parent already
    // holds.
    return bind(parent);
  }

  @NonNull
  public static ViewDataLoadingPlaceholderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first records its ID in id. After a break, id therefore names the first missing
    // view, in the order listed.
    missingId: {
      id = R.id.errorImageView;
      ImageView errorImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.errorPlaceholderView;
      ConstraintLayout errorPlaceholderView = ViewBindings.findChildViewById(rootView, id);
      if (errorPlaceholderView == null) {
        break missingId;
      }

      id = R.id.errorSubtitleTextView;
      TextView errorSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.errorTitleTextView;
      TextView errorTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleTextView == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LottieAnimationView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.retryButton;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.retryButtonLoadingIndicator;
      LottieAnimationView retryButtonLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (retryButtonLoadingIndicator == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any container holding all seven IDs can be bound.
      return new ViewDataLoadingPlaceholderBinding(rootView, errorImageView, errorPlaceholderView,
          errorSubtitleTextView, errorTitleTextView, loadingIndicator, retryButton,
          retryButtonLoadingIndicator);
    }
    // The missing int ID is turned into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
