package com.ixderia.fm988.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixderia.fm988.R;

/**
 * A view binding class for the <code>R.layout.item_radio_banner</code> XML layout file.
 *
 * This class provides direct access to the views described in the layout file, allowing to code for
 * them without the need to define {@link TextView} or {@link android.widget.ImageView} properties
 * in the presenter class.
 *
 */
public final class ItemRadioBannerBinding implements ViewBinding {

    /**
     * The root view of the bound layout file.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The banner {@link ImageView} view of the bound layout file.
     */
    @NonNull
    public final ImageView bannerImageView;

    /**
     * The play {@link AppCompatImageView} view of the bound layout file.
     */
    @NonNull
    public final AppCompatImageView bannerPlayImageView;

    /**
     * The talents {@link TextView} view of the bound layout file.
     */
    @NonNull
    public final TextView talentsTextView;

    /**
     * Private so instances exist only after bind has found every child view.
     */
    private ItemRadioBannerBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final ImageView bannerImageView,
            @NonNull final AppCompatImageView bannerPlayImageView,
            @NonNull final TextView talentsTextView
    ) {
        this.rootView = rootView;
        this.bannerImageView = bannerImageView;
        this.bannerPlayImageView = bannerPlayImageView;
        this.talentsTextView = talentsTextView;
    }

    /**
     * Creates a binding object from the specified {@link LayoutInflater}. The inflation takes place
     * without a parent.
     *
     * @param layoutInflater The specified {@link LayoutInflater}.
     * @return A new binding object.
     */
    @NonNull
    public static ItemRadioBannerBinding inflate(
            @NonNull final LayoutInflater layoutInflater
    ) {
        // No parent and no attaching: the caller must place the returned root in a hierarchy.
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
    public static ItemRadioBannerBinding inflate(
            @NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup container,
            final boolean attachToContainer
    ) {
        // Because attaching is always false here, inflate returns the layout root instead of the
        // container, and the container only informs the root's layout parameters.
        final View view = layoutInflater.inflate(
                R.layout.item_radio_banner,
                container,
                false
        );

        // A true flag adds the view to the container, which must then be non-null.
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
    public static ItemRadioBannerBinding bind(
            @NonNull final View view
    ) {
        // The first missing view is reported.
        int id;

        // Lookups run in order and stop at the first null. If bannerPlayImageView and
        // talentsTextView are both absent, bannerPlayImageView is reported.
        missingId:
        {
            id = R.id.bannerImageView;
            final ImageView bannerImageView = ViewBindings.findChildViewById(view, id);
            if (bannerImageView == null) {
                break missingId;
            }

            id = R.id.bannerPlayImageView;
            final AppCompatImageView bannerPlayImageView = ViewBindings.findChildViewById(view, id);
            if (bannerPlayImageView == null) {
                break missingId;
            }

            id = R.id.talentsTextView;
            final TextView talentsTextView = ViewBindings.findChildViewById(view, id);
            if (talentsTextView == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
            return new ItemRadioBannerBinding((ConstraintLayout) view, bannerImageView, bannerPlayImageView, talentsTextView);
        }

        // Only a break gets here, so id holds the first missing ID, turned into its resource name
        // for the message.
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
