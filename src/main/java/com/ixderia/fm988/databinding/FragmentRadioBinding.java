/*
 * Gives typed access to the radio layout: the ConstraintLayout root, a DataLoadingPlaceholder and
 * an EpoxyRecyclerView. Both inflate overloads end in bind. bind first takes the root by casting
 * it, then finds the two required children in order, and either builds the holder or throws naming
 * the first one that is absent.
 */
package com.ixderia.fm988.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ixderia.fm988.R;
import com.ixderia.fm988.util.architecture.DataLoadingPlaceholder;

public final class FragmentRadioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHomeMain;

  @NonNull
  public final DataLoadingPlaceholder dataLoadingPlaceholder;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private FragmentRadioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHomeMain,
      @NonNull DataLoadingPlaceholder dataLoadingPlaceholder,
      @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.clHomeMain = clHomeMain;
    this.dataLoadingPlaceholder = dataLoadingPlaceholder;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to obtain layout parameters. Attaching follows only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadioBinding bind(@NonNull View rootView) {
    // The root carries the id stored as clHomeMain, so casting the root fills that field. A
    // non-ConstraintLayout root fails here with ClassCastException before either lookup.
    ConstraintLayout clHomeMain = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // dataLoadingPlaceholder is searched for first. If both children are absent, the error names
      // it and not recyclerView.
      id = R.id.dataLoadingPlaceholder;
      DataLoadingPlaceholder dataLoadingPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (dataLoadingPlaceholder == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as clHomeMain.
      return new FragmentRadioBinding((ConstraintLayout) rootView, clHomeMain, dataLoadingPlaceholder,
          recyclerView);
    }
    // Reached only through a break, when id still holds the last id that was tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
