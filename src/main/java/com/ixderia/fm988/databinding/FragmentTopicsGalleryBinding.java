/*
 * Binds the topics gallery layout to typed fields: a back image, previous and next buttons inside
 * a button row, a caption and an image counter. inflate builds the tree from
 * R.layout.fragment_topics_gallery, adds it to a parent if asked, and calls bind. bind finds the
 * six views beneath the root in field order. It constructs the instance only when all six are
 * present, casting the root to ConstraintLayout for getRoot.
 */
package com.ixderia.fm988.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixderia.fm988.R;

public final class FragmentTopicsGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final LinearLayout buttonLinearLayout;

  @NonNull
  public final TextView captionTextView;

  @NonNull
  public final TextView imageCountTextView;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final AppCompatButton previousButton;

  /**
   * Private constructor; its only caller is bind, which has already checked every argument for
   * null.
   */
  private FragmentTopicsGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageView, @NonNull LinearLayout buttonLinearLayout,
      @NonNull TextView captionTextView, @NonNull TextView imageCountTextView,
      @NonNull AppCompatButton nextButton, @NonNull AppCompatButton previousButton) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.buttonLinearLayout = buttonLinearLayout;
    this.captionTextView = captionTextView;
    this.imageCountTextView = imageCountTextView;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicsGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not built from a parent's attributes and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicsGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true; the parent still shapes the root's
    // layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_topics_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicsGalleryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it names the first missing view: a
    // layout with everything but previousButton yields R.id.previousButton.
    int id;
    missingId: {
      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.buttonLinearLayout;
      LinearLayout buttonLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLinearLayout == null) {
        break missingId;
      }

      id = R.id.captionTextView;
      TextView captionTextView = ViewBindings.findChildViewById(rootView, id);
      if (captionTextView == null) {
        break missingId;
      }

      id = R.id.imageCountTextView;
      TextView imageCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (imageCountTextView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.previousButton;
      AppCompatButton previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      return new FragmentTopicsGalleryBinding((ConstraintLayout) rootView, backImageView,
          buttonLinearLayout, captionTextView, imageCountTextView, nextButton, previousButton);
    }
    // getResourceName maps the id back to its resource name, which is appended to the fixed prefix
    // to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
