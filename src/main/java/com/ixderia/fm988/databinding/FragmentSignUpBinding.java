/*
 * Binds the sign-up form layout to typed fields: full-name, email and password inputs with their
 * containers and status icons, the terms-of-use checkbox and text, the Facebook and sign-up
 * buttons, an error text, a scroll container and a nested separator binding. inflate builds the
 * tree from R.layout.fragment_sign_up and hands it to bind. bind resolves each field beneath the
 * LinearLayout root in a fixed order before it constructs the instance. The first failed lookup
 * stops binding and throws, so a returned instance has all twenty public fields non-null.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.ixderia.fm988.R;

public final class FragmentSignUpBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout only at construction, after every
   * lookup has succeeded. A root of the wrong type therefore reports a missing child first, if one
   * is missing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emailContainer;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final ImageView emailStatusImageView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final Button facebookButton;

  @NonNull
  public final LinearLayout facebookButtonContainer;

  @NonNull
  public final LinearLayout fullNameContainer;

  @NonNull
  public final TextInputEditText fullNameEditText;

  @NonNull
  public final ImageView fullNameStatusImageView;

  /**
   * Typed as plain View, so only View methods are reachable through this field.
   */
  @NonNull
  public final View marginView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout passwordContainer;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final ImageView passwordStatusImageView;

  /**
   * Holds a nested binding built from the view found under R.id.separator, not that view itself;
   * the separator's inner views are reached through it.
   */
  @NonNull
  public final ViewSeparatorBinding separator;

  @NonNull
  public final Button signUpButton;

  @NonNull
  public final AppCompatCheckBox termsOfUseCheckbox;

  @NonNull
  public final LinearLayout termsOfUseContainer;

  @NonNull
  public final TextView termsOfUseTextView;

  @NonNull
  public final Barrier textBarrier;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private FragmentSignUpBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emailContainer, @NonNull TextInputEditText emailEditText,
      @NonNull ImageView emailStatusImageView, @NonNull TextView errorTextView,
      @NonNull Button facebookButton, @NonNull LinearLayout facebookButtonContainer,
      @NonNull LinearLayout fullNameContainer, @NonNull TextInputEditText fullNameEditText,
      @NonNull ImageView fullNameStatusImageView, @NonNull View marginView,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout passwordContainer,
      @NonNull TextInputEditText passwordEditText, @NonNull ImageView passwordStatusImageView,
      @NonNull ViewSeparatorBinding separator, @NonNull Button signUpButton,
      @NonNull AppCompatCheckBox termsOfUseCheckbox, @NonNull LinearLayout termsOfUseContainer,
      @NonNull TextView termsOfUseTextView, @NonNull Barrier textBarrier) {
    this.rootView = rootView;
    this.emailContainer = emailContainer;
    this.emailEditText = emailEditText;
    this.emailStatusImageView = emailStatusImageView;
    this.errorTextView = errorTextView;
    this.facebookButton = facebookButton;
    this.facebookButtonContainer = facebookButtonContainer;
    this.fullNameContainer = fullNameContainer;
    this.fullNameEditText = fullNameEditText;
    this.fullNameStatusImageView = fullNameStatusImageView;
    this.marginView = marginView;
    this.nestedScrollView = nestedScrollView;
    this.passwordContainer = passwordContainer;
    this.passwordEditText = passwordEditText;
    this.passwordStatusImageView = passwordStatusImageView;
    this.separator = separator;
    this.signUpButton = signUpButton;
    this.termsOfUseCheckbox = termsOfUseCheckbox;
    this.termsOfUseContainer = termsOfUseContainer;
    this.termsOfUseTextView = termsOfUseTextView;
    this.textBarrier = textBarrier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not built from a parent's attributes and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; when attachToParent is true, the addView call below attaches the
    // root after inflation.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the code after the labelled block knows which id failed. A
    // break carries no value, so this variable is the only record of the failure.
    int id;
    missingId: {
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

      id = R.id.fullNameContainer;
      LinearLayout fullNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullNameContainer == null) {
        break missingId;
      }

      id = R.id.fullNameEditText;
      TextInputEditText fullNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (fullNameEditText == null) {
        break missingId;
      }

      id = R.id.fullNameStatusImageView;
      ImageView fullNameStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (fullNameStatusImageView == null) {
        break missingId;
      }

      id = R.id.marginView;
      View marginView = ViewBindings.findChildViewById(rootView, id);
      if (marginView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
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

      id = R.id.passwordStatusImageView;
      ImageView passwordStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (passwordStatusImageView == null) {
        break missingId;
      }

      id = R.id.separator;
      // Looked up as a plain View and not as a widget type, because the next step wraps it in its
      // own binding class.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      // Runs before signUpButton is looked up. If this nested bind throws, the remaining ids are
      // never checked.
      ViewSeparatorBinding binding_separator = ViewSeparatorBinding.bind(separator);

      id = R.id.signUpButton;
      Button signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.termsOfUseCheckbox;
      AppCompatCheckBox termsOfUseCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseCheckbox == null) {
        break missingId;
      }

      id = R.id.termsOfUseContainer;
      LinearLayout termsOfUseContainer = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseContainer == null) {
        break missingId;
      }

      id = R.id.termsOfUseTextView;
      TextView termsOfUseTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseTextView == null) {
        break missingId;
      }

      id = R.id.textBarrier;
      Barrier textBarrier = ViewBindings.findChildViewById(rootView, id);
      if (textBarrier == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, so a root of another type throws
      // ClassCastException only when all twenty lookups have passed.
      return new FragmentSignUpBinding((LinearLayout) rootView, emailContainer, emailEditText,
          emailStatusImageView, errorTextView, facebookButton, facebookButtonContainer,
          fullNameContainer, fullNameEditText, fullNameStatusImageView, marginView,
          nestedScrollView, passwordContainer, passwordEditText, passwordStatusImageView,
          binding_separator, signUpButton, termsOfUseCheckbox, termsOfUseContainer,
          termsOfUseTextView, textBarrier);
    }
    // getResourceName maps the failing id to its package:type/entry name. For example, a layout
    // that has every earlier view but lacks termsOfUseTextView breaks with id equal to
    // R.id.termsOfUseTextView, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller must catch that type to handle a layout that
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
