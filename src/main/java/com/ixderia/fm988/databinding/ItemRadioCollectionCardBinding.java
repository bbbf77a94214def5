package com.ixderia.fm988.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixderia.fm988.R;

/**
 * A view binding class for the <code>R.layout.item_radio_collection_card</code> XML layout file.
 *
 * This class provides direct access to the views described in the layout file, allowing to code for
 * them without the need to define {@link TextView} or {@link android.widget.ImageView} properties
 * in the presenter class.
 *
 */
public final class ItemRadioCollectionCardBinding implements ViewBinding {

    /**
     * The root view of the bound layout file.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The collection {@link CardView} view of the bound layout file.
     */
    @NonNull
    public final CardView collectionCard;

    /**
     * The collection {@link ImageView} view of the bound layout file.
     */
    @NonNull
    public final ImageView collectionImageView;

    /**
     * The collection {@link TextView} view of the bound layout file.
     */
    @NonNull
    public final TextView collectionTextView;

    /**
     * The play {@link AppCompatImageView} view of the bound layout file.
     */
    @NonNull
    public final AppCompatImageView playImageView;

    /**
     * Private so bind is the only factory, and all four child views are known to exist.
     */
    private ItemRadioCollectionCardBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final CardView collectionCard,
            @NonNull final ImageView collectionImageView,
            @NonNull final TextView collectionTextView,
            @NonNull final AppCompatImageView playImageView
    ) {
        this.rootView = rootView;
        this.collectionCard = collectionCard;
        this.collectionImageView = collectionImageView;
        this.collectionTextView = collectionTextView;
        this.playImageView = playImageView;
    }

    /**
     * Creates a binding object from the specified {@link LayoutInflater}. The inflation takes place
     * without a parent.
     *
     * @param layoutInflater The specified {@link LayoutInflater}.
     * @return A new binding object.
     */
    @NonNull
    public static ItemRadioCollectionCardBinding inflate(
            @NonNull final LayoutInflater layoutInflater
    ) {
        // Delegates with no parent and no attaching; the root is returned detached.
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
    public static ItemRadioCollectionCardBinding inflate(
            @NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup container,
            final boolean attachToContainer
    ) {
        // Attaching is always false here so the inflater returns this layout's root; a non-null
        // container still sets the root's layout parameters.
        final View view = layoutInflater.inflate(
                R.layout.item_radio_collection_card,
                container,
                false
        );

        // Adding is done manually, so a true flag requires a non-null container.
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
    public static ItemRadioCollectionCardBinding bind(
            @NonNull final View view
    ) {
        // The first missing view is reported.
        int id;

        // The first null lookup breaks out with id still set. If collectionCard and playImageView
        // are both absent, collectionCard is named because it is checked first.
        missingId:
        {
            id = R.id.collectionCard;
            final CardView collectionCard = ViewBindings.findChildViewById(view, id);
            if (collectionCard == null) {
                break missingId;
            }

            id = R.id.collectionImageView;
            final ImageView collectionImageView = ViewBindings.findChildViewById(view, id);
            if (collectionImageView == null) {
                break missingId;
            }

            id = R.id.collectionTextView;
            final TextView collectionTextView = ViewBindings.findChildViewById(view, id);
            if (collectionTextView == null) {
                break missingId;
            }

            id = R.id.playImageView;
            final AppCompatImageView playImageView = ViewBindings.findChildViewById(view, id);
            if (playImageView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so any other root type throws a
            // ClassCastException here.
            return new ItemRadioCollectionCardBinding((ConstraintLayout) view, collectionCard, collectionImageView, collectionTextView, playImageView);
        }

        // id always names a view that was not found, because only a break reaches this throw.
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
