/*
 * Wraps the common now-playing item: a ConstraintLayout root with an image, a now-playing label, a
 * title, a subtitle and an included separator. inflate builds R.layout.item_common_now_playing and
 * passes the root to bind. bind finds the views in a fixed order and wraps the separator in its
 * own ViewSeparatorBinding. It builds the instance only when every lookup succeeds.
 */
package com.ixderia.fm988.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixderia.fm988.R;

public final class ItemCommonNowPlayingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView nowPlayingImageView;

  @NonNull
  public final TextView nowPlayingTextView;

  /**
   * A nested binding, so whatever the separator layout exposes is reached as separator's fields.
   */
  @NonNull
  public final ViewSeparatorBinding separator;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private ItemCommonNowPlayingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView nowPlayingImageView, @NonNull TextView nowPlayingTextView,
      @NonNull ViewSeparatorBinding separator, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.nowPlayingImageView = nowPlayingImageView;
    this.nowPlayingTextView = nowPlayingTextView;
    this.separator = separator;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonNowPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonNowPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, and attaching is done by hand below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_common_now_playing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonNowPlayingBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.nowPlayingImageView;
      // The first lookup; if every child is missing, the message names nowPlayingImageView.
      ImageView nowPlayingImageView = ViewBindings.findChildViewById(rootView, id);
      if (nowPlayingImageView == null) {
        break missingId;
      }

      id = R.id.nowPlayingTextView;
      TextView nowPlayingTextView = ViewBindings.findChildViewById(rootView, id);
      if (nowPlayingTextView == null) {
        break missingId;
      }

      id = R.id.separator;
      // Found as a plain View first, because only its own binding knows the separator layout's
      // root type.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      // A failure inside the separator layout comes from ViewSeparatorBinding.bind, and the
      // lookups that follow never run.
      ViewSeparatorBinding binding_separator = ViewSeparatorBinding.bind(separator);

      id = R.id.subtitleTextView;
      // Looked up after the separator, so a missing subtitle is reported only once the separator
      // has bound.
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other type throws ClassCastException.
      return new ItemCommonNowPlayingBinding((ConstraintLayout) rootView, nowPlayingImageView,
          nowPlayingTextView, binding_separator, subtitleTextView, titleTextView);
    }
    // id names the first failed lookup from this method, never one inside the separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
