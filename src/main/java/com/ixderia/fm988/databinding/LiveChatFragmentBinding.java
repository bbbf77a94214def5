/*
 * Binds the live_chat_fragment layout to typed fields: a chat list, two text labels, a wrapper
 * layout, a reactions container and two included sub-layouts. inflate always funnels into bind,
 * which looks each view up under the root in a fixed order and stops at the first one that is
 * missing. The two included layouts are found as plain Views and handed to their own binding
 * classes' bind, and the resulting bindings are stored instead of the raw views. rootLayout is not
 * searched for; it is the root itself.
 */
package com.ixderia.fm988.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixderia.fm988.R;
import com.ixderia.fm988.ui.views.ReactionsContainerView;

public final class LiveChatFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView chatRecyclerView;

  /**
   * Binding for the included comment reaction layout, built in bind from the view found under
   * R.id.commentReactionLayout.
   */
  @NonNull
  public final ItemLiveChatCommentReactionBinding commentReactionLayout;

  @NonNull
  public final TextView disabledLiveChatTextView;

  @NonNull
  public final TextView emptyCommentLabelTextView;

  @NonNull
  public final ConstraintLayout liveChatWrapperLayout;

  /**
   * Binding for the included video info layout, built from the view found under
   * R.id.liveVideoAboutLayout.
   */
  @NonNull
  public final ItemLiveVideoInfoBinding liveVideoAboutLayout;

  @NonNull
  public final ReactionsContainerView reactionContainerView;

  /**
   * The same object as rootView and getRoot, exposed as a second field under this name.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private LiveChatFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chatRecyclerView,
      @NonNull ItemLiveChatCommentReactionBinding commentReactionLayout,
      @NonNull TextView disabledLiveChatTextView, @NonNull TextView emptyCommentLabelTextView,
      @NonNull ConstraintLayout liveChatWrapperLayout,
      @NonNull ItemLiveVideoInfoBinding liveVideoAboutLayout,
      @NonNull ReactionsContainerView reactionContainerView,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.chatRecyclerView = chatRecyclerView;
    this.commentReactionLayout = commentReactionLayout;
    this.disabledLiveChatTextView = disabledLiveChatTextView;
    this.emptyCommentLabelTextView = emptyCommentLabelTextView;
    this.liveChatWrapperLayout = liveChatWrapperLayout;
    this.liveVideoAboutLayout = liveVideoAboutLayout;
    this.reactionContainerView = reactionContainerView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here so that attaching happens only through the explicit addView
    // below. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.live_chat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveChatFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so on a break it names the view that was not found, and
    // the exception below reports that ID.
    missingId: {
      id = R.id.chatRecyclerView;
      RecyclerView chatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = R.id.commentReactionLayout;
      View commentReactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentReactionLayout == null) {
        break missingId;
      }
      // The nested bind runs right after the included view is found, before the later lookups.
      // Whatever it does with the included layout's own children therefore happens before the
      // checks for disabledLiveChatTextView and the views after it.
      ItemLiveChatCommentReactionBinding binding_commentReactionLayout = ItemLiveChatCommentReactionBinding.bind(commentReactionLayout);

      id = R.id.disabledLiveChatTextView;
      TextView disabledLiveChatTextView = ViewBindings.findChildViewById(rootView, id);
      if (disabledLiveChatTextView == null) {
        break missingId;
      }

      id = R.id.emptyCommentLabelTextView;
      TextView emptyCommentLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyCommentLabelTextView == null) {
        break missingId;
      }

      id = R.id.liveChatWrapperLayout;
      ConstraintLayout liveChatWrapperLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveChatWrapperLayout == null) {
        break missingId;
      }

      id = R.id.liveVideoAboutLayout;
      View liveVideoAboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveVideoAboutLayout == null) {
        break missingId;
      }
      // Same pattern as the comment reaction layout: the included root is found by the include's
      // ID, then wrapped in its own binding.
      ItemLiveVideoInfoBinding binding_liveVideoAboutLayout = ItemLiveVideoInfoBinding.bind(liveVideoAboutLayout);

      id = R.id.reactionContainerView;
      ReactionsContainerView reactionContainerView = ViewBindings.findChildViewById(rootView, id);
      if (reactionContainerView == null) {
        break missingId;
      }

      // No ID lookup is done, so this field can never be reported as missing. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new LiveChatFragmentBinding((ConstraintLayout) rootView, chatRecyclerView,
          binding_commentReactionLayout, disabledLiveChatTextView, emptyCommentLabelTextView,
          liveChatWrapperLayout, binding_liveVideoAboutLayout, reactionContainerView, rootLayout);
    }
    // Reached only through a break. getResourceName gives the readable package:type/name form of
    // the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
