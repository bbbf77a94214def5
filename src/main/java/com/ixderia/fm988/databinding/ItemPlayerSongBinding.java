/*
 * Collects the five child views of a row layout: two images, two text views and a separator
 * wrapped in its own binding. The constructor is private, so instances come only from inflate or
 * bind. bind resolves the children in a fixed order. It then either builds the object with all of
 * them present or throws, naming the first one it could not find.
 */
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
 * A view binding for item_player_song layout.
 */
public final class ItemPlayerSongBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView playImageView;

    @NonNull
    public final TextView playItemDescriptionTextView;

    @NonNull
    public final ImageView playItemImageView;

    @NonNull
    public final TextView playItemTitleTextView;

    /**
     * Holds a nested ViewSeparatorBinding built from the separator child, not the child View
     * itself.
     */
    @NonNull
    public final ViewSeparatorBinding separator;

    private ItemPlayerSongBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView playImageView,
            @NonNull TextView playItemDescriptionTextView,
            @NonNull ImageView playItemImageView,
            @NonNull TextView playItemTitleTextView,
            @NonNull ViewSeparatorBinding separator
    ) {
        this.rootView = rootView;
        this.playImageView = playImageView;
        this.playItemDescriptionTextView = playItemDescriptionTextView;
        this.playItemImageView = playItemImageView;
        this.playItemTitleTextView = playItemTitleTextView;
        this.separator = separator;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPlayerSongBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent form returns the root detached, and no container applies the layout params
        // declared on it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlayerSongBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attachToRoot false keeps the returned view the layout root instead of
        // parent. bind needs that, because it casts the root to ConstraintLayout.
        View root = inflater.inflate(R.layout.item_player_song, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlayerSongBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block to the exception below and skips the
        // constructor call.
        missingId:
        {
            id = R.id.playImageView;
            ImageView playImageView = ViewBindings.findChildViewById(rootView, id);
            if (playImageView == null) {
                break missingId;
            }

            id = R.id.playItemDescriptionTextView;
            TextView playItemDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (playItemDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.playItemImageView;
            ImageView playItemImageView = ViewBindings.findChildViewById(rootView, id);
            if (playItemImageView == null) {
                break missingId;
            }

            id = R.id.playItemTitleTextView;
            TextView playItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (playItemTitleTextView == null) {
                break missingId;
            }

            // Checked last, so a layout that lacks both the title view and the separator reports
            // only the title id.
            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }
            // Runs only after the other four lookups have succeeded, so an earlier failure never
            // reaches ViewSeparatorBinding.bind.
            ViewSeparatorBinding binding_separator = ViewSeparatorBinding.bind(separator);

            return new ItemPlayerSongBinding((ConstraintLayout) rootView, playImageView,
                    playItemDescriptionTextView, playItemImageView, playItemTitleTextView,
                    binding_separator);
        }
        // The message is the fixed prefix plus the full resource name of the id that was sought
        // last.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
