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
 * A view binding class for the <code>R.layout.item_radio_header</code> XML layout file.
 *
 * This class provides direct access to the views described in the layout file, allowing to code for
 * them without the need to define {@link TextView} or {@link android.widget.ImageView} properties
 * in the presenter class.
 *
 */
public final class ItemRadioHeaderBinding implements ViewBinding {

    /**
     * The root view of the bound layout file.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The header {@link TextView} view of the bound layout file.
     */
    @NonNull
    public final TextView headerTextView;

    /**
     * Private so bind is the only factory and headerTextView is always present.
     */
    private ItemRadioHeaderBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final TextView headerTextView
    ) {
        this.rootView = rootView;
        this.headerTextView = headerTextView;
    }

    /**
     * Creates a binding object from the specified {@link LayoutInflater}. The inflation takes place
     * without a parent.
     *
     * @param layoutInflater The specified {@link LayoutInflater}.
     * @return A new binding object.
     */
    @NonNull
    public static ItemRadioHeaderBinding inflate(
            @NonNull final LayoutInflater layoutInflater
    ) {
        // Inflates with no parent and no attaching; the caller places the root.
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
    public static ItemRadioHeaderBinding inflate(
            @NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup container,
            final boolean attachToContainer
    ) {
        // With attaching false, the inflater returns the layout root, not the container.
        final View view = layoutInflater.inflate(
                R.layout.item_radio_header,
                container,
                false
        );

        // A true flag adds the view to the container, which must be non-null.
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
    public static ItemRadioHeaderBinding bind(
            @NonNull final View view
    ) {
        // With a single required view there is no labelled block; id only names that view in the
        // error message.
        int id;

        id = R.id.headerTextView;
        final TextView headerTextView = ViewBindings.findChildViewById(view, id);

        if (
                headerTextView == null
        ) {
            // The message names the only possible missing ID, headerTextView.
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            view.getResources().getResourceName(id)
                    )
            );
        }

        // The cast throws a ClassCastException if the root is not a ConstraintLayout.
        return new ItemRadioHeaderBinding((ConstraintLayout) view, headerTextView);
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
