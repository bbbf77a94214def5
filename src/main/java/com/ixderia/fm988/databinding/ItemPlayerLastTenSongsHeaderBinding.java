/*
 * Binds a layout whose root is itself a single TextView, so no child lookup takes place and both
 * rootView and headerTextView refer to the same object.
 */
package com.ixderia.fm988.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixderia.fm988.R;

/**
 * A view binding for item_player_last_ten_songs_header layout.
 */
public final class ItemPlayerLastTenSongsHeaderBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Same instance as rootView; it is public, while the root field stays private and is reached
     * through getRoot.
     */
    @NonNull
    public final TextView headerTextView;

    private ItemPlayerLastTenSongsHeaderBinding(
            @NonNull TextView rootView,
            @NonNull TextView headerTextView
    ) {
        this.rootView = rootView;
        this.headerTextView = headerTextView;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPlayerLastTenSongsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlayerLastTenSongsHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.item_player_last_ten_songs_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlayerLastTenSongsHeaderBinding bind(@NonNull View rootView) {
        // The explicit check makes a null argument fail at once with the message rootView; the
        // NonNull annotation alone only produces lint warnings and does not stop the call.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root passed in is not a TextView; no id is
        // checked, so any TextView is accepted.
        TextView headerTextView = (TextView) rootView;

        return new ItemPlayerLastTenSongsHeaderBinding((TextView) rootView, headerTextView);
    }
}
