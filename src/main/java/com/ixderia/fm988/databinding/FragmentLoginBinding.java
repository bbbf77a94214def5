/*
 * Binds the fragment_login layout, rooted at a NestedScrollView, to fifteen public fields. They
 * cover the email and password inputs with their clear icons, several buttons, an error text,
 * spacing and barrier views, and a nested separator binding. inflate produces the view tree and
 * passes it to bind, which looks up each id in a fixed order, wraps the separator in
 * ViewSeparatorBinding, and only then builds the object through the private constructor. A missing
 * id makes bind throw with that id's resource name, so a returned binding never has a null field.
 * The binding holds view references only.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.ixderia.fm988.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Root of the layout: bind casts the view it receives to NestedScrollView, and getRoot returns
   * it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView clearEmailImageView;

  @NonNull
  public final ImageView clearPasswordImageView;

  @NonNull
  public final Button continueAsGuestButton;

  @NonNull
  public final LinearLayout emailContainer;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final Button facebookButton;

  @NonNull
  public final LinearLayout facebookButtonContainer;

  @NonNull
  public final TextView forgotPasswordButton;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView loginErrorTextView;

  @NonNull
  public final View marginView;

  @NonNull
  public final LinearLayout passwordContainer;

  @NonNull
  public final TextInputEditText passwordEditText;

  /**
   * Nested binding built by ViewSeparatorBinding.bind from the view with id separator, so the
   * included layout's inner views are reached through it.
   */
  @NonNull
  public final ViewSeparatorBinding separator;

  @NonNull
  public final Barrier textBarrier;

  /**
   * Private and called only from bind. Several parameters share a type (three Buttons, two
   * TextInputEditTexts, three LinearLayouts, two ImageViews), so the argument order at that call
   * is what keeps each field on its own view.
   */
  private FragmentLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView clearEmailImageView, @NonNull ImageView clearPasswordImageView,
      @NonNull Button continueAsGuestButton, @NonNull LinearLayout emailContainer,
      @NonNull TextInputEditText emailEditText, @NonNull Button facebookButton,
      @NonNull LinearLayout facebookButtonContainer, @NonNull TextView forgotPasswordButton,
      @NonNull Button loginButton, @NonNull TextView loginErrorTextView, @NonNull View marginView,
      @NonNull LinearLayout passwordContainer, @NonNull TextInputEditText passwordEditText,
      @NonNull ViewSeparatorBinding separator, @NonNull Barrier textBarrier) {
    this.rootView = rootView;
    this.clearEmailImageView = clearEmailImageView;
    this.clearPasswordImageView = clearPasswordImageView;
    this.continueAsGuestButton = continueAsGuestButton;
    this.emailContainer = emailContainer;
    this.emailEditText = emailEditText;
    this.facebookButton = facebookButton;
    this.facebookButtonContainer = facebookButtonContainer;
    this.forgotPasswordButton = forgotPasswordButton;
    this.loginButton = loginButton;
    this.loginErrorTextView = loginErrorTextView;
    this.marginView = marginView;
    this.passwordContainer = passwordContainer;
    this.passwordEditText = passwordEditText;
    this.separator = separator;
    this.textBarrier = textBarrier;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the NestedScrollView root, not the parent, while
    // the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the tree in field order. The first missing id ends the lookups, so later ids are not
   * examined, and only that first one appears in the message.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that it names the failing view if the block is left by
      // break.
      id = R.id.clearEmailImageView;
      ImageView clearEmailImageView = ViewBindings.findChildViewById(rootView, id);
      if (clearEmailImageView == null) {
        break missingId;
      }

      id = R.id.clearPasswordImageView;
      ImageView clearPasswordImageView = ViewBindings.findChildViewById(rootView, id);
      if (clearPasswordImageView == null) {
        break missingId;
      }

      id = R.id.continueAsGuestButton;
      Button continueAsGuestButton = ViewBindings.findChildViewById(rootView, id);
      if (continueAsGuestButton == null) {
        break missingId;
      }

      id = R.id.emailContainer;
      LinearLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.facebookButton;
      Button facebookButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookButton == null) {
        break missingId;
      }

      id = R.id.facebookButtonContainer;
      LinearLayout facebookButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (facebookButtonContainer == null) {
        break missingId;
      }

      id = R.id.forgotPasswordButton;
      TextView forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginErrorTextView;
      TextView loginErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginErrorTextView == null) {
        break missingId;
      }

      id = R.id.marginView;
      View marginView = ViewBindings.findChildViewById(rootView, id);
      if (marginView == null) {
        break missingId;
      }

      id = R.id.passwordContainer;
      LinearLayout passwordContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.separator;
      // Found as a plain View and null-checked before ViewSeparatorBinding.bind builds the nested
      // binding that the separator field holds.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      ViewSeparatorBinding binding_separator = ViewSeparatorBinding.bind(separator);

      id = R.id.textBarrier;
      Barrier textBarrier = ViewBindings.findChildViewById(rootView, id);
      if (textBarrier == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView. Any other root type raises
      // ClassCastException even though every child was found.
      return new FragmentLoginBinding((NestedScrollView) rootView, clearEmailImageView,
          clearPasswordImageView, continueAsGuestButton, emailContainer, emailEditText,
          facebookButton, facebookButtonContainer, forgotPasswordButton, loginButton,
          loginErrorTextView, marginView, passwordContainer, passwordEditText, binding_separator,
          textBarrier);
    }
    // For example, if passwordEditText is absent, the message ends with ":id/passwordEditText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
