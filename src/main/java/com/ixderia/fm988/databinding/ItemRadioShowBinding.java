/*
 * Inflates or wraps the item_radio_show layout and keeps typed, final references to its CardView,
 * two ImageViews, three TextViews and the nested separator binding. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks each required child up by id in a fixed
 * order and then either returns a complete binding or throws, naming the first id it could not
 * find. Only bind calls the private constructor, so every field of a returned binding is non-null.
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

public final class ItemRadioShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardImageView;

  @NonNull
  public final ImageView playImageView;

  /**
   * Holds the binding built from the view found under R.id.separator, not the View itself, so
   * callers reach that included layout through its own binding type.
   */
  @NonNull
  public final ViewSeparatorBinding separator;

  @NonNull
  public final ImageView showImageView;

  @NonNull
  public final TextView talentsTextView;

  @NonNull
  public final TextView timingsTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so the null checks in bind are the only way an instance comes into existence.
   */
  private ItemRadioShowBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardImageView,
      @NonNull ImageView playImageView, @NonNull ViewSeparatorBinding separator,
      @NonNull ImageView showImageView, @NonNull TextView talentsTextView,
      @NonNull TextView timingsTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cardImageView = cardImageView;
    this.playImageView = playImageView;
    this.separator = separator;
    this.showImageView = showImageView;
    this.talentsTextView = talentsTextView;
    this.timingsTextView = timingsTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can use the parent's layout
    // parameters without attaching the view; attaching is done by hand below, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_radio_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor. For example, if
    // titleTextView is absent, the six earlier lookups succeed, id is left as R.id.titleTextView,
    // and the views already found are discarded.
    missingId: {
      id = R.id.cardImageView;
      CardView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.playImageView;
      ImageView playImageView = ViewBindings.findChildViewById(rootView, id);
      if (playImageView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      // The separator is wrapped right after its null check, so ViewSeparatorBinding.bind runs
      // before showImageView and the later children are searched.
      ViewSeparatorBinding separatorBinding = ViewSeparatorBinding.bind(separator);

      id = R.id.showImageView;
      ImageView showImageView = ViewBindings.findChildViewById(rootView, id);
      if (showImageView == null) {
        break missingId;
      }

      id = R.id.talentsTextView;
      TextView talentsTextView = ViewBindings.findChildViewById(rootView, id);
      if (talentsTextView == null) {
        break missingId;
      }

      id = R.id.timingsTextView;
      TextView timingsTextView = ViewBindings.findChildViewById(rootView, id);
      if (timingsTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; a root of any other
      // type throws ClassCastException here, even when every child was found.
      return new ItemRadioShowBinding((ConstraintLayout) rootView, cardImageView, playImageView,
          separatorBinding, showImageView, talentsTextView, timingsTextView, titleTextView);
    }
    // Reached only through a break, so id always names the lookup that returned null;
    // getResourceName turns that number into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
