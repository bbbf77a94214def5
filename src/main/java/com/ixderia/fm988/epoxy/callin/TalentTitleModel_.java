/*
 * Holds the state of one title row in an Epoxy list: a title string plus four optional lifecycle
 * listeners, set through chained calls that each return this. Every setter calls onMutation before
 * writing, and equals and hashCode fold in the title and whether each listener is set, so the
 * library's debug checks can spot a model changed after addTo and its diffing can tell whether the
 * row's content changed. Bind, unbind and visibility events from the library reach the stored
 * listeners through the overridden hooks, and reset sets every field here back to null.
 */
package com.ixderia.fm988.epoxy.callin;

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
public class TalentTitleModel_ extends TalentTitleModel implements GeneratedModel<TalentTitleModel.Holder>, TalentTitleModelBuilder {
  /**
   * Listener slots stay null until set, and equals and hashCode look only at whether they are
   * null, never at which listener is stored.
   */
  private OnModelBoundListener<TalentTitleModel_, TalentTitleModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TalentTitleModel_, TalentTitleModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TalentTitleModel_, TalentTitleModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TalentTitleModel_, TalentTitleModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public TalentTitleModel_() {
    super();
  }

  /**
   * Registers the model with the controller, then calls addWithDebugValidation, which keeps the
   * state seen at add time as the baseline that handlePreBind and handlePostBind compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the view is bound and fails validation if the state differs from the addTo
   * baseline, for example when title was set after the model was added.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TalentTitleModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs first and validation second, so a listener that changes the model
   * while binding is reported with this second message.
   */
  @Override
  public void handlePostBind(final TalentTitleModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation runs before the field is written so the library can flag edits to a model that has
   * already been added; every setter below keeps this order.
   */
  @Override
  public TalentTitleModel_ onBind(OnModelBoundListener<TalentTitleModel_, TalentTitleModel.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The superclass unbind runs first, so the unbound listener sees the holder after the model's
   * own cleanup.
   */
  @Override
  public void unbind(TalentTitleModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TalentTitleModel_ onUnbind(OnModelUnboundListener<TalentTitleModel_, TalentTitleModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is told before the superclass hook and receives this model, the holder and the
   * raw visibility state value; onVisibilityChanged below keeps the same order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final TalentTitleModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TalentTitleModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TalentTitleModel_, TalentTitleModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TalentTitleModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TalentTitleModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TalentTitleModel_, TalentTitleModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * A null title is accepted; equals treats two null titles as equal and hashCode adds 0 for it.
   */
  @Override
  public TalentTitleModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  /**
   * The id, layout, span and show/hide overrides only delegate and narrow the return type, so a
   * chain keeps access to title and the listener setters.
   */
  @Override
  public TalentTitleModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TalentTitleModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TalentTitleModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TalentTitleModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TalentTitleModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TalentTitleModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TalentTitleModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TalentTitleModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TalentTitleModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TalentTitleModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TalentTitleModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Makes a fresh, empty holder for each new view.
   */
  @Override
  protected TalentTitleModel.Holder createNewHolder() {
    return new TalentTitleModel.Holder();
  }

  /**
   * Nulls every field of this class first, then lets the superclass clear its own state.
   */
  @Override
  public TalentTitleModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    super.reset();
    return this;
  }

  /**
   * Equal only when the superclass fields match, each listener is set on both or on neither, and
   * the titles match by String.equals; two different bound listeners therefore compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TalentTitleModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TalentTitleModel_ that = (TalentTitleModel_) o;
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
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener adds only 1 or 0. With no listeners and a null title the result
   * is super.hashCode() times 31^5, that is 28629151, wrapping on int overflow; a title adds its
   * own hashCode at the last step.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  /**
   * Prints only the title, then appends the superclass text.
   */
  @Override
  public String toString() {
    return "TalentTitleModel_{" +
        "title=" + title +
        "}" + super.toString();
  }

  /**
   * Layout used when layout(int) has not been called.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.item_talent_title;
  }
}
