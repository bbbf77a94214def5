/*
 * Exposes the children of a row rooted at a ConstraintLayout: a play image, an image and its card,
 * three text views and a separator binding. The rootLayout field is the root itself rather than a
 * looked-up child, so it can never cause a missing-id failure. inflate creates the layout and
 * hands the root to bind. bind checks six ids in order and throws naming the first one not found.
 */
package com.ixderia.fm988.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixderia.fm988.R;

/**
 * A view binding for item_program layout.
 */
public final class ItemProgramBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView playImageView;

    /**
     * Same object as rootView; it is public while rootView is private, so callers can use the root
     * without going through getRoot.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ViewSeparatorBinding separator;

    @NonNull
    public final ImageView showImageView;

    @NonNull
    public final CardView showImageViewCard;

    @NonNull
    public final TextView showTextView;

    @NonNull
    public final TextView talentsTextView;

    @NonNull
    public final TextView timingTextView;

    private ItemProgramBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView playImageView,
            @NonNull ConstraintLayout rootLayout,
            @NonNull ViewSeparatorBinding separator,
            @NonNull ImageView showImageView,
            @NonNull CardView showImageViewCard,
            @NonNull TextView showTextView,
            @NonNull TextView talentsTextView,
            @NonNull TextView timingTextView
    ) {
        this.rootView = rootView;
        this.playImageView = playImageView;
        this.rootLayout = rootLayout;
        this.separator = separator;
        this.showImageView = showImageView;
        this.showImageViewCard = showImageViewCard;
        this.showTextView = showTextView;
        this.talentsTextView = talentsTextView;
        this.timingTextView = timingTextView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProgramBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflation never attaches here, so root is the inflated layout rather than parent;
        // attaching afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.item_program, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProgramBinding bind(@NonNull View rootView) {
        // Receives each id before its lookup runs, so the code after the labelled block can report
        // the one that failed.
        int id;
        missingId:
        {
            id = R.id.playImageView;
            ImageView playImageView = ViewBindings.findChildViewById(rootView, id);
            if (playImageView == null) {
                break missingId;
            }

            // This cast comes right after the first lookup, so a root of the wrong type throws
            // ClassCastException as soon as playImageView is found, before any later view is
            // checked.
            ConstraintLayout rootLayout_ = (ConstraintLayout) rootView;

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }
            ViewSeparatorBinding binding_separator = ViewSeparatorBinding.bind(separator);

            id = R.id.showImageView;
            ImageView showImageView = ViewBindings.findChildViewById(rootView, id);
            if (showImageView == null) {
                break missingId;
            }

            // Worked case: if the card is missing, playImageView, the separator and showImageView
            // have already been resolved, and they are dropped when the exception is thrown.
            id = R.id.showImageViewCard;
            CardView showImageViewCard = ViewBindings.findChildViewById(rootView, id);
            if (showImageViewCard == null) {
                break missingId;
            }

            id = R.id.showTextView;
            TextView showTextView = ViewBindings.findChildViewById(rootView, id);
            if (showTextView == null) {
                break missingId;
            }

            id = R.id.talentsTextView;
            TextView talentsTextView = ViewBindings.findChildViewById(rootView, id);
            if (talentsTextView == null) {
                break missingId;
            }

            id = R.id.timingTextView;
            TextView timingTextView = ViewBindings.findChildViewById(rootView, id);
            if (timingTextView == null) {
                break missingId;
            }

            // rootView is cast again here, giving the same object as rootLayout_, so two fields
            // hold one view.
            return new ItemProgramBinding((ConstraintLayout) rootView, playImageView, rootLayout_,
                    binding_separator, showImageView, showImageViewCard, showTextView,
                    talentsTextView, timingTextView);
        }
        // The message joins the fixed prefix with the full resource name; it ends in
        // id/timingTextView, for example, when only the last lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
