/*
 * Binds the fragment_full_screen_video layout, a LinearLayout root with a single FrameLayout,
 * webviewFL, exposed as a typed field. inflate builds the tree and calls bind, which finds
 * webviewFL or throws naming its id, so any returned binding holds that frame.
 */
package com.ixderia.fm988.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixderia.fm988.R;

public final class FragmentFullScreenVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the FrameLayout container is bound; whatever is placed inside it at run time is not
   * tracked by this binding.
   */
  @NonNull
  public final FrameLayout webviewFL;

  private FragmentFullScreenVideoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout webviewFL) {
    this.rootView = rootView;
    this.webviewFL = webviewFL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullScreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullScreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_full_screen_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullScreenVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.webviewFL;
      FrameLayout webviewFL = ViewBindings.findChildViewById(rootView, id);
      if (webviewFL == null) {
        break missingId;
      }

      return new FragmentFullScreenVideoBinding((LinearLayout) rootView, webviewFL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
