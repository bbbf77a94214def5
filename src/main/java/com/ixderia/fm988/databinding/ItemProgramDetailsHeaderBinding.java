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

/**
 * A view binding class for the <code>R.layout.item_program_details_header</code> XML layout file.
 *
 * This class provides direct access to the views described in the layout file, allowing to code for
 * them without the need to define {@link TextView} or {@link android.widget.ImageView} properties
 * in the presenter class.
 *
 */
public final class ItemProgramDetailsHeaderBinding implements ViewBinding {

    /**
     * The root view of the bound layout file.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The {@link ImageView} view of the bound layout file.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * The name {@link TextView} view of the bound layout file.
     */
    @NonNull
    public final TextView nameTextView;

    /**
     * The schedule {@link TextView} view of the bound layout file.
     */
    @NonNull
    public final TextView scheduleTextView;

    /**
     * Private so instances come only from bind, which guarantees that all three child views were
     * found.
     */
    private ItemProgramDetailsHeaderBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final ImageView imageView,
            @NonNull final TextView nameTextView,
            @NonNull final TextView scheduleTextView
    ) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.nameTextView = nameTextView;
        this.scheduleTextView = scheduleTextView;
    }

    /**
     * Creates a binding object from the specified {@link LayoutInflater}. The inflation takes place
     * without a parent.
     *
     * @param layoutInflater The specified {@link LayoutInflater}.
     * @return A new binding object.
     */
    @NonNull
    public static ItemProgramDetailsHeaderBinding inflate(
            @NonNull final LayoutInflater layoutInflater
    ) {
        // Same as the three-argument form with no parent, so the returned root has no parent
        // layout parameters and is not in any hierarchy.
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
    public static ItemProgramDetailsHeaderBinding inflate(
            @NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup container,
            final boolean attachToContainer
    ) {
        // Never attaches, so the inflater hands back the layout root itself. The container, when
        // given, only supplies the parent type for the root's layout parameters.
        final View view = layoutInflater.inflate(
                R.layout.item_program_details_header,
                container,
                false
        );

        // The caller's flag is honoured by adding the view here, so a true flag requires a
        // non-null container.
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
    public static ItemProgramDetailsHeaderBinding bind(
            @NonNull final View view
    ) {
        // The first missing view is reported.
        int id;

        // Lookups run in this order and stop at the first null. If nameTextView and
        // scheduleTextView are both absent, the message names nameTextView.
        missingId:
        {
            id = R.id.imageView;
            final ImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.nameTextView;
            final TextView nameTextView = ViewBindings.findChildViewById(view, id);
            if (nameTextView == null) {
                break missingId;
            }

            id = R.id.scheduleTextView;
            final TextView scheduleTextView = ViewBindings.findChildViewById(view, id);
            if (scheduleTextView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
            return new ItemProgramDetailsHeaderBinding((ConstraintLayout) view, imageView, nameTextView, scheduleTextView);
        }

        // Only a break reaches this point, so id always refers to a view that was not found.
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
