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
 * A view binding class for the <code>R.layout.item_program_details_sponsor</code> XML layout file.
 *
 * This class provides direct access to the views described in the layout file, allowing to code for
 * them without the need to define {@link TextView} or {@link android.widget.ImageView} properties
 * in the presenter class.
 *
 */
public final class ItemProgramDetailsSponsorBinding implements ViewBinding {

    /**
     * The root view of the bound layout file.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The banner wrapper {@link LinearLayout} view of the bound layout file.
     */
    @NonNull
    public final LinearLayout bannerWrapperLayout;

    /**
     * The message {@link TextView} view of the bound layout file.
     */
    @NonNull
    public final TextView messageTextView;

    /**
     * Private so the only way to get an instance is bind, after both child views have been found.
     */
    private ItemProgramDetailsSponsorBinding(
            @NonNull final LinearLayout rootView,
            @NonNull final LinearLayout bannerWrapperLayout,
            @NonNull final TextView messageTextView
    ) {
        this.rootView = rootView;
        this.bannerWrapperLayout = bannerWrapperLayout;
        this.messageTextView = messageTextView;
    }

    /**
     * Creates a binding object from the specified {@link LayoutInflater}. The inflation takes place
     * without a parent.
     *
     * @param layoutInflater The specified {@link LayoutInflater}.
     * @return A new binding object.
     */
    @NonNull
    public static ItemProgramDetailsSponsorBinding inflate(
            @NonNull final LayoutInflater layoutInflater
    ) {
        // Delegates with a null parent and no attaching, so the caller decides where the root
        // goes.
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
    public static ItemProgramDetailsSponsorBinding inflate(
            @NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup container,
            final boolean attachToContainer
    ) {
        // Passing false makes the inflater return this layout's root, not the container, while a
        // container still shapes the root's layout parameters.
        final View view = layoutInflater.inflate(
                R.layout.item_program_details_sponsor,
                container,
                false
        );

        // With a true flag the container must be non-null, since the view is added to it here.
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
    public static ItemProgramDetailsSponsorBinding bind(
            @NonNull final View view
    ) {
        // The first missing view is reported.
        int id;

        // A null lookup leaves id on that view's ID and jumps to the throw. bannerWrapperLayout is
        // checked first, so it is the one named if both views are absent.
        missingId:
        {
            id = R.id.bannerWrapperLayout;
            final LinearLayout bannerWrapperLayout = ViewBindings.findChildViewById(view, id);
            if (bannerWrapperLayout == null) {
                break missingId;
            }

            id = R.id.messageTextView;
            final TextView messageTextView = ViewBindings.findChildViewById(view, id);
            if (messageTextView == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw a ClassCastException.
            return new ItemProgramDetailsSponsorBinding((LinearLayout) view, bannerWrapperLayout, messageTextView);
        }

        // id names the first view not found; getResourceName gives its full resource name for the
        // message.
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
