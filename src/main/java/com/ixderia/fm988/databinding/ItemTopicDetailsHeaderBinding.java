/*
 * Holds typed references to the views of the item_topic_details_header layout, so callers reach
 * them without their own lookups. Both inflate overloads end in bind, which finds the header image
 * container, the image count label and the view pager under the root and throws if any is absent.
 * The root is cast to ConstraintLayout, so the layout's top element must be one, or bind fails
 * with ClassCastException.
 */
package com.ixderia.fm988.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixderia.fm988.R;

public final class ItemTopicDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout headerImagesContainer;

  @NonNull
  public final TextView imageCountTextView;

  @NonNull
  public final ViewPager viewPager;

  private ItemTopicDetailsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout headerImagesContainer, @NonNull TextView imageCountTextView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.headerImagesContainer = headerImagesContainer;
    this.imageCountTextView = imageCountTextView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the XML layout params are resolved against it, while attach
    // stays false. The view is added by hand only when attachToParent is true, and then a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_topic_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicDetailsHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its ID into id before searching, so a break leaves id holding the first
    // view that was not found. The order of the lookups decides which ID the error names.
    missingId: {
      id = R.id.headerImagesContainer;
      FrameLayout headerImagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerImagesContainer == null) {
        break missingId;
      }

      id = R.id.imageCountTextView;
      TextView imageCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (imageCountTextView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ItemTopicDetailsHeaderBinding((ConstraintLayout) rootView, headerImagesContainer,
          imageCountTextView, viewPager);
    }
    // getResourceName turns the int ID into a readable package:type/name string, such as
    // com.ixderia.fm988:id/viewPager when the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
