/*
 * Binds the live chat comment row: a LinearLayout root holding name and comment texts and a
 * wrapper with more text. The inflate overloads load R.layout.item_live_chat_comment and delegate
 * to bind. bind resolves four ids in order and builds the immutable holder only when all are
 * present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.ixderia.fm988.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixderia.fm988.R;

public final class ItemLiveChatCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final LinearLayout moreLayoutWrapper;

  @NonNull
  public final TextView moreTextView;

  @NonNull
  public final TextView nameTextView;

  private ItemLiveChatCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentTextView, @NonNull LinearLayout moreLayoutWrapper,
      @NonNull TextView moreTextView, @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.commentTextView = commentTextView;
    this.moreLayoutWrapper = moreLayoutWrapper;
    this.moreTextView = moreTextView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveChatCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveChatCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind always gets the row; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.item_live_chat_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveChatCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its search so a break reports it. Example: commentTextView and
    // moreLayoutWrapper found, moreTextView absent: id stays R.id.moreTextView and nameTextView is
    // never checked.
    missingId: {
      id = R.id.commentTextView;
      TextView commentTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentTextView == null) {
        break missingId;
      }

      id = R.id.moreLayoutWrapper;
      LinearLayout moreLayoutWrapper = ViewBindings.findChildViewById(rootView, id);
      if (moreLayoutWrapper == null) {
        break missingId;
      }

      id = R.id.moreTextView;
      TextView moreTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // The root cast happens after all lookups; a non-LinearLayout root throws ClassCastException
      // instead of the missing-id error.
      return new ItemLiveChatCommentBinding((LinearLayout) rootView, commentTextView,
          moreLayoutWrapper, moreTextView, nameTextView);
    }
    // The exception text ends with the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
