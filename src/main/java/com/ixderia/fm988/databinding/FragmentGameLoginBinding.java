/*
 * Binds the fragment_game_login layout: a LinearLayout root with a close icon and an included
 * guest layout wrapped in ViewMeGuestBinding. inflate builds the tree and passes the root to bind.
 * bind requires ivClose first, then finds the include's root and lets ViewMeGuestBinding.bind
 * resolve its inner views. A missing view at either level ends in an exception rather than a
 * partial binding.
 */
package com.ixderia.fm988.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixderia.fm988.R;

public final class FragmentGameLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Same type as the meGuestLayout field in FragmentGuestCtaBinding, so both screens reach the
   * guest views through the same nested fields.
   */
  @NonNull
  public final ViewMeGuestBinding meGuestLayout;

  private FragmentGameLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ViewMeGuestBinding meGuestLayout) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.meGuestLayout = meGuestLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_game_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.meGuestLayout;
      View meGuestLayout = ViewBindings.findChildViewById(rootView, id);
      if (meGuestLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method unchanged, before the constructor
      // runs.
      ViewMeGuestBinding binding_meGuestLayout = ViewMeGuestBinding.bind(meGuestLayout);

      return new FragmentGameLoginBinding((LinearLayout) rootView, ivClose, binding_meGuestLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
