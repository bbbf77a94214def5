/*
 * Maps the fragment_my_profile layout onto one immutable object of typed view references. Each
 * inflate overload inflates the layout and hands the root to bind. bind looks up the plain child
 * views one by one in alphabetical id order. It then binds the three separator includes and the
 * toolbar include through their own binding classes and passes all 23 values to the private
 * constructor. The first absent id stops the process with a NullPointerException. No binding is
 * returned with some fields unset, which is what lets every field be declared @NonNull.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixderia.fm988.R;
import com.ixderia.fm988.util.architecture.DataLoadingPlaceholder;

public final class FragmentMyProfileBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

/**
 * Birthday, email and gender each come as a label TextView, a value TextView and a wrapping
 * LinearLayout; those values are plain TextViews.
 */
@NonNull
public final TextView birthdayLabelTextView;

@NonNull
public final LinearLayout birthdayLayout;

@NonNull
public final TextView birthdayTextView;

@NonNull
public final LinearLayout contentWrapperLayout;

/**
 * Custom placeholder view from the app's architecture package, resolved by id like any other
 * child, so bind needs no special handling for it.
 */
@NonNull
public final DataLoadingPlaceholder dataLoadingPlaceholder;

@NonNull
public final TextView emailLabelTextView;

@NonNull
public final LinearLayout emailLayout;

@NonNull
public final TextView emailTextView;

@NonNull
public final TextView genderLabelTextView;

@NonNull
public final LinearLayout genderLayout;

@NonNull
public final TextView genderTextView;

/**
 * Name and mobile use TextInputEditText, unlike the TextView values above, so these two fields
 * take text input.
 */
@NonNull
public final TextInputEditText mobileEditText;

@NonNull
public final LinearLayout mobileLayout;

@NonNull
public final TextView mobileTextViewLabel;

@NonNull
public final TextInputEditText nameEditText;

@NonNull
public final TextView nameLabelTextView;

@NonNull
public final LinearLayout nameLayout;

/**
 * Any view in the layout that has no id gets no field here; only id-bearing views are reachable
 * through this binding.
 */
@NonNull
public final MaterialButton saveProfileButton;

/**
 * The three separator fields are nested bindings, one per included separator layout, each built by
 * ViewSeparatorBinding.bind.
 */
@NonNull
public final ViewSeparatorBinding separator;

@NonNull
public final ViewSeparatorBinding separator1;

@NonNull
public final ViewSeparatorBinding separator2;

@NonNull
public final ViewToolbarBinding toolbarLayout;

/**
 * The parameter names are shifted by one digit. separator1 is the first separator, separator11 the
 * second and separator21 the third, so each assignment below must pair them exactly.
 */
private FragmentMyProfileBinding(@NonNull LinearLayout rootView1, @NonNull TextView birthdayLabelTextView1, @NonNull LinearLayout birthdayLayout1, @NonNull TextView birthdayTextView1, @NonNull LinearLayout contentWrapperLayout1, @NonNull DataLoadingPlaceholder dataLoadingPlaceholder1, @NonNull TextView emailLabelTextView1, @NonNull LinearLayout emailLayout1, @NonNull TextView emailTextView1, @NonNull TextView genderLabelTextView1, @NonNull LinearLayout genderLayout1, @NonNull TextView genderTextView1, @NonNull TextInputEditText mobileEditText1, @NonNull LinearLayout mobileLayout1, @NonNull TextView mobileTextViewLabel1, @NonNull TextInputEditText nameEditText1, @NonNull TextView nameLabelTextView1, @NonNull LinearLayout nameLayout1, @NonNull MaterialButton saveProfileButton1, @NonNull ViewSeparatorBinding separator1, @NonNull ViewSeparatorBinding separator11, @NonNull ViewSeparatorBinding separator21, @NonNull ViewToolbarBinding toolbarLayout1) {
    rootView = rootView1;
    birthdayLabelTextView = birthdayLabelTextView1;
    birthdayLayout = birthdayLayout1;
    birthdayTextView = birthdayTextView1;
    contentWrapperLayout = contentWrapperLayout1;
    dataLoadingPlaceholder = dataLoadingPlaceholder1;
    emailLabelTextView = emailLabelTextView1;
    emailLayout = emailLayout1;
    emailTextView = emailTextView1;
    genderLabelTextView = genderLabelTextView1;
    genderLayout = genderLayout1;
    genderTextView = genderTextView1;
    mobileEditText = mobileEditText1;
    mobileLayout = mobileLayout1;
    mobileTextViewLabel = mobileTextViewLabel1;
    nameEditText = nameEditText1;
    nameLabelTextView = nameLabelTextView1;
    nameLayout = nameLayout1;
    saveProfileButton = saveProfileButton1;
    // The right-hand separator1 here is the constructor parameter holding the first separator, not
    // the field of the same name.
    separator = separator1;
    // this. is needed because the parameter separator1 hides the field; without it the second
    // separator would never be stored.
    this.separator1 = separator11;
    separator2 = separator21;
    toolbarLayout = toolbarLayout1;
}

@Override
@NonNull
    public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating with false and then calling addView yourself keeps the parent's layout params on
    // the root. It also means a true attachToRoot with a null parent fails with
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_profile, parent, false);
    if (attachToRoot) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentMyProfileBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a break leaves it naming the failed view. If both
    // emailLayout and nameLayout were absent, only R.id.emailLayout would be reported, since
    // lookups run alphabetically.
    missingId: {
        id = R.id.birthdayLabelTextView;
        TextView birthdayLabelTextView = ViewBindings.findChildViewById(rootView, id);
        if (birthdayLabelTextView == null) {
            break missingId;
        }

        id = R.id.birthdayLayout;
        LinearLayout birthdayLayout = ViewBindings.findChildViewById(rootView, id);
        if (birthdayLayout == null) {
            break missingId;
        }

        id = R.id.birthdayTextView;
        TextView birthdayTextView = ViewBindings.findChildViewById(rootView, id);
        if (birthdayTextView == null) {
            break missingId;
        }

        id = R.id.contentWrapperLayout;
        LinearLayout contentWrapperLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentWrapperLayout == null) {
            break missingId;
        }

        id = R.id.dataLoadingPlaceholder;
        DataLoadingPlaceholder dataLoadingPlaceholder = ViewBindings.findChildViewById(rootView, id);
        if (dataLoadingPlaceholder == null) {
            break missingId;
        }

        id = R.id.emailLabelTextView;
        TextView emailLabelTextView = ViewBindings.findChildViewById(rootView, id);
        if (emailLabelTextView == null) {
            break missingId;
        }

        id = R.id.emailLayout;
        LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
        if (emailLayout == null) {
            break missingId;
        }

        id = R.id.emailTextView;
        TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
        if (emailTextView == null) {
            break missingId;
        }

        id = R.id.genderLabelTextView;
        TextView genderLabelTextView = ViewBindings.findChildViewById(rootView, id);
        if (genderLabelTextView == null) {
            break missingId;
        }

        id = R.id.genderLayout;
        LinearLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
        if (genderLayout == null) {
            break missingId;
        }

        id = R.id.genderTextView;
        TextView genderTextView = ViewBindings.findChildViewById(rootView, id);
        if (genderTextView == null) {
            break missingId;
        }

        id = R.id.mobileEditText;
        TextInputEditText mobileEditText = ViewBindings.findChildViewById(rootView, id);
        if (mobileEditText == null) {
            break missingId;
        }

        id = R.id.mobileLayout;
        LinearLayout mobileLayout = ViewBindings.findChildViewById(rootView, id);
        if (mobileLayout == null) {
            break missingId;
        }

        id = R.id.mobileTextViewLabel;
        TextView mobileTextViewLabel = ViewBindings.findChildViewById(rootView, id);
        if (mobileTextViewLabel == null) {
            break missingId;
        }

        id = R.id.nameEditText;
        TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
        if (nameEditText == null) {
            break missingId;
        }

        id = R.id.nameLabelTextView;
        TextView nameLabelTextView = ViewBindings.findChildViewById(rootView, id);
        if (nameLabelTextView == null) {
            break missingId;
        }

        id = R.id.nameLayout;
        LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
        if (nameLayout == null) {
            break missingId;
        }

        id = R.id.saveProfileButton;
        MaterialButton saveProfileButton = ViewBindings.findChildViewById(rootView, id);
        if (saveProfileButton == null) {
            break missingId;
        }

        // An included layout is found as a plain View and is bound only after the null check,
        // because ViewSeparatorBinding.bind takes the view found here.
        id = R.id.separator;
        View separator = ViewBindings.findChildViewById(rootView, id);
        if (separator == null) {
            break missingId;
        }
        ViewSeparatorBinding binding_separator = ViewSeparatorBinding.bind(separator);

        id = R.id.separator1;
        View separator1 = ViewBindings.findChildViewById(rootView, id);
        if (separator1 == null) {
            break missingId;
        }
        ViewSeparatorBinding binding_separator1 = ViewSeparatorBinding.bind(separator1);

        id = R.id.separator2;
        View separator2 = ViewBindings.findChildViewById(rootView, id);
        if (separator2 == null) {
            break missingId;
        }
        ViewSeparatorBinding binding_separator2 = ViewSeparatorBinding.bind(separator2);

        // The toolbar include is handled the same way as the separators: lookup, null check, then
        // ViewToolbarBinding.bind on the found view.
        id = R.id.toolbarLayout;
        View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
        if (toolbarLayout == null) {
            break missingId;
        }
        ViewToolbarBinding binding_toolbarLayout = ViewToolbarBinding.bind(toolbarLayout);

        // The argument order must match the constructor exactly. Several neighbouring arguments
        // share a type, such as the TextViews and the LinearLayouts, so a swap would still compile
        // but wire the wrong views.
        return new FragmentMyProfileBinding((LinearLayout) rootView, birthdayLabelTextView, birthdayLayout,
                birthdayTextView, contentWrapperLayout, dataLoadingPlaceholder, emailLabelTextView, emailLayout,
                emailTextView, genderLabelTextView, genderLayout, genderTextView, mobileEditText, mobileLayout,
                mobileTextViewLabel, nameEditText, nameLabelTextView, nameLayout, saveProfileButton,
                binding_separator, binding_separator1, binding_separator2, binding_toolbarLayout);
    }
    // Only reachable through a break, with id holding the first missing id. getResourceName turns
    // it into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
