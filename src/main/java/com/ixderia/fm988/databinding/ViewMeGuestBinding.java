/*
 * Binds the view_me_guest layout: a LinearLayout root holding a single MaterialButton,
 * loginSignUpButton. Both inflate overloads end in bind, which looks up that button under the
 * root. If the button is absent, bind throws a NullPointerException naming its ID.
 */
package com.ixderia.fm988.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixderia.fm988.R;

public final class ViewMeGuestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton loginSignUpButton;

  private ViewMeGuestBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton loginSignUpButton) {
    this.rootView = rootView;
    this.loginSignUpButton = loginSignUpButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMeGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It is attached through addView only when
    // attachToParent is true, and then a null parent throws.
    View root = inflater.inflate(R.layout.view_me_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMeGuestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, a break can only mean loginSignUpButton was not found, so id always
    // names that view in the error.
    missingId: {
      id = R.id.loginSignUpButton;
      MaterialButton loginSignUpButton = ViewBindings.findChildViewById(rootView, id);
      if (loginSignUpButton == null) {
        break missingId;
      }

      // The root is cast without a check, so a non-LinearLayout root throws ClassCastException
      // even when the button is present.
      return new ViewMeGuestBinding((LinearLayout) rootView, loginSignUpButton);
    }
    // getResourceName turns the int ID into its package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
