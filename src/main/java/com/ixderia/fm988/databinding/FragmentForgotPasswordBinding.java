/*
 * Binds the fragment_forgot_password layout: an email input, a status icon, an error text, a send
 * button and an included toolbar, all under a LinearLayout root. inflate builds the tree, and bind
 * resolves the five views in field order. bind wraps the toolbar's root in ViewToolbarBinding, so
 * its inner views are reached through toolbarLayout. The first missing view stops bind with an
 * exception. A failure inside ViewToolbarBinding.bind comes out of that call, after the four plain
 * views have already been found.
 */
package com.ixderia.fm988.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.ixderia.fm988.R;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final ImageView emailStatusImageView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final Button sendLinkButton;

  /**
   * A nested binding rather than a View. The included layout's root is found by the id
   * toolbarLayout, and its own children are resolved by ViewToolbarBinding.
   */
  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  private FragmentForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText emailEditText, @NonNull ImageView emailStatusImageView,
      @NonNull TextView errorTextView, @NonNull Button sendLinkButton,
      @NonNull ViewToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.emailStatusImageView = emailStatusImageView;
    this.errorTextView = errorTextView;
    this.sendLinkButton = sendLinkButton;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.emailEditText;
      // The generic lookup returns the view already typed, so a view of another class under this
      // id fails with ClassCastException at this assignment rather than at the null check.
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailStatusImageView;
      ImageView emailStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (emailStatusImageView == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.sendLinkButton;
      Button sendLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (sendLinkButton == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Fetched as a plain View because only the nested binding uses it. The wrapping on the next
      // step happens only after the null check, so ViewToolbarBinding.bind never receives null.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbarLayout = ViewToolbarBinding.bind(toolbarLayout);

      return new FragmentForgotPasswordBinding((LinearLayout) rootView, emailEditText,
          emailStatusImageView, errorTextView, sendLinkButton, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
