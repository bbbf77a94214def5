/*
 * Wraps the activity_custom_dm_full_screen_video layout, a FrameLayout root with one FrameLayout
 * child, so callers reach that child through a typed field instead of repeated id lookups. Either
 * inflate overload inflates the layout and hands the root to bind. bind finds the child and builds
 * the instance. bind can also be called directly on a view that was inflated elsewhere.
 */
package com.ixderia.fm988.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixderia.fm988.R;

public final class ActivityCustomDmFullScreenVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Never null on a built instance, because bind throws instead of constructing the binding when
   * this child is not found.
   */
  @NonNull
  public final FrameLayout playerContainerView;

  private ActivityCustomDmFullScreenVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout playerContainerView) {
    this.rootView = rootView;
    this.playerContainerView = playerContainerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomDmFullScreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomDmFullScreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // is done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_custom_dm_full_screen_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomDmFullScreenVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.playerContainerView;
      FrameLayout playerContainerView = ViewBindings.findChildViewById(rootView, id);
      if (playerContainerView == null) {
        break missingId;
      }

      return new ActivityCustomDmFullScreenVideoBinding((FrameLayout) rootView,
          playerContainerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
