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
 * A view binding class for the <code>R.layout.item_program_details_talent</code> XML layout file.
 *
 * This class provides direct access to the views described in the layout file, allowing to code for
 * them without the need to define {@link TextView} or {@link ImageView} properties in the
 * presenter class.
 *
 */
public final class ItemProgramDetailsTalentBinding implements ViewBinding {

    /**
     * The root view of the bound layout file.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The detail {@link ImageView} view of the bound layout file.
     */
    @NonNull
    public final ImageView detailImageView;

    /**
     * The name {@link TextView} view of the bound layout file.
     */
    @NonNull
    public final TextView nameTextView;

    /**
     * The root {@link ConstraintLayout} view of the bound layout file.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The talent {@link CardView} view of the bound layout file.
     */
    @NonNull
    public final CardView talentCard;

    /**
     * The talent {@link ImageView} view of the bound layout file.
     */
    @NonNull
    public final ImageView talentImageView;

    /**
     * Private so bind is the sole factory; rootView and rootLayout always end up as the same
     * object.
     */
    private ItemProgramDetailsTalentBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final ImageView detailImageView,
            @NonNull final TextView nameTextView,
            @NonNull final ConstraintLayout rootLayout,
            @NonNull final CardView talentCard,
            @NonNull final ImageView talentImageView
    ) {
        this.rootView = rootView;
        this.detailImageView = detailImageView;
        this.nameTextView = nameTextView;
        this.rootLayout = rootLayout;
        this.talentCard = talentCard;
        this.talentImageView = talentImageView;
    }

    /**
     * Creates a binding object from the specified {@link LayoutInflater}. The inflation takes place
     * without a parent.
     *
     * @param layoutInflater The specified {@link LayoutInflater}.
     * @return A new binding object.
     */
    @NonNull
    public static ItemProgramDetailsTalentBinding inflate(
            @NonNull final LayoutInflater layoutInflater
    ) {
        // Inflates without a parent and without attaching; the root has no parent layout
        // parameters.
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
    public static ItemProgramDetailsTalentBinding inflate(
            @NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup container,
            final boolean attachToContainer
    ) {
        // The inflater never attaches, so it returns the layout root rather than the container.
        final View view = layoutInflater.inflate(
                R.layout.item_program_details_talent,
                container,
                false
        );

        // Attaching by hand means a true flag needs a non-null container.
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
    public static ItemProgramDetailsTalentBinding bind(
            @NonNull final View view
    ) {
        // The first missing view is reported.
        int id;

        // Each failed lookup breaks out with id still on the missing ID, so the first missing view
        // in this order is the one reported.
        missingId:
        {
            id = R.id.detailImageView;
            final ImageView detailImageView = ViewBindings.findChildViewById(view, id);
            if (detailImageView == null) {
                break missingId;
            }

            id = R.id.nameTextView;
            final TextView nameTextView = ViewBindings.findChildViewById(view, id);
            if (nameTextView == null) {
                break missingId;
            }

            // rootLayout is the bound root itself, not looked up, so it cannot be missing. The
            // cast throws a ClassCastException if the root is not a ConstraintLayout.
            final ConstraintLayout rootLayout = (ConstraintLayout) view;

            id = R.id.talentCard;
            final CardView talentCard = ViewBindings.findChildViewById(view, id);
            if (talentCard == null) {
                break missingId;
            }

            id = R.id.talentImageView;
            final ImageView talentImageView = ViewBindings.findChildViewById(view, id);
            if (talentImageView == null) {
                break missingId;
            }

            // The same root object is passed as both rootView and rootLayout.
            return new ItemProgramDetailsTalentBinding(rootLayout, detailImageView, nameTextView, rootLayout, talentCard, talentImageView);
        }

        // Reached only by a break, so id names the first view that was not found.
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
