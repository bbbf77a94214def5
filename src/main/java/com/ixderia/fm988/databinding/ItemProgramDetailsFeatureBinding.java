package com.ixderia.fm988.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixderia.fm988.R;

/**
 * A view binding class for the <code>R.layout.item_program_details_feature</code> XML layout file.
 *
 * This class provides direct access to the views described in the layout file, allowing to code for
 * them without the need to define {@link TextView} or {@link android.widget.ImageView} properties
 * in the presenter class.
 *
 */
public final class ItemProgramDetailsFeatureBinding implements ViewBinding {

    /**
     * The root view of the bound layout file.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The about {@link TextView} view of the bound layout file.
     */
    @NonNull
    public final TextView aboutTextView;

    /**
     * The banner wrapper {@link LinearLayout} view of the bound layout file.
     */
    @NonNull
    public final LinearLayout bannerWrapperLayout;

    /**
     * The separator {@link View} view of the bound layout file.
     */
    @NonNull
    public final View separatorView;

    /**
     * The talent icons wrapper {@link LinearLayout} view of the bound layout file.
     */
    @NonNull
    public final LinearLayout talentIconsWrapperLayout;

    /**
     * The title {@link TextView} view of the bound layout file.
     */
    @NonNull
    public final TextView titleTextView;

    /**
     * Private so that bind is the only way to build an instance; each field then holds a view that
     * bind found, never null.
     */
    private ItemProgramDetailsFeatureBinding(
            @NonNull final LinearLayout rootView,
            @NonNull final TextView aboutTextView,
            @NonNull final LinearLayout bannerWrapperLayout,
            @NonNull final View separatorView,
            @NonNull final LinearLayout talentIconsWrapperLayout,
            @NonNull final TextView titleTextView
    ) {
        this.rootView = rootView;
        this.aboutTextView = aboutTextView;
        this.bannerWrapperLayout = bannerWrapperLayout;
        this.separatorView = separatorView;
        this.talentIconsWrapperLayout = talentIconsWrapperLayout;
        this.titleTextView = titleTextView;
    }

    /**
     * Creates a binding object from the specified {@link LayoutInflater}. The inflation takes place
     * without a parent.
     *
     * @param layoutInflater The specified {@link LayoutInflater}.
     * @return A new binding object.
     */
    @NonNull
    public static ItemProgramDetailsFeatureBinding inflate(
            @NonNull final LayoutInflater layoutInflater
    ) {
        // Inflates with no parent and no attaching, so the root gets no layout parameters from a
        // parent and the caller must add it to a hierarchy.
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
    public static ItemProgramDetailsFeatureBinding inflate(
            @NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup container,
            final boolean attachToContainer
    ) {
        // The inflater is never asked to attach, so it returns the layout's own root rather than
        // the container. Passing the container still gives the root layout parameters made for
        // that parent.
        final View view = layoutInflater.inflate(
                R.layout.item_program_details_feature,
                container,
                false
        );

        // Attaching is done here after inflation, so a true flag needs a non-null container.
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
    public static ItemProgramDetailsFeatureBinding bind(
            @NonNull final View view
    ) {
        // The first missing view is reported.
        int id;

        // A failed lookup breaks out of this block with id still set to the ID that was not found.
        // The lookup order therefore decides which view the error names: if aboutTextView and
        // titleTextView are both absent, aboutTextView is reported.
        missingId:
        {
            id = R.id.aboutTextView;
            final TextView aboutTextView = ViewBindings.findChildViewById(view, id);
            if (aboutTextView == null) {
                break missingId;
            }

            id = R.id.bannerWrapperLayout;
            final LinearLayout bannerWrapperLayout = ViewBindings.findChildViewById(view, id);
            if (bannerWrapperLayout == null) {
                break missingId;
            }

            id = R.id.separatorView;
            final View separatorView = ViewBindings.findChildViewById(view, id);
            if (separatorView == null) {
                break missingId;
            }

            id = R.id.talentIconsWrapperLayout;
            final LinearLayout talentIconsWrapperLayout = ViewBindings.findChildViewById(view, id);
            if (talentIconsWrapperLayout == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            final TextView titleTextView = ViewBindings.findChildViewById(view, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout whose root is another type fails here
            // with a ClassCastException.
            return new ItemProgramDetailsFeatureBinding((LinearLayout) view, aboutTextView, bannerWrapperLayout, separatorView, talentIconsWrapperLayout, titleTextView);
        }

        // Reached only through a break, so id is the first missing ID, and getResourceName turns
        // it into a readable name for the message.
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
    public LinearLayout getRoot() {
        return rootView;
    }
}
