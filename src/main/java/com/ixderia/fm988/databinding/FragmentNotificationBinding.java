/*
 * Binds the fragment_notification layout: a ConstraintLayout root with a notification switch, its
 * label, a nested ConstraintLayout and an included toolbar. Both inflate overloads build the tree
 * and call bind. bind resolves the four children in order, wraps the toolbar include in
 * ViewToolbarBinding and stores them in final fields. The first absent id ends bind with a
 * NullPointerException naming it, so no partially filled binding is ever produced.
 */
package com.ixderia.fm988.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixderia.fm988.R;
import com.ixderia.fm988.ui.views.RedSwitch;

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * RedSwitch is an app-defined view class; bind casts the found view to it through
   * findChildViewById's generic return.
   */
  @NonNull
  public final RedSwitch allowNotificationSwitch;

  @NonNull
  public final TextView allowNotificationTextView;

  /**
   * Found by id as a child, unlike the root; it is a separate ConstraintLayout inside the root.
   */
  @NonNull
  public final ConstraintLayout englishLayout;

  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  private FragmentNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RedSwitch allowNotificationSwitch, @NonNull TextView allowNotificationTextView,
      @NonNull ConstraintLayout englishLayout, @NonNull ViewToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.allowNotificationSwitch = allowNotificationSwitch;
    this.allowNotificationTextView = allowNotificationTextView;
    this.englishLayout = englishLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the parent's layout params without attaching. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
          // Each lookup first stores its id, so a break leaves id on the view that was missing,
          // for example R.id.englishLayout when that layout has no such child.
          id = R.id.allowNotificationSwitch;
          RedSwitch allowNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
          if (allowNotificationSwitch == null) {
              break missingId;
          }

          id = R.id.allowNotificationTextView;
          TextView allowNotificationTextView = ViewBindings.findChildViewById(rootView, id);
          if (allowNotificationTextView == null) {
              break missingId;
          }

          id = R.id.englishLayout;
          ConstraintLayout englishLayout = ViewBindings.findChildViewById(rootView, id);
          if (englishLayout == null) {
              break missingId;
          }

          // The include comes back as a plain View and is wrapped by ViewToolbarBinding.bind only
          // after the null check passes.
          id = R.id.toolbarLayout;
          View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
          if (toolbarLayout == null) {
              break missingId;
          }
          ViewToolbarBinding binding_toolbarLayout = ViewToolbarBinding.bind(toolbarLayout);

          // The cast requires the layout root to be a ConstraintLayout; otherwise it throws
          // ClassCastException here, after all lookups have succeeded.
          return new FragmentNotificationBinding((ConstraintLayout) rootView, allowNotificationSwitch,
                  allowNotificationTextView, englishLayout, binding_toolbarLayout);
      }
      // Only reached through a break; the message shows the id's qualified resource name, such as
      // package:id/allowNotificationSwitch.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
