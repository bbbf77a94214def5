/*
 * Binds one item_music_collection row: a collection image inside a card, collection name,
 * description, play icon and a nested separator binding. inflate creates the row and passes it to
 * bind, which checks each child in order and throws naming the first missing one. The rootLayout
 * field is the root itself, so two fields reach the same ConstraintLayout.
 */
package com.ixderia.fm988.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixderia.fm988.R;

public final class ItemMusicCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView collectionImageView;

  @NonNull
  public final CardView collectionImageWrapperCard;

  @NonNull
  public final TextView collectionTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView playImageView;

  /**
   * Same object as rootView, not a separate child; bind assigns it by casting the root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ViewSeparatorBinding separator;

  /**
   * Parameter order must match the argument order bind uses, since several arguments share a type
   * and a swap would still compile.
   */
  private ItemMusicCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView collectionImageView,
      @NonNull CardView collectionImageWrapperCard, @NonNull TextView collectionTextView,
      @NonNull TextView descriptionTextView, @NonNull ImageView playImageView,
      @NonNull ConstraintLayout rootLayout, @NonNull ViewSeparatorBinding separator) {
    this.rootView = rootView;
    this.collectionImageView = collectionImageView;
    this.collectionImageWrapperCard = collectionImageWrapperCard;
    this.collectionTextView = collectionTextView;
    this.descriptionTextView = descriptionTextView;
    this.playImageView = playImageView;
    this.rootLayout = rootLayout;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_music_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicCollectionBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being searched, so after a failed lookup it names the missing one. If
    // playImageView is absent, the four earlier lookups succeed and the error reports
    // playImageView.
    missingId: {
      id = R.id.collectionImageView;
      ImageView collectionImageView = ViewBindings.findChildViewById(rootView, id);
      if (collectionImageView == null) {
        break missingId;
      }

      id = R.id.collectionImageWrapperCard;
      CardView collectionImageWrapperCard = ViewBindings.findChildViewById(rootView, id);
      if (collectionImageWrapperCard == null) {
        break missingId;
      }

      id = R.id.collectionTextView;
      TextView collectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (collectionTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.playImageView;
      ImageView playImageView = ViewBindings.findChildViewById(rootView, id);
      if (playImageView == null) {
        break missingId;
      }

      // Cast before the separator lookup, so a wrong root type throws ClassCastException even if
      // the separator is missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      // Views inside the included separator are resolved by its own bind.
      ViewSeparatorBinding binding_separator = ViewSeparatorBinding.bind(separator);

      return new ItemMusicCollectionBinding((ConstraintLayout) rootView, collectionImageView,
          collectionImageWrapperCard, collectionTextView, descriptionTextView, playImageView,
          rootLayout, binding_separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
