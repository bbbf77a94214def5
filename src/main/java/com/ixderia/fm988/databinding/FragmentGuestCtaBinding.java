/*
 * Binds the fragment_guest_cta layout, a LinearLayout root holding a close icon and an included
 * guest layout bound through ViewMeGuestBinding. bind checks closeImageView, then finds
 * meGuestLayout as a plain View and wraps it. Only after both succeed does it build the instance.
 * inflate only creates the tree and calls bind. The fields match those of FragmentGameLoginBinding
 * apart from the close icon's name.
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

public final class FragmentGuestCtaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView at lookup, so a view of a different class under this id fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ViewMeGuestBinding meGuestLayout;

  private FragmentGuestCtaBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImageView,
      @NonNull ViewMeGuestBinding meGuestLayout) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.meGuestLayout = meGuestLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuestCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_guest_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuestCtaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.meGuestLayout;
      // Wrapped only after this null check. A missing include stops here with id set to
      // R.id.meGuestLayout, before ViewMeGuestBinding.bind is called.
      View meGuestLayout = ViewBindings.findChildViewById(rootView, id);
      if (meGuestLayout == null) {
        break missingId;
      }
      ViewMeGuestBinding binding_meGuestLayout = ViewMeGuestBinding.bind(meGuestLayout);

      return new FragmentGuestCtaBinding((LinearLayout) rootView, closeImageView,
          binding_meGuestLayout);
    }
    // Reached only through a break, so id always holds an id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
