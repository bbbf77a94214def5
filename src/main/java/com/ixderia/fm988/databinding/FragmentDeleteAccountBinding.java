/*
 * Binds the fragment_delete_account layout: a LinearLayout root, two included layouts wrapped in
 * their own bindings, and a ViewStub. bind finds each included root by id as a plain View and
 * hands it at once to the nested binding's bind. A failure inside an include therefore ends this
 * method before the stub is even looked up. The stub is stored uninflated.
 */
package com.ixderia.fm988.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixderia.fm988.R;

public final class FragmentDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built from the view with id subView, so its own fields point into that included layout, not
   * into this root.
   */
  @NonNull
  public final ViewDeleteAccountBinding subView;

  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  /**
   * Still a stub when bind runs. Once inflated, a ViewStub is removed from the hierarchy and
   * replaced by its layout, so this reference then leaves the view tree and cannot be inflated
   * again.
   */
  @NonNull
  public final ViewStub vStubReqDelete;

  private FragmentDeleteAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ViewDeleteAccountBinding subView, @NonNull ViewToolbarBinding toolbarLayout,
      @NonNull ViewStub vStubReqDelete) {
    this.rootView = rootView;
    this.subView = subView;
    this.toolbarLayout = toolbarLayout;
    this.vStubReqDelete = vStubReqDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.subView;
      View subView = ViewBindings.findChildViewById(rootView, id);
      if (subView == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so failures come in this order: subView, its
      // contents, toolbarLayout, its contents, then vStubReqDelete.
      ViewDeleteAccountBinding binding_subView = ViewDeleteAccountBinding.bind(subView);

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbarLayout = ViewToolbarBinding.bind(toolbarLayout);

      id = R.id.vStubReqDelete;
      ViewStub vStubReqDelete = ViewBindings.findChildViewById(rootView, id);
      if (vStubReqDelete == null) {
        break missingId;
      }

      return new FragmentDeleteAccountBinding((LinearLayout) rootView, binding_subView,
          binding_toolbarLayout, vStubReqDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
