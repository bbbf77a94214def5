/*
 * Builds the two navigation actions leaving the auth screen, one to password recovery and one to
 * sign-up success; each call wraps a resource action ID in a new argument-free
 * ActionOnlyNavDirections.
 */
package com.ixderia.fm988.ui.auth;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixderia.fm988.R;

public class AuthFragmentDirections {
  private AuthFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAuthFragmentToForgotPasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_authFragment_to_forgotPasswordFragment);
  }

  @NonNull
  public static NavDirections actionAuthFragmentToSignUpSuccessFragment() {
    return new ActionOnlyNavDirections(R.id.action_authFragment_to_signUpSuccessFragment);
  }
}
