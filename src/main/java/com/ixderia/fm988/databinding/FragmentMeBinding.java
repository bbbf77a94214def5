/*
 * Holds typed references to the views of the fragment_me layout, so callers skip repeated id
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind finds each
 * required child by id, wraps the included guest layout through ViewMeGuestBinding.bind and stores
 * everything in final fields. If any child is absent it throws a NullPointerException naming that
 * id rather than returning a partial binding.
 */
package com.ixderia.fm988.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixderia.fm988.R;

public final class FragmentMeBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

/**
 * Wraps the included guest layout, so its children are reached through this nested binding rather
 * than through a plain View.
 */
@NonNull
public final ViewMeGuestBinding meGuestLayout;

@NonNull
public final LinearLayout meLoggedInLayout;

@NonNull
public final TabLayout tabLayout;

@NonNull
public final ViewPager viewPager;

private FragmentMeBinding(@NonNull LinearLayout rootView1, @NonNull ViewMeGuestBinding meGuestLayout1, @NonNull LinearLayout meLoggedInLayout1, @NonNull TabLayout tabLayout1, @NonNull ViewPager viewPager1) {
    rootView = rootView1;
    meGuestLayout = meGuestLayout1;
    meLoggedInLayout = meLoggedInLayout1;
    tabLayout = tabLayout1;
    viewPager = viewPager1;
}

@Override
@NonNull
    public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent goes in with false so the inflater can derive layout params from it without
    // attaching. Attaching is done by hand below, so parent must be non-null whenever attachToRoot
    // is true.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToRoot) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentMeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first view found
    // missing; a null tabLayout, for example, exits with id = R.id.tabLayout.
    missingId: {
        id = R.id.meGuestLayout;
        View meGuestLayout = ViewBindings.findChildViewById(rootView, id);
        // A missing guest layout skips the whole block and leaves id = R.id.meGuestLayout for the
        // error below.
        if (meGuestLayout != null) {
            ViewMeGuestBinding binding_meGuestLayout = ViewMeGuestBinding.bind(meGuestLayout);
            id = R.id.meLoggedInLayout;
            LinearLayout meLoggedInLayout = ViewBindings.findChildViewById(rootView, id);
            if (meLoggedInLayout == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type raises
            // ClassCastException.
            return new FragmentMeBinding((LinearLayout) rootView, binding_meGuestLayout, meLoggedInLayout,
                    tabLayout, viewPager);
        }
    }
    // Reached only by a break. getResourceName gives the qualified name, such as
    // package:id/viewPager, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
