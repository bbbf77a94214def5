/*
 * Defines an Epoxy list model that carries a single Integer label and adds listener hooks,
 * chainable setters and value-based equality on top of TalentDetailsLabelModel. Setters call
 * onMutation, store their value and return this, so the model can be built in one chain and a
 * later edit to an added model can be detected. addTo registers the model; handlePreBind and
 * handlePostBind then confirm that nothing changed since then, with the bound listener running
 * between bind and the final check. equals and hashCode compare label by numeric value and the
 * listeners by presence only.
 */
package com.ixderia.fm988.epoxy.fm.talent.details;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixderia.fm988.R;

/**
 * Generated file. Do not modify!
 */
public class TalentDetailsLabelModel_ extends TalentDetailsLabelModel implements GeneratedModel<TalentDetailsLabelModel.Holder>, TalentDetailsLabelModelBuilder {
  /**
   * Optional after-bind callback used by handlePostBind; null until onBind sets it, and cleared by
   * reset.
   */
  private OnModelBoundListener<TalentDetailsLabelModel_, TalentDetailsLabelModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback used by unbind, after the base unbind has finished.
   */
  private OnModelUnboundListener<TalentDetailsLabelModel_, TalentDetailsLabelModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Gets the integer visibility state before the base class; null skips it.
   */
  private OnModelVisibilityStateChangedListener<TalentDetailsLabelModel_, TalentDetailsLabelModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Gets visible percentages and pixel sizes before the base class; null skips it.
   */
  private OnModelVisibilityChangedListener<TalentDetailsLabelModel_, TalentDetailsLabelModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public TalentDetailsLabelModel_() {
    super();
  }

  /**
   * Adds to the controller, then calls addWithDebugValidation so that the bind-time checks can
   * compare against the state at add time.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Does no binding itself; it fails with this message if the model changed after addTo.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TalentDetailsLabelModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Ordering matters: the listener runs before the check, so an edit it makes during bind is
   * detected.
   */
  @Override
  public void handlePostBind(final TalentDetailsLabelModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Saves the callback used by handlePostBind; onMutation precedes the write.
   */
  @Override
  public TalentDetailsLabelModel_ onBind(OnModelBoundListener<TalentDetailsLabelModel_, TalentDetailsLabelModel.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Base unbind first and listener second, the opposite of the two visibility callbacks.
   */
  @Override
  public void unbind(TalentDetailsLabelModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TalentDetailsLabelModel_ onUnbind(OnModelUnboundListener<TalentDetailsLabelModel_, TalentDetailsLabelModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener hears the new state before the superclass does.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final TalentDetailsLabelModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TalentDetailsLabelModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TalentDetailsLabelModel_, TalentDetailsLabelModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * All four measurements go unchanged to the listener, then to the base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TalentDetailsLabelModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TalentDetailsLabelModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TalentDetailsLabelModel_, TalentDetailsLabelModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Stores the boxed label and returns this; null is allowed and makes toString print null.
   */
  @Override
  public TalentDetailsLabelModel_ label(Integer label) {
    onMutation();
    this.label = label;
    return this;
  }

  /**
   * Returns the field directly, with no mutation bookkeeping.
   */
  public Integer label() {
    return label;
  }

  /**
   * The id overloads forward to the base class and narrow the return type for further chaining.
   */
  @Override
  public TalentDetailsLabelModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TalentDetailsLabelModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TalentDetailsLabelModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TalentDetailsLabelModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TalentDetailsLabelModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TalentDetailsLabelModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Replaces getDefaultLayout's resource for this instance.
   */
  @Override
  public TalentDetailsLabelModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TalentDetailsLabelModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show, show(boolean) and hide forward to the base class and return this.
   */
  @Override
  public TalentDetailsLabelModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TalentDetailsLabelModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TalentDetailsLabelModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns a new Holder of the type declared by TalentDetailsLabelModel on each call.
   */
  @Override
  protected TalentDetailsLabelModel.Holder createNewHolder() {
    return new TalentDetailsLabelModel.Holder();
  }

  /**
   * Nulls all listeners and the label before super.reset, without calling onMutation.
   */
  @Override
  public TalentDetailsLabelModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.label = null;
    super.reset();
    return this;
  }

  /**
   * Compares type, base-class state and listener presence first, then label, returning false at
   * the first mismatch.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TalentDetailsLabelModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TalentDetailsLabelModel_ that = (TalentDetailsLabelModel_) o;
    // Only presence is compared, so replacing one listener with another of the same kind keeps the
    // models equal.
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
    // Uses Integer.equals, so two different Integer objects holding 5 are equal; null equals only
    // null.
    if (label != null ? !label.equals(that.label) : that.label != null) {
      return false;
    }
    return true;
  }

  /**
   * Matches equals. Since Integer.hashCode is the value itself, base hash 0 with no listeners and
   * label 5 gives 0 after each listener step and 5 at the end.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (label != null ? label.hashCode() : 0);
    return result;
  }

  /**
   * Prints the label value, then appends the base class text.
   */
  @Override
  public String toString() {
    return "TalentDetailsLabelModel_{" +
        "label=" + label +
        "}" + super.toString();
  }

  /**
   * Used unless layout(int) has been called.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.item_talent_details_label;
  }
}
