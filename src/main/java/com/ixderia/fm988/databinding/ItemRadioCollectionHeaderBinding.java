package com.ixderia.fm988.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixderia.fm988.R;

/**
 * A view binding class for the <code>R.layout.item_radio_collection_header</code> XML layout file.
 *
 * This class provides direct access to the views described in the layout file, allowing to code for
 * them without the need to define {@link TextView} or {@link android.widget.ImageView} properties
 * in the presenter class.
 *
 */
public final class ItemRadioCollectionHeaderBinding implements ViewBinding {

    /**
     * The root view of the bound layout file.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The all {@link TextView} view of the bound layout file.
     */
    @NonNull
    public final TextView allTextView;

    /**
     * The header {@link TextView} view of the bound layout file.
     */
    @NonNull
    public final TextView collectionHeaderTextView;

    /**
     * Private so instances come only from bind, after both text views have been found.
     */
    private ItemRadioCollectionHeaderBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final TextView allTextView,
            @NonNull final TextView collectionHeaderTextView
    ) {
        this.rootView = rootView;
        this.allTextView = allTextView;
        this.collectionHeaderTextView = collectionHeaderTextView;
    }

    /**
     * Creates a binding object from the specified {@link LayoutInflater}. The inflation takes place
     * without a parent.
     *
     * @param layoutInflater The specified {@link LayoutInflater}.
     * @return A new binding object.
     */
    @NonNull
    public static ItemRadioCollectionHeaderBinding inflate(
            @NonNull final LayoutInflater layoutInflater
    ) {
        // No parent and no attaching, so the root has no parent layout parameters.
        return inflate(
                layoutInflater,
                null,
                false
        );
    }

    /**
     * Creates a binding object from the specified {@link LayoutInflater} and parent. A boolean flag
     * allows to indicate whether the layout should be attached to the parent (and therefore added
     * to the parent's hierarchy of views) or not.
     *
     * @param layoutInflater The specified {@link LayoutInflater}.
     * @param container The specified parent.
     * @param attachToContainer A boolean flag.
     * @return A new binding object.
     */
    @NonNull
    public static ItemRadioCollectionHeaderBinding inflate(
            @NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup container,
            final boolean attachToContainer
    ) {
        // Passing false keeps the returned view as the layout root rather than the container.
        final View view = layoutInflater.inflate(
                R.layout.item_radio_collection_header,
                container,
                false
        );

        // Manual attaching means a true flag needs a non-null container.
        if (attachToContainer) {
            container.addView(view);
        }

        return bind(view);
    }

    /**
     * Creates a binding object from the specified {@link View}.
     *
     * @param view The specified {@link View}.
     * @return A new binding object.
     */
    @NonNull
    public static ItemRadioCollectionHeaderBinding bind(
            @NonNull final View view
    ) {
        // The first missing view is reported.
        int id;

        missingId:
        {
            // allTextView is looked up first, so it is the one reported when both views are
            // absent.
            id = R.id.allTextView;
            final TextView allTextView = ViewBindings.findChildViewById(view, id);
            if (allTextView == null) {
                break missingId;
            }

            id = R.id.collectionHeaderTextView;
            final TextView collectionHeaderTextView = ViewBindings.findChildViewById(view, id);
            if (collectionHeaderTextView == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout makes this cast throw a ClassCastException.
            return new ItemRadioCollectionHeaderBinding((ConstraintLayout) view, allTextView, collectionHeaderTextView);
        }

        // Reached only by a break, so id is the missing view's ID.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(id)
                )
        );
    }

    /**
     * Retrieves the root view of the bound layout.
     *
     * @return The root view inside your layout file.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
