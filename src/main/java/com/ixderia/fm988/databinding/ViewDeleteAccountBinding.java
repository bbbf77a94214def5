/*
 * Binds the view_delete_account layout, whose root is a RelativeLayout. inflate always funnels
 * into bind, which finds a submit button, two check boxes, an image, a scroll view and a text view
 * under the root, stopping at the first one that is missing. rlSubView is not looked up: it is the
 * root itself, cast a second time.
 */
package com.ixderia.fm988.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixderia.fm988.R;

public final class ViewDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmitReq;

  @NonNull
  public final CheckBox cbTnc;

  @NonNull
  public final CheckBox cbUnsubscribe;

  @NonNull
  public final ImageView ivDeleteAccount;

  /**
   * Refers to the same object as rootView and getRoot.
   */
  @NonNull
  public final RelativeLayout rlSubView;

  @NonNull
  public final ScrollView svInfo;

  @NonNull
  public final TextView tvInfo;

  private ViewDeleteAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSubmitReq, @NonNull CheckBox cbTnc,
      @NonNull CheckBox cbUnsubscribe, @NonNull ImageView ivDeleteAccount,
      @NonNull RelativeLayout rlSubView, @NonNull ScrollView svInfo, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnSubmitReq = btnSubmitReq;
    this.cbTnc = cbTnc;
    this.cbUnsubscribe = cbUnsubscribe;
    this.ivDeleteAccount = ivDeleteAccount;
    this.rlSubView = rlSubView;
    this.svInfo = svInfo;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view only when attachToParent is true. In that case
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeleteAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order and each sets id first. A break leaves id on the first missing
    // view, and the code after the block uses it to build the error.
    missingId: {
      id = R.id.btnSubmitReq;
      AppCompatButton btnSubmitReq = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitReq == null) {
        break missingId;
      }

      id = R.id.cbTnc;
      CheckBox cbTnc = ViewBindings.findChildViewById(rootView, id);
      if (cbTnc == null) {
        break missingId;
      }

      id = R.id.cbUnsubscribe;
      CheckBox cbUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (cbUnsubscribe == null) {
        break missingId;
      }

      id = R.id.ivDeleteAccount;
      ImageView ivDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAccount == null) {
        break missingId;
      }

      // This assignment sets no id and never breaks, so rlSubView is never the view reported as
      // missing. A root that is not a RelativeLayout throws ClassCastException here, before svInfo
      // and tvInfo are checked.
      RelativeLayout rlSubView = (RelativeLayout) rootView;

      id = R.id.svInfo;
      ScrollView svInfo = ViewBindings.findChildViewById(rootView, id);
      if (svInfo == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new ViewDeleteAccountBinding((RelativeLayout) rootView, btnSubmitReq, cbTnc,
          cbUnsubscribe, ivDeleteAccount, rlSubView, svInfo, tvInfo);
    }
    // The missing int ID is converted to its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
