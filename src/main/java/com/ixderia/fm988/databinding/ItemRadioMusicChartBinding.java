package com.ixderia.fm988.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixderia.fm988.R;

/**
 * A view binding class for the <code>R.layout.item_radio_music_chart</code> XML layout file.
 *
 * This class provides direct access to the views described in the layout file, allowing to code for
 * them without the need to define {@link android.widget.TextView} or {@link android.widget.ImageView}
 * properties in the presenter class.
 *
 */
public final class ItemRadioMusicChartBinding implements ViewBinding {

    /**
     * The root view of the bound layout file.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The music chart {@link RecyclerView} view of the bound layout file.
     */
    @NonNull
    public final RecyclerView musicChartRecyclerView;

    /**
     * The root {@link LinearLayout} view of the bound layout file.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Private so bind is the only factory; rootView and rootLayout always hold the same object.
     */
    private ItemRadioMusicChartBinding(
            @NonNull final LinearLayout rootView,
            @NonNull final RecyclerView musicChartRecyclerView,
            @NonNull final LinearLayout rootLayout
    ) {
        this.rootView = rootView;
        this.musicChartRecyclerView = musicChartRecyclerView;
        this.rootLayout = rootLayout;
    }

    /**
     * Creates a binding object from the specified {@link LayoutInflater}. The inflation takes place
     * without a parent.
     *
     * @param layoutInflater The specified {@link LayoutInflater}.
     * @return A new binding object.
     */
    @NonNull
    public static ItemRadioMusicChartBinding inflate(
            @NonNull final LayoutInflater layoutInflater
    ) {
        // No parent and no attaching, so the root is returned detached.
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
    public static ItemRadioMusicChartBinding inflate(
            @NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup container,
            final boolean attachToContainer
    ) {
        // Attaching is false here so the result is the layout root rather than the container.
        final View view = layoutInflater.inflate(
                R.layout.item_radio_music_chart,
                container,
                false
        );

        // The view is added here, so a true flag requires a non-null container.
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
    public static ItemRadioMusicChartBinding bind(
            @NonNull final View view
    ) {
        // Only one view is looked up, so no labelled block is needed; id exists only for the error
        // message.
        int id;

        id = R.id.musicChartRecyclerView;
        final RecyclerView musicChartRecyclerView = ViewBindings.findChildViewById(view, id);

        if (
                musicChartRecyclerView == null
        ) {
            // The message always names the music chart list's ID, the only lookup made.
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            view.getResources().getResourceName(id)
                    )
            );
        }

        // The root is cast once for rootView and once for rootLayout, so both fields refer to the
        // same view. A non-LinearLayout root throws a ClassCastException.
        return new ItemRadioMusicChartBinding((LinearLayout) view, musicChartRecyclerView, (LinearLayout) view);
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
