/*
 * Supplies the single navigation action from the forgot-password screen to the link-sent screen,
 * as a new ActionOnlyNavDirections with no arguments.
 */
package com.ixderia.fm988.ui.auth.login;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixderia.fm988.R;

public class ForgotPasswordFragmentDirections {
  private ForgotPasswordFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionForgotPasswordFragmentToLinkSentFragment() {
    return new ActionOnlyNavDirections(R.id.action_forgotPasswordFragment_to_linkSentFragment);
  }
}
