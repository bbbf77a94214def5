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
 * A view binding class for the <code>R.layout.item_radio_schedule</code> XML layout file.
 *
 * This class provides direct access to the views described in the layout file, allowing to code for
 * them without the need to define {@link TextView} or {@link android.widget.ImageView} properties
 * in the presenter class.
 *
 */
public final class ItemRadioScheduleBinding implements ViewBinding {

    /**
     * The root view of the bound layout file.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The schedule {@link TextView} view of the bound layout file.
     */
    @NonNull
    public final TextView scheduleTextView;

    /**
     * The today {@link TextView} view of the bound layout file.
     */
    @NonNull
    public final TextView todayTextView;

    /**
     * Private so instances exist only after bind has found both text views.
     */
    private ItemRadioScheduleBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final TextView scheduleTextView,
            @NonNull final TextView todayTextView
    ) {
        this.rootView = rootView;
        this.scheduleTextView = scheduleTextView;
        this.todayTextView = todayTextView;
    }

    /**
     * Creates a binding object from the specified {@link LayoutInflater}. The inflation takes place
     * without a parent.
     *
     * @param layoutInflater The specified {@link LayoutInflater}.
     * @return A new binding object.
     */
    @NonNull
    public static ItemRadioScheduleBinding inflate(
            @NonNull final LayoutInflater layoutInflater
    ) {
        // Delegates with no parent and no attaching; the root has no parent layout parameters.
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
    public static ItemRadioScheduleBinding inflate(
            @NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup container,
            final boolean attachToContainer
    ) {
        // The inflater never attaches, so it returns this layout's root rather than the container.
        final View view = layoutInflater.inflate(
                R.layout.item_radio_schedule,
                container,
                false
        );

        // Manual attaching means a true flag requires a non-null container.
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
    public static ItemRadioScheduleBinding bind(
            @NonNull final View view
    ) {
        // The first missing view is reported.
        int id;

        // A failed lookup breaks out with id still set. scheduleTextView is checked first, so it
        // is named if both are absent.
        missingId:
        {
            id = R.id.scheduleTextView;
            final TextView scheduleTextView = ViewBindings.findChildViewById(view, id);
            if (scheduleTextView == null) {
                break missingId;
            }

            id = R.id.todayTextView;
            final TextView todayTextView = ViewBindings.findChildViewById(view, id);
            if (todayTextView == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
            return new ItemRadioScheduleBinding((ConstraintLayout) view, scheduleTextView, todayTextView);
        }

        // Only a break leads here, so id names the first view not found.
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
