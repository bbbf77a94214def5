/*
 * Gives typed access to a ConstraintLayout-rooted layout holding a seek bar and two text views.
 * inflate creates the layout and passes its root to bind, and bind can also be called on a view
 * already in a hierarchy. Lookups run in a fixed order and stop at the first missing id, which
 * becomes an exception message rather than a null field.
 */
package com.ixderia.fm988.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixderia.fm988.R;

/**
 * A view binding for item_player_progress_layout layout.
 */
public final class ItemPlayerProgressLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView progressTextView;

    @NonNull
    public final AppCompatSeekBar seekBar;

    @NonNull
    public final TextView totalTimeTextView;

    private ItemPlayerProgressLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView progressTextView,
            @NonNull AppCompatSeekBar seekBar,
            @NonNull TextView totalTimeTextView
    ) {
        this.rootView = rootView;
        this.progressTextView = progressTextView;
        this.seekBar = seekBar;
        this.totalTimeTextView = totalTimeTextView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPlayerProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlayerProgressLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent supplies layout params but no attachment; the root is attached only when asked,
        // and that needs a non-null parent.
        View root = inflater.inflate(R.layout.item_player_progress_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlayerProgressLayoutBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that, after a break, it names the view that was not
        // found.
        int id;
        missingId:
        {
            id = R.id.progressTextView;
            TextView progressTextView = ViewBindings.findChildViewById(rootView, id);
            if (progressTextView == null) {
                break missingId;
            }

            id = R.id.seekBar;
            // findChildViewById searches below rootView and skips the root itself; null means no
            // descendant has this id.
            AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.totalTimeTextView;
            TextView totalTimeTextView = ViewBindings.findChildViewById(rootView, id);
            if (totalTimeTextView == null) {
                break missingId;
            }

            return new ItemPlayerProgressLayoutBinding((ConstraintLayout) rootView, progressTextView,
                    seekBar, totalTimeTextView);
        }
        // Example: if totalTimeTextView is absent, the two earlier lookups succeed and id stays at
        // R.id.totalTimeTextView. getResourceName then turns it into the package-qualified name
        // ending in id/totalTimeTextView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
