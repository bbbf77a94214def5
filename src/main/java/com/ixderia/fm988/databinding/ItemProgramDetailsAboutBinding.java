/*
 * Binds a LinearLayout-rooted layout with one required text view. With a single child, bind throws
 * directly instead of tracking the failing id through a labelled block.
 */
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
 * A view binding for item_program_details_about layout.
 */
public final class ItemProgramDetailsAboutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView aboutTextView;

    private ItemProgramDetailsAboutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView aboutTextView) {
        this.rootView = rootView;
        this.aboutTextView = aboutTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProgramDetailsAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProgramDetailsAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent only for layout params while never attaching keeps root the inflated
        // layout; a true attachToParent then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_program_details_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProgramDetailsAboutBinding bind(@NonNull View rootView) {
        // The id is used directly since there is only one lookup; a null result means no
        // descendant of rootView carries it.
        TextView aboutTextView = ViewBindings.findChildViewById(rootView, R.id.aboutTextView);
        if (aboutTextView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.aboutTextView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new ItemProgramDetailsAboutBinding((LinearLayout) rootView, aboutTextView);
    }
}
