/*
 * Binds a ConstraintLayout row with two image views, two text views and a separator wrapped in
 * ViewSeparatorBinding. A caller gets an instance by inflating the layout, optionally into a
 * parent, or by binding a view it already has; both paths end in bind. bind resolves the five
 * children in alphabetical id order. It stops at the first one that is missing and reports it by
 * resource name.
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
 * A view binding for item_podcast_details_episode layout.
 */
public final class ItemPodcastDetailsEpisodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView episodeDescriptionTextView;

    @NonNull
    public final ImageView episodeImageView;

    @NonNull
    public final TextView episodeTitleTextView;

    @NonNull
    public final ImageView playImageView;

    /**
     * Holds the nested ViewSeparatorBinding produced from the separator child, not the child View.
     */
    @NonNull
    public final ViewSeparatorBinding separator;

    private ItemPodcastDetailsEpisodeBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView episodeDescriptionTextView,
            @NonNull ImageView episodeImageView,
            @NonNull TextView episodeTitleTextView,
            @NonNull ImageView playImageView,
            @NonNull ViewSeparatorBinding separator
    ) {
        this.rootView = rootView;
        this.episodeDescriptionTextView = episodeDescriptionTextView;
        this.episodeImageView = episodeImageView;
        this.episodeTitleTextView = episodeTitleTextView;
        this.playImageView = playImageView;
        this.separator = separator;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPodcastDetailsEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPodcastDetailsEpisodeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Always inflating with attachToRoot false makes the call return the new root rather than
        // parent. When attachToParent is true the root is added by hand, and a null parent then
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_podcast_details_episode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPodcastDetailsEpisodeBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so it holds the id whose lookup ran last; after a break,
        // that is the missing one.
        int id;
        missingId:
        {
            id = R.id.episodeDescriptionTextView;
            TextView episodeDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (episodeDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.episodeImageView;
            ImageView episodeImageView = ViewBindings.findChildViewById(rootView, id);
            if (episodeImageView == null) {
                break missingId;
            }

            id = R.id.episodeTitleTextView;
            TextView episodeTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (episodeTitleTextView == null) {
                break missingId;
            }

            id = R.id.playImageView;
            ImageView playImageView = ViewBindings.findChildViewById(rootView, id);
            if (playImageView == null) {
                break missingId;
            }

            id = R.id.separator;
            // Looked up as a plain View because only ViewSeparatorBinding.bind uses it, and
            // wrapping happens only after the lookup succeeds.
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }
            ViewSeparatorBinding binding_separator = ViewSeparatorBinding.bind(separator);

            // Arguments must follow the private constructor's order; the compiler catches swapped
            // types but not swapped views of the same type, such as the two TextViews.
            return new ItemPodcastDetailsEpisodeBinding((ConstraintLayout) rootView,
                    episodeDescriptionTextView, episodeImageView, episodeTitleTextView,
                    playImageView, binding_separator);
        }
        // Example: a layout lacking playImageView passes three lookups, breaks at the fourth and
        // produces a message ending in id/playImageView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
