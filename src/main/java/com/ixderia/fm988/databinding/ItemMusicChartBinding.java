/*
 * Binds one row of the item_music_chart layout: its inner item layout, rank, title, subtitle, vote
 * count, voted icon, song image and a nested separator binding. inflate creates the row and passes
 * it to bind, which checks the children in declaration order and stops at the first one missing.
 * The built object holds final references, so a row is bound once and reused through these fields.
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

public final class ItemMusicChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView rankingTextView;

  /**
   * A nested binding for an included separator layout, not a plain view.
   */
  @NonNull
  public final ViewSeparatorBinding separator;

  @NonNull
  public final ImageView songImageView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView voteTextView;

  @NonNull
  public final ImageView votedImageView;

  private ItemMusicChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLayout, @NonNull TextView rankingTextView,
      @NonNull ViewSeparatorBinding separator, @NonNull ImageView songImageView,
      @NonNull TextView subtitleTextView, @NonNull TextView titleTextView,
      @NonNull TextView voteTextView, @NonNull ImageView votedImageView) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.rankingTextView = rankingTextView;
    this.separator = separator;
    this.songImageView = songImageView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.voteTextView = voteTextView;
    this.votedImageView = votedImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_music_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicChartBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the labeled break leaves it pointing at the first
    // missing child; if rankingTextView is absent, the error names rankingTextView and later views
    // are never searched.
    missingId: {
      id = R.id.itemLayout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.rankingTextView;
      TextView rankingTextView = ViewBindings.findChildViewById(rootView, id);
      if (rankingTextView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      // The separator's own bind resolves the views inside the include; only its root was checked
      // here.
      ViewSeparatorBinding binding_separator = ViewSeparatorBinding.bind(separator);

      id = R.id.songImageView;
      ImageView songImageView = ViewBindings.findChildViewById(rootView, id);
      if (songImageView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.voteTextView;
      TextView voteTextView = ViewBindings.findChildViewById(rootView, id);
      if (voteTextView == null) {
        break missingId;
      }

      id = R.id.votedImageView;
      ImageView votedImageView = ViewBindings.findChildViewById(rootView, id);
      if (votedImageView == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds, so a missing child is reported
      // before a wrong root type would be.
      return new ItemMusicChartBinding((ConstraintLayout) rootView, itemLayout, rankingTextView,
          binding_separator, songImageView, subtitleTextView, titleTextView, voteTextView,
          votedImageView);
    }
    // The NullPointerException carries the resource name of the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
