/*
 * Chaining contract for building a radio section header model with an id, layout, bind and
 * visibility callbacks, a label, a view-all flag and a click listener. Each method returns the
 * builder, so one expression can configure a whole header.
 */
package com.ixderia.fm988.epoxy.fm.radio;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to build {@link com.ixderia.fm988.epoxy.fm.radio.RadioSectionHeaderModel_}.
 */
public interface RadioSectionHeaderModelBuilder {
  RadioSectionHeaderModelBuilder id(long id);

  RadioSectionHeaderModelBuilder id(long id1, long id2);

  RadioSectionHeaderModelBuilder id(CharSequence key1);

  RadioSectionHeaderModelBuilder id(CharSequence key1, long key2);

  /**
   * Combines one required key with any number of extra keys into one id, so an empty varargs list
   * still has a key.
   */
  RadioSectionHeaderModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  RadioSectionHeaderModelBuilder id(Number... ids);

  RadioSectionHeaderModelBuilder layout(int layoutRes);

  RadioSectionHeaderModelBuilder onBind(
      OnModelBoundListener<RadioSectionHeaderModel_, RadioSectionHeaderModel.Holder> listener);

  RadioSectionHeaderModelBuilder onUnbind(
      OnModelUnboundListener<RadioSectionHeaderModel_, RadioSectionHeaderModel.Holder> listener);

  RadioSectionHeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RadioSectionHeaderModel_, RadioSectionHeaderModel.Holder> listener);

  RadioSectionHeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RadioSectionHeaderModel_, RadioSectionHeaderModel.Holder> listener);

  /**
   * Sets the header text shown for the section.
   */
  RadioSectionHeaderModelBuilder label(String label);

  RadioSectionHeaderModelBuilder hasViewAll(boolean hasViewAll);

  /**
   * This form of the listener also receives the model and holder. The second form takes a plain
   * view listener.
   */
  RadioSectionHeaderModelBuilder clickListener(
      OnModelClickListener<RadioSectionHeaderModel_, RadioSectionHeaderModel.Holder> listener);

  RadioSectionHeaderModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Lets a grid give the header its own span size.
   */
  RadioSectionHeaderModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
