/*
 * Gives named access to a ConstraintLayout-rooted layout with a card, an image and a text view.
 * inflate builds the layout and delegates to bind. bind finds the three children by id and either
 * returns a filled instance or throws with the first id it could not resolve.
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

/**
 * A view binding for item_podcast_category layout.
 */
public final class ItemPodcastCategoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A descendant of the root found by id, not the root itself.
     */
    @NonNull
    public final CardView categoryCard;

    @NonNull
    public final ImageView categoryImageView;

    @NonNull
    public final TextView categoryTextView;

    private ItemPodcastCategoryBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull CardView categoryCard,
            @NonNull ImageView categoryImageView,
            @NonNull TextView categoryTextView
    ) {
        this.rootView = rootView;
        this.categoryCard = categoryCard;
        this.categoryImageView = categoryImageView;
        this.categoryTextView = categoryTextView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPodcastCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPodcastCategoryBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false, so the inflater returns the inflated root; when
        // attachToParent is true the root is added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_podcast_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPodcastCategoryBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.categoryCard;
            // findChildViewById's generic return type is inferred from this variable, so a view
            // with this id but of another class throws ClassCastException at this assignment.
            CardView categoryCard = ViewBindings.findChildViewById(rootView, id);
            if (categoryCard == null) {
                break missingId;
            }

            id = R.id.categoryImageView;
            ImageView categoryImageView = ViewBindings.findChildViewById(rootView, id);
            if (categoryImageView == null) {
                break missingId;
            }

            id = R.id.categoryTextView;
            TextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
            if (categoryTextView == null) {
                break missingId;
            }

            // Reached only when all three lookups returned non-null, which keeps every NonNull
            // field filled; the root must still be a ConstraintLayout or the cast throws.
            return new ItemPodcastCategoryBinding((ConstraintLayout) rootView, categoryCard,
                    categoryImageView, categoryTextView);
        }
        // For instance, a missing categoryImageView leaves id at that value, so the message ends
        // in id/categoryImageView and categoryTextView is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
