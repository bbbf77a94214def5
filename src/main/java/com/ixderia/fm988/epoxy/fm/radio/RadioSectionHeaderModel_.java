/*
 * Epoxy model for a radio section header that holds a label, a hasViewAll flag and a click
 * listener, and shows them with the item_radio_collection_header layout. Each field setter calls
 * onMutation before writing and returns this so calls chain. addTo records the model's hash, and
 * handlePreBind and handlePostBind compare against it around binding, so a change made after
 * adding is reported. equals and hashCode cover the header's fields and the nullness of each
 * listener, which is how Epoxy decides whether a header changed between builds.
 */
package com.ixderia.fm988.epoxy.fm.radio;

import android.view.View;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.ixderia.fm988.R;

/**
 * Generated file. Do not modify!
 */
public class RadioSectionHeaderModel_ extends RadioSectionHeaderModel implements GeneratedModel<RadioSectionHeaderModel.Holder>, RadioSectionHeaderModelBuilder {
  /**
   * Set by onBind and called from handlePostBind after each bind; equals and hashCode look only at
   * whether it is null.
   */
  private OnModelBoundListener<RadioSectionHeaderModel_, RadioSectionHeaderModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set by onUnbind and called from unbind once the base class has unbound.
   */
  private OnModelUnboundListener<RadioSectionHeaderModel_, RadioSectionHeaderModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Called before the base class handles a visibility state change.
   */
  private OnModelVisibilityStateChangedListener<RadioSectionHeaderModel_, RadioSectionHeaderModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Called with visible percentages and pixel sizes before the base class receives them.
   */
  private OnModelVisibilityChangedListener<RadioSectionHeaderModel_, RadioSectionHeaderModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public RadioSectionHeaderModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Follows the base add so the state saved for the bind checks is the state at the moment of
    // adding.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RadioSectionHeaderModel.Holder object, final int position) {
    // Catches a setter called between addTo and this bind by comparing the current hash with the
    // saved one.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final RadioSectionHeaderModel.Holder object, int position) {
    // The bound listener runs before the check, so a listener that changes the header during the
    // callback is caught too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RadioSectionHeaderModel_ onBind(OnModelBoundListener<RadioSectionHeaderModel_, RadioSectionHeaderModel.Holder> listener) {
    // A mutation, because setting or clearing this listener changes equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(RadioSectionHeaderModel.Holder object) {
    // Base unbind comes first, then the user's unbound listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RadioSectionHeaderModel_ onUnbind(OnModelUnboundListener<RadioSectionHeaderModel_, RadioSectionHeaderModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final RadioSectionHeaderModel.Holder object) {
    // User listener first, base class second.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RadioSectionHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RadioSectionHeaderModel_, RadioSectionHeaderModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final RadioSectionHeaderModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RadioSectionHeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RadioSectionHeaderModel_, RadioSectionHeaderModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RadioSectionHeaderModel_ hasViewAll(boolean hasViewAll) {
    // A plain boolean; reset sets it back to false.
    onMutation();
    this.hasViewAll = hasViewAll;
    return this;
  }

  public boolean hasViewAll() {
    return hasViewAll;
  }

  @Override
  public RadioSectionHeaderModel_ label(String label) {
    onMutation();
    // Null is allowed and is handled by equals, hashCode and reset.
    this.label = label;
    return this;
  }

  public String label() {
    return label;
  }

  @Override
  public RadioSectionHeaderModel_ clickListener(final OnModelClickListener<RadioSectionHeaderModel_, RadioSectionHeaderModel.Holder> clickListener) {
    onMutation();
    // Null clears the listener; otherwise the wrapper calls the handler with this model and its
    // holder.
    if (clickListener == null) {
      super.setClickListener(null);
    } else {
      super.setClickListener(new WrappedEpoxyModelClickListener<>(clickListener));
    }
    return this;
  }

  @Override
  public RadioSectionHeaderModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // Stored unwrapped, replacing any listener set through the other overload.
    super.setClickListener(clickListener);
    return this;
  }

  public View.OnClickListener clickListener() {
    // Returns the wrapper when the listener came from the model-listener overload.
    return super.getClickListener();
  }

  @Override
  public RadioSectionHeaderModel_ id(long id) {
    // These overrides only delegate to the base and return this so a chain keeps this type; none
    // calls onMutation here.
    super.id(id);
    return this;
  }

  @Override
  public RadioSectionHeaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RadioSectionHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RadioSectionHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RadioSectionHeaderModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RadioSectionHeaderModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RadioSectionHeaderModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RadioSectionHeaderModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RadioSectionHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RadioSectionHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RadioSectionHeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected RadioSectionHeaderModel.Holder createNewHolder() {
    // One new holder is made for each view Epoxy creates for this model.
    return new RadioSectionHeaderModel.Holder();
  }

  @Override
  public RadioSectionHeaderModel_ reset() {
    // Clears every listener and sets the label to null and hasViewAll to false before the base
    // reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.hasViewAll = false;
    this.label = null;
    super.setClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Type test before the cast; then the base state must match before the fields here are
    // compared.
    if (!(o instanceof RadioSectionHeaderModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RadioSectionHeaderModel_ that = (RadioSectionHeaderModel_) o;
    // Listeners match by nullness only, so a new non-null listener instance leaves the header
    // equal and does not force a rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (hasViewAll != that.hasViewAll) {
      return false;
    }
    if (label != null ? !label.equals(that.label) : that.label != null) {
      return false;
    }
    // The click listener is compared the same way, by nullness only.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Same fields as equals; for example, turning hasViewAll from false to true adds 961 (31 × 31)
    // to the result, since the label and click listener steps each multiply by 31 after it
    // (overflow wraps).
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (hasViewAll ? 1 : 0);
    result = 31 * result + (label != null ? label.hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the three header fields, then the base model's text.
    return "RadioSectionHeaderModel_{" +
        "hasViewAll=" + hasViewAll +
        ", label=" + label +
        ", clickListener=" + getClickListener() +
        "}" + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used unless layout() sets another layout.
    return R.layout.item_radio_collection_header;
  }
}
