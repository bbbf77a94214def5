/*
 * Wraps the reaction count strip: a HorizontalScrollView root holding five icon and count pairs,
 * for comment, laugh, like, love and surprise. inflate builds R.layout.item_comment_reaction_count
 * and passes the root to bind. bind looks up all ten children in a fixed order, icon after count
 * within each pair, and builds the instance only when every one is found. The constructor is
 * private, so callers start from inflate or bind.
 */
package com.ixderia.fm988.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixderia.fm988.R;

public final class ItemCommentReactionCountBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * Paired with commentImageView; each reaction has one TextView for its count and one ImageView
   * for its icon.
   */
  @NonNull
  public final TextView commentCountTextView;

  @NonNull
  public final ImageView commentImageView;

  /**
   * The laugh pair is the second reaction to be looked up.
   */
  @NonNull
  public final TextView laughCountTextView;

  @NonNull
  public final ImageView laughImageView;

  /**
   * The like pair is the third reaction to be looked up.
   */
  @NonNull
  public final TextView likeCountTextView;

  @NonNull
  public final ImageView likeImageView;

  /**
   * The love pair is the fourth reaction to be looked up.
   */
  @NonNull
  public final TextView loveCountTextView;

  @NonNull
  public final ImageView loveImageView;

  /**
   * The surprise pair is the last reaction to be looked up.
   */
  @NonNull
  public final TextView surpriseCountTextView;

  @NonNull
  public final ImageView surpriseImageView;

  /**
   * The order of the parameters matches the order of the lookups in bind, count before icon for
   * each reaction.
   */
  private ItemCommentReactionCountBinding(@NonNull HorizontalScrollView rootView,
      @NonNull TextView commentCountTextView, @NonNull ImageView commentImageView,
      @NonNull TextView laughCountTextView, @NonNull ImageView laughImageView,
      @NonNull TextView likeCountTextView, @NonNull ImageView likeImageView,
      @NonNull TextView loveCountTextView, @NonNull ImageView loveImageView,
      @NonNull TextView surpriseCountTextView, @NonNull ImageView surpriseImageView) {
    this.rootView = rootView;
    this.commentCountTextView = commentCountTextView;
    this.commentImageView = commentImageView;
    this.laughCountTextView = laughCountTextView;
    this.laughImageView = laughImageView;
    this.likeCountTextView = likeCountTextView;
    this.likeImageView = likeImageView;
    this.loveCountTextView = loveCountTextView;
    this.loveImageView = loveImageView;
    this.surpriseCountTextView = surpriseCountTextView;
    this.surpriseImageView = surpriseImageView;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentReactionCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentReactionCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the value returned is the scroll view root and not the
    // parent.
    View root = inflater.inflate(R.layout.item_comment_reaction_count, parent, false);
    if (attachToParent) {
      // This call throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentReactionCountBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error can name it.
    int id;
    // Ten lookups run in sequence, and only the first missing one is reported. For example, if the
    // comment, laugh and like count views exist but likeImageView does not, the block exits at the
    // sixth lookup with id equal to R.id.likeImageView, and the love and surprise views are never
    // searched.
    missingId: {
      id = R.id.commentCountTextView;
      // The first lookup, so if the layout has none of the ten views, the error names
      // commentCountTextView.
      TextView commentCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTextView == null) {
        break missingId;
      }

      id = R.id.commentImageView;
      ImageView commentImageView = ViewBindings.findChildViewById(rootView, id);
      if (commentImageView == null) {
        break missingId;
      }

      id = R.id.laughCountTextView;
      TextView laughCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (laughCountTextView == null) {
        break missingId;
      }

      id = R.id.laughImageView;
      ImageView laughImageView = ViewBindings.findChildViewById(rootView, id);
      if (laughImageView == null) {
        break missingId;
      }

      id = R.id.likeCountTextView;
      TextView likeCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (likeCountTextView == null) {
        break missingId;
      }

      id = R.id.likeImageView;
      ImageView likeImageView = ViewBindings.findChildViewById(rootView, id);
      if (likeImageView == null) {
        break missingId;
      }

      id = R.id.loveCountTextView;
      TextView loveCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (loveCountTextView == null) {
        break missingId;
      }

      id = R.id.loveImageView;
      ImageView loveImageView = ViewBindings.findChildViewById(rootView, id);
      if (loveImageView == null) {
        break missingId;
      }

      id = R.id.surpriseCountTextView;
      TextView surpriseCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (surpriseCountTextView == null) {
        break missingId;
      }

      id = R.id.surpriseImageView;
      // Last lookup; passing it means all ten views are non-null for the constructor.
      ImageView surpriseImageView = ViewBindings.findChildViewById(rootView, id);
      if (surpriseImageView == null) {
        break missingId;
      }

      // The root is cast to HorizontalScrollView, and any other root type throws
      // ClassCastException.
      return new ItemCommentReactionCountBinding((HorizontalScrollView) rootView,
          commentCountTextView, commentImageView, laughCountTextView, laughImageView,
          likeCountTextView, likeImageView, loveCountTextView, loveImageView, surpriseCountTextView,
          surpriseImageView);
    }
    // Converts the failing int ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
