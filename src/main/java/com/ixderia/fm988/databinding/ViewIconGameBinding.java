/*
 * Binds the view_icon_game layout, a LinearLayout root holding two ImageViews, ivClose and ivIcon.
 * inflate always ends in bind, which finds both images and throws a NullPointerException naming
 * the first one that is missing. llIconGame is the root itself, exposed under a second name.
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

public final class ViewIconGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The same object as rootView and getRoot, taken from a cast and not from an ID lookup.
   */
  @NonNull
  public final LinearLayout llIconGame;

  private ViewIconGameBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llIconGame) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.llIconGame = llIconGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIconGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIconGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand through addView, and only when attachToParent is true. With that
    // flag set, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_icon_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIconGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the ID being searched, so after a break it identifies the missing view for the
    // message below.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // No lookup is done here, so this step cannot break. A root that is not a LinearLayout fails
      // with ClassCastException.
      LinearLayout llIconGame = (LinearLayout) rootView;

      return new ViewIconGameBinding((LinearLayout) rootView, ivClose, ivIcon, llIconGame);
    }
    // Converts the missing int ID into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
