/*
 * Binds the live chat comment-and-reaction layout under a ConstraintLayout root. It holds a
 * comment input with a send button, a comment text inside a wrapper, and a horizontally scrolling
 * row of four reaction images. inflate loads R.layout.item_live_chat_comment_reaction and passes
 * the tree to bind. bind resolves nine ids in a fixed order and constructs the holder only when
 * every one is found. Otherwise it throws a NullPointerException naming the first id that is
 * absent.
 */
package com.ixderia.fm988.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixderia.fm988.R;

public final class ItemLiveChatCommentReactionBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike several sibling bindings this layout exposes no separate
   * rootLayout field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText commentEditText;

  @NonNull
  public final LinearLayout commentLayoutWrapper;

  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final ImageView laughReactionButton;

  @NonNull
  public final ImageView likeReactionButton;

  @NonNull
  public final ImageView loveReactionButton;

  /**
   * Typed as HorizontalScrollView, so the layout's view under this id must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final HorizontalScrollView reactionsLayoutWrapper;

  /**
   * An ImageButton, unlike the four reaction views, which are plain ImageViews.
   */
  @NonNull
  public final ImageButton sendButton;

  @NonNull
  public final ImageView surpriseReactionButton;

  private ItemLiveChatCommentReactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText commentEditText, @NonNull LinearLayout commentLayoutWrapper,
      @NonNull TextView commentTextView, @NonNull ImageView laughReactionButton,
      @NonNull ImageView likeReactionButton, @NonNull ImageView loveReactionButton,
      @NonNull HorizontalScrollView reactionsLayoutWrapper, @NonNull ImageButton sendButton,
      @NonNull ImageView surpriseReactionButton) {
    this.rootView = rootView;
    this.commentEditText = commentEditText;
    this.commentLayoutWrapper = commentLayoutWrapper;
    this.commentTextView = commentTextView;
    this.laughReactionButton = laughReactionButton;
    this.likeReactionButton = likeReactionButton;
    this.loveReactionButton = loveReactionButton;
    this.reactionsLayoutWrapper = reactionsLayoutWrapper;
    this.sendButton = sendButton;
    this.surpriseReactionButton = surpriseReactionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveChatCommentReactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the layout comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveChatCommentReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps bind working on the layout itself; addView below attaches it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_chat_comment_reaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveChatCommentReactionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written and stop at the first null. Example: with the first six
    // found and reactionsLayoutWrapper missing, id holds R.id.reactionsLayoutWrapper and
    // sendButton and surpriseReactionButton are not searched.
    missingId: {
      id = R.id.commentEditText;
      EditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.commentLayoutWrapper;
      LinearLayout commentLayoutWrapper = ViewBindings.findChildViewById(rootView, id);
      if (commentLayoutWrapper == null) {
        break missingId;
      }

      id = R.id.commentTextView;
      TextView commentTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentTextView == null) {
        break missingId;
      }

      id = R.id.laughReactionButton;
      ImageView laughReactionButton = ViewBindings.findChildViewById(rootView, id);
      if (laughReactionButton == null) {
        break missingId;
      }

      id = R.id.likeReactionButton;
      ImageView likeReactionButton = ViewBindings.findChildViewById(rootView, id);
      if (likeReactionButton == null) {
        break missingId;
      }

      id = R.id.loveReactionButton;
      ImageView loveReactionButton = ViewBindings.findChildViewById(rootView, id);
      if (loveReactionButton == null) {
        break missingId;
      }

      id = R.id.reactionsLayoutWrapper;
      // The generic lookup casts to the assigned type, so a view with this id but another class
      // throws ClassCastException here rather than the missing-id exception.
      HorizontalScrollView reactionsLayoutWrapper = ViewBindings.findChildViewById(rootView, id);
      if (reactionsLayoutWrapper == null) {
        break missingId;
      }

      id = R.id.sendButton;
      // Same typing rule applies: the view under R.id.sendButton must be an ImageButton.
      ImageButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.surpriseReactionButton;
      ImageView surpriseReactionButton = ViewBindings.findChildViewById(rootView, id);
      if (surpriseReactionButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine lookups succeed; any other root
      // type throws ClassCastException.
      return new ItemLiveChatCommentReactionBinding((ConstraintLayout) rootView, commentEditText,
          commentLayoutWrapper, commentTextView, laughReactionButton, likeReactionButton,
          loveReactionButton, reactionsLayoutWrapper, sendButton, surpriseReactionButton);
    }
    // Converts the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
