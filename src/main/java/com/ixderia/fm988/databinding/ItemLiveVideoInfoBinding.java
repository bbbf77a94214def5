/*
 * Wraps the item_live_video_info layout so callers reach its title, subtitle, now-playing label,
 * two icons, text wrapper and nested reaction-count row through typed fields. inflate builds the
 * layout and passes the new root to bind; bind can also be called directly on a view that already
 * holds this layout. bind resolves every required child once, and the object then only hands out
 * those references.
 */
package com.ixderia.fm988.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixderia.fm988.R;

public final class ItemLiveVideoInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as ViewBinding requires; it is the same object bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aboutImageView;

  /**
   * A nested binding rather than a view: bind finds the included layout's root by ID and lets
   * ItemCommentReactionCountBinding resolve the children inside it.
   */
  @NonNull
  public final ItemCommentReactionCountBinding commentReactionCountLayout;

  /**
   * Holds the root itself, so it and getRoot return one object; bind never searches for it by ID.
   */
  @NonNull
  public final ConstraintLayout liveVideoAboutRootLayout;

  @NonNull
  public final ImageView moreImageView;

  @NonNull
  public final TextView nowPlayingLabelTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final RelativeLayout textViewWrapper;

  @NonNull
  public final TextView titleTextView;

  private ItemLiveVideoInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aboutImageView,
      @NonNull ItemCommentReactionCountBinding commentReactionCountLayout,
      @NonNull ConstraintLayout liveVideoAboutRootLayout, @NonNull ImageView moreImageView,
      @NonNull TextView nowPlayingLabelTextView, @NonNull TextView subtitleTextView,
      @NonNull RelativeLayout textViewWrapper, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.aboutImageView = aboutImageView;
    this.commentReactionCountLayout = commentReactionCountLayout;
    this.liveVideoAboutRootLayout = liveVideoAboutRootLayout;
    this.moreImageView = moreImageView;
    this.nowPlayingLabelTextView = nowPlayingLabelTextView;
    this.subtitleTextView = subtitleTextView;
    this.textViewWrapper = textViewWrapper;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent can supply layout parameters; attaching happens on the next
    // lines, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_live_video_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveVideoInfoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps to the error code below, and because id is set before each search it
    // names the missing view. If subtitleTextView is absent, id is left as R.id.subtitleTextView
    // and the message reports that entry.
    missingId: {
      id = R.id.aboutImageView;
      ImageView aboutImageView = ViewBindings.findChildViewById(rootView, id);
      if (aboutImageView == null) {
        break missingId;
      }

      id = R.id.commentReactionCountLayout;
      View commentReactionCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentReactionCountLayout == null) {
        break missingId;
      }
      ItemCommentReactionCountBinding binding_commentReactionCountLayout = ItemCommentReactionCountBinding.bind(commentReactionCountLayout);

      // Cast before the later lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException even if moreImageView is also missing.
      ConstraintLayout liveVideoAboutRootLayout = (ConstraintLayout) rootView;

      id = R.id.moreImageView;
      ImageView moreImageView = ViewBindings.findChildViewById(rootView, id);
      if (moreImageView == null) {
        break missingId;
      }

      id = R.id.nowPlayingLabelTextView;
      TextView nowPlayingLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (nowPlayingLabelTextView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.textViewWrapper;
      RelativeLayout textViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (textViewWrapper == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ItemLiveVideoInfoBinding((ConstraintLayout) rootView, aboutImageView,
          binding_commentReactionCountLayout, liveVideoAboutRootLayout, moreImageView,
          nowPlayingLabelTextView, subtitleTextView, textViewWrapper, titleTextView);
    }
    // getResourceName gives the ID in package:type/name form, so the exception names the child
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
