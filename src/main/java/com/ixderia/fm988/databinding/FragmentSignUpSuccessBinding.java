/*
 * Binds the sign-up success layout to typed fields: two text views, a button and an image. inflate
 * builds the tree from R.layout.fragment_sign_up_success and hands it to bind. bind looks the four
 * views up in order beneath the root and throws on the first missing one. Otherwise it casts the
 * root to ConstraintLayout for getRoot.
 */
package com.ixderia.fm988.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixderia.fm988.R;

public final class FragmentSignUpSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast to ConstraintLayout happens only after all four lookups succeed,
   * so a root of the wrong type that also lacks a child reports the missing id, not a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountCreatedTextView;

  @NonNull
  public final Button completedButton;

  @NonNull
  public final TextView greatTextView;

  @NonNull
  public final ImageView imageView;

  private FragmentSignUpSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountCreatedTextView, @NonNull Button completedButton,
      @NonNull TextView greatTextView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.accountCreatedTextView = accountCreatedTextView;
    this.completedButton = completedButton;
    this.greatTextView = greatTextView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the parent, if any, only shapes the root's layout params, and
    // addView attaches it below on request.
    View root = inflater.inflate(R.layout.fragment_sign_up_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpSuccessBinding bind(@NonNull View rootView) {
    // Updated before each lookup. If completedButton is absent, id is R.id.completedButton at the
    // break, and greatTextView and imageView are never searched.
    int id;
    missingId: {
      id = R.id.accountCreatedTextView;
      TextView accountCreatedTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountCreatedTextView == null) {
        break missingId;
      }

      id = R.id.completedButton;
      Button completedButton = ViewBindings.findChildViewById(rootView, id);
      if (completedButton == null) {
        break missingId;
      }

      id = R.id.greatTextView;
      TextView greatTextView = ViewBindings.findChildViewById(rootView, id);
      if (greatTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new FragmentSignUpSuccessBinding((ConstraintLayout) rootView,
          accountCreatedTextView, completedButton, greatTextView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
