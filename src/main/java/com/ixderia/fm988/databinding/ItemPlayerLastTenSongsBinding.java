/*
 * Holds typed references to the views of one row layout with two text views, an image and a
 * separator. Callers either call inflate, which creates the layout and hands its root to bind, or
 * pass an existing view straight to bind. bind looks up each required child by id in a fixed order
 * and builds the instance only when every one is found; otherwise it throws, naming the first id
 * that was missing.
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
 * A view binding for item_player_last_ten_songs layout.
 */
public final class ItemPlayerLastTenSongsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView artistTextView;

    /**
     * Holds a nested ViewSeparatorBinding built from the separator child, rather than the raw
     * View.
     */
    @NonNull
    public final ViewSeparatorBinding separator;

    @NonNull
    public final ImageView songImageView;

    @NonNull
    public final TextView songTextView;

    private ItemPlayerLastTenSongsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView artistTextView,
            @NonNull ViewSeparatorBinding separator,
            @NonNull ImageView songImageView,
            @NonNull TextView songTextView
    ) {
        this.rootView = rootView;
        this.artistTextView = artistTextView;
        this.separator = separator;
        this.songImageView = songImageView;
        this.songTextView = songTextView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPlayerLastTenSongsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlayerLastTenSongsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent while always telling the inflater not to attach lets the layout params in
        // the XML be resolved against parent, and makes the call return the layout root instead of
        // parent; attaching is then done by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_player_last_ten_songs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlayerLastTenSongsBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it still holds the id whose view was not
        // found.
        int id;
        missingId:
        {
            id = R.id.artistTextView;
            TextView artistTextView = ViewBindings.findChildViewById(rootView, id);
            if (artistTextView == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }
            ViewSeparatorBinding binding_separator = ViewSeparatorBinding.bind(separator);

            id = R.id.songImageView;
            ImageView songImageView = ViewBindings.findChildViewById(rootView, id);
            if (songImageView == null) {
                break missingId;
            }

            id = R.id.songTextView;
            TextView songTextView = ViewBindings.findChildViewById(rootView, id);
            if (songTextView == null) {
                break missingId;
            }

            return new ItemPlayerLastTenSongsBinding((ConstraintLayout) rootView, artistTextView,
                    binding_separator, songImageView, songTextView);
        }
        // Reached only through a break; for example, a missing songImageView gives a message
        // ending in the full resource name id/songImageView, and songTextView is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
