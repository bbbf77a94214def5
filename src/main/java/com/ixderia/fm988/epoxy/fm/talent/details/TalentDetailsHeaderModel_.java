/*
 * Defines an Epoxy list model that carries three strings (imageUrl, name and
 * currentProgrammesString) and adds listener hooks, chainable setters and value-based equality on
 * top of TalentDetailsHeaderModel. Every data or listener setter calls onMutation before writing
 * and returns this, so the model can be built in one chain while Epoxy can still detect a change
 * made after it was added. addTo registers the model, and each later bind is checked against that
 * state in handlePreBind and handlePostBind. equals and hashCode compare all three strings by
 * value and the listeners only by whether they are set.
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
public class TalentDetailsHeaderModel_ extends TalentDetailsHeaderModel implements GeneratedModel<TalentDetailsHeaderModel.Holder>, TalentDetailsHeaderModelBuilder {
  /**
   * Optional callback invoked by handlePostBind after each bind; null until onBind sets it, and
   * reset sets it back to null.
   */
  private OnModelBoundListener<TalentDetailsHeaderModel_, TalentDetailsHeaderModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback invoked by unbind once the base unbind has run.
   */
  private OnModelUnboundListener<TalentDetailsHeaderModel_, TalentDetailsHeaderModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Gets the integer visibility state ahead of the base class; null means no call.
   */
  private OnModelVisibilityStateChangedListener<TalentDetailsHeaderModel_, TalentDetailsHeaderModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Gets the visible percentages and pixel sizes ahead of the base class; null means no call.
   */
  private OnModelVisibilityChangedListener<TalentDetailsHeaderModel_, TalentDetailsHeaderModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public TalentDetailsHeaderModel_() {
    super();
  }

  /**
   * Registration comes first, and addWithDebugValidation then gives the
   * validateStateHasNotChangedSinceAdded checks below a state to compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Only validates: fails with the given message if the model was edited between addTo and this
   * bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TalentDetailsHeaderModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Calling the listener before the check means a listener that edits this model during bind is
   * reported by that check.
   */
  @Override
  public void handlePostBind(final TalentDetailsHeaderModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Stores the callback for handlePostBind, with onMutation run before the field changes.
   */
  @Override
  public TalentDetailsHeaderModel_ onBind(OnModelBoundListener<TalentDetailsHeaderModel_, TalentDetailsHeaderModel.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener runs only after the base unbind, whereas the visibility callbacks below call
   * their listeners first.
   */
  @Override
  public void unbind(TalentDetailsHeaderModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TalentDetailsHeaderModel_ onUnbind(OnModelUnboundListener<TalentDetailsHeaderModel_, TalentDetailsHeaderModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Listener first, superclass second, so the listener sees the new state before any base-class
   * handling.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final TalentDetailsHeaderModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TalentDetailsHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TalentDetailsHeaderModel_, TalentDetailsHeaderModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Passes all four measurements through unchanged, to the listener and then to the base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TalentDetailsHeaderModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TalentDetailsHeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TalentDetailsHeaderModel_, TalentDetailsHeaderModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each of the three string setters follows the same steps: record the mutation, store the value,
   * which may be null, and return this.
   */
  @Override
  public TalentDetailsHeaderModel_ imageUrl(String imageUrl) {
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  /**
   * These getters read the fields directly and never call onMutation.
   */
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public TalentDetailsHeaderModel_ name(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  public String name() {
    return name;
  }

  @Override
  public TalentDetailsHeaderModel_ currentProgrammesString(String currentProgrammesString) {
    onMutation();
    this.currentProgrammesString = currentProgrammesString;
    return this;
  }

  public String currentProgrammesString() {
    return currentProgrammesString;
  }

  /**
   * The id overloads forward to the base class and narrow the return type, so a chain can keep
   * calling header setters afterwards.
   */
  @Override
  public TalentDetailsHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TalentDetailsHeaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TalentDetailsHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TalentDetailsHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TalentDetailsHeaderModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TalentDetailsHeaderModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Takes the place of getDefaultLayout for this instance.
   */
  @Override
  public TalentDetailsHeaderModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TalentDetailsHeaderModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show, show(boolean) and hide only forward to the base class and return this.
   */
  @Override
  public TalentDetailsHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TalentDetailsHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TalentDetailsHeaderModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Supplies a new Holder of the type declared by TalentDetailsHeaderModel each time Epoxy asks
   * for one.
   */
  @Override
  protected TalentDetailsHeaderModel.Holder createNewHolder() {
    return new TalentDetailsHeaderModel.Holder();
  }

  /**
   * Nulls the four listeners and the three strings, then calls super.reset; it skips onMutation,
   * unlike the setters.
   */
  @Override
  public TalentDetailsHeaderModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.imageUrl = null;
    this.name = null;
    this.currentProgrammesString = null;
    super.reset();
    return this;
  }

  /**
   * Returns false at the first difference: type, base-class state, listener presence, then
   * imageUrl, name and currentProgrammesString by value.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TalentDetailsHeaderModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TalentDetailsHeaderModel_ that = (TalentDetailsHeaderModel_) o;
    // Presence check only, so a different listener instance of the same kind still counts as equal
    // and alone does not mark the row as changed.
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
    // The null-safe pattern used for all three strings: two nulls are equal, and null against any
    // text is not.
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (currentProgrammesString != null ? !currentProgrammesString.equals(that.currentProgrammesString) : that.currentProgrammesString != null) {
      return false;
    }
    return true;
  }

  /**
   * Follows the same order as equals. Example: base hash 0, no listeners, imageUrl null, name "a"
   * (hash 97) and currentProgrammesString null gives 0 for the first five steps, then 97, then
   * 3007.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (currentProgrammesString != null ? currentProgrammesString.hashCode() : 0);
    return result;
  }

  /**
   * Lists the three strings, then appends the base class text after the closing brace.
   */
  @Override
  public String toString() {
    return "TalentDetailsHeaderModel_{" +
        "imageUrl=" + imageUrl +
        ", name=" + name +
        ", currentProgrammesString=" + currentProgrammesString +
        "}" + super.toString();
  }

  /**
   * This layout is used unless layout(int) has been called.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.item_talent_details_header;
  }
}
