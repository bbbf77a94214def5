/*
 * Gives typed access to a LinearLayout-rooted layout containing three text views. Instances come
 * from inflate, which creates the layout and passes its root on, or from bind called on an
 * existing view. bind looks the views up in the order description, episodes, title, and fails on
 * the first one that is absent.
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
 * A view binding for item_podcast_details_about layout.
 */
public final class ItemPodcastDetailsAboutBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, typed as LinearLayout rather than View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final TextView episodesTextView;

    @NonNull
    public final TextView titleTextView;

    private ItemPodcastDetailsAboutBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView descriptionTextView,
            @NonNull TextView episodesTextView,
            @NonNull TextView titleTextView
    ) {
        this.rootView = rootView;
        this.descriptionTextView = descriptionTextView;
        this.episodesTextView = episodesTextView;
        this.titleTextView = titleTextView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPodcastDetailsAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached; the
        // caller adds the returned root itself if needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPodcastDetailsAboutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent only to resolve layout params, with attachment decided separately, keeps
        // root equal to the inflated layout, and that layout is what bind receives.
        View root = inflater.inflate(R.layout.item_podcast_details_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPodcastDetailsAboutBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: any break skips the return and lands on the throw, with id naming the
        // view just sought.
        missingId:
        {
            id = R.id.descriptionTextView;
            TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = R.id.episodesTextView;
            TextView episodesTextView = ViewBindings.findChildViewById(rootView, id);
            if (episodesTextView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root given to bind is a LinearLayout.
            return new ItemPodcastDetailsAboutBinding((LinearLayout) rootView, descriptionTextView,
                    episodesTextView, titleTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
