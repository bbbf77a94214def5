/*
 * Extends MusicChartLabelModel with chainable setters for its label and for four optional
 * lifecycle listeners, so an EpoxyController can build and add label rows for the music chart
 * list. Each setter calls onMutation before writing a field, and the pre- and post-bind hooks
 * check that state has not changed since addTo, so all configuration must be finished before the
 * model is added. Bind, unbind and visibility callbacks pass on to whichever listeners are set.
 * equals and hashCode compare the label, but only whether each listener is present, which is what
 * Epoxy's diffing sees.
 */
package com.ixderia.fm988.epoxy.music_chart;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixderia.fm988.R;

public class MusicChartLabelModel_ extends MusicChartLabelModel
    implements GeneratedModel<MusicChartLabelModel.Holder>, MusicChartLabelModelBuilder {
  /**
   * Optional listeners, where null means no callback. Only their presence, not their identity,
   * takes part in equals and hashCode.
   */
  private OnModelBoundListener<MusicChartLabelModel_, MusicChartLabelModel.Holder> onModelBoundListener_Epoxy_GeneratedModel;
  private OnModelUnboundListener<MusicChartLabelModel_, MusicChartLabelModel.Holder> onModelUnboundListener_Epoxy_GeneratedModel;
  private OnModelVisibilityStateChangedListener<MusicChartLabelModel_, MusicChartLabelModel.Holder> onModelVisibilityStateChangedListener_Epoxy_GeneratedModel;
  private OnModelVisibilityChangedListener<MusicChartLabelModel_, MusicChartLabelModel.Holder> onModelVisibilityChangedListener_Epoxy_GeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo registers the model first. addWithDebugValidation then lets Epoxy detect, in
    // the bind hooks below, any change made to the model after it was added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final MusicChartLabelModel.Holder object, final int position) {
    // Runs before binding and fails with this message if a setter altered the model after addTo,
    // since the controller's diff would no longer describe what is shown.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MusicChartLabelModel.Holder object, int position) {
    // The bound listener runs before the second state check, so a listener that calls a setter on
    // this model trips that validation.
    if (onModelBoundListener_Epoxy_GeneratedModel != null) {
      onModelBoundListener_Epoxy_GeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MusicChartLabelModel_ onBind(
      OnModelBoundListener<MusicChartLabelModel_, MusicChartLabelModel.Holder> listener) {
    // onMutation comes before the write so Epoxy can reject a change to a model already added to a
    // controller. The other listener setters and label follow the same order.
    onMutation();
    this.onModelBoundListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MusicChartLabelModel.Holder holder) {
    // The base unbind runs first, so the unbound listener sees the holder after the model's own
    // cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_Epoxy_GeneratedModel != null) {
      onModelUnboundListener_Epoxy_GeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public MusicChartLabelModel_ onUnbind(
      OnModelUnboundListener<MusicChartLabelModel_, MusicChartLabelModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final MusicChartLabelModel.Holder object) {
    // The listener is notified before the base implementation. onVisibilityChanged below uses the
    // same order.
    if (onModelVisibilityStateChangedListener_Epoxy_GeneratedModel != null) {
      onModelVisibilityStateChangedListener_Epoxy_GeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MusicChartLabelModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MusicChartLabelModel_, MusicChartLabelModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MusicChartLabelModel.Holder object) {
    if (onModelVisibilityChangedListener_Epoxy_GeneratedModel != null) {
      onModelVisibilityChangedListener_Epoxy_GeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MusicChartLabelModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MusicChartLabelModel_, MusicChartLabelModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public MusicChartLabelModel_ label(String label) {
    // Null is accepted. reset sets it back to null, and equals treats two null labels as equal.
    onMutation();
    this.label = label;
    return this;
  }

  /**
   * Plain read with no mutation check, so it is safe to call at any point, including during bind.
   */
  public String label() {
    return this.label;
  }

  @Override
  public MusicChartLabelModel_ id(long id) {
    // Each id, layout, span and show or hide override passes to the base and returns this as
    // MusicChartLabelModel_, so a chain keeps the concrete type and can still reach label.
    super.id(id);
    return this;
  }

  @Override
  public MusicChartLabelModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MusicChartLabelModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MusicChartLabelModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MusicChartLabelModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MusicChartLabelModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MusicChartLabelModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MusicChartLabelModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MusicChartLabelModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MusicChartLabelModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MusicChartLabelModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder() {
    // Each new view gets a fresh Holder, bound to the layout from getDefaultLayout unless layout()
    // set another.
    return new MusicChartLabelModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_music_chart_label;
  }

  @Override
  public MusicChartLabelModel_ reset() {
    // Clears every listener and the label before the base reset, returning the model to an
    // unconfigured state.
    onModelBoundListener_Epoxy_GeneratedModel = null;
    onModelUnboundListener_Epoxy_GeneratedModel = null;
    onModelVisibilityStateChangedListener_Epoxy_GeneratedModel = null;
    onModelVisibilityChangedListener_Epoxy_GeneratedModel = null;
    this.label = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MusicChartLabelModel_)) return false;
    if (!super.equals(o)) return false;
    MusicChartLabelModel_ that = (MusicChartLabelModel_) o;
    // Listeners are compared only by null-ness. Two models holding different non-null listeners
    // are equal, so replacing one listener with another does not by itself count as a change.
    if ((onModelBoundListener_Epoxy_GeneratedModel == null) != (that.onModelBoundListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_Epoxy_GeneratedModel == null) != (that.onModelUnboundListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_Epoxy_GeneratedModel == null) != (that.onModelVisibilityStateChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_Epoxy_GeneratedModel == null) != (that.onModelVisibilityChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if (label != null ? !label.equals(that.label) : that.label != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, matching equals. For example, with only the bound
    // listener set, the four steps give ((31*(31*(31*(31*base+1))))) before the label hash is
    // folded in.
    result = 31 * result + (onModelBoundListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (label != null ? label.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The label part comes first, and the base model's own description is appended after the
    // closing brace.
    return "MusicChartLabelModel_{" +
        "label=" + label +
        "}" + super.toString();
  }
}
