/*
 * Implements the talent row model. Each setter first calls onMutation, which lets the base model
 * refuse changes once the model is in a controller, then stores a value on the parent or in a
 * callback field and returns this for chaining. When the list binds the row, handlePreBind and
 * handlePostBind check that the model's state still matches its state when it was added, and the
 * bound callback runs between those checks. Unbind, visibility and reset paths forward to the
 * stored callbacks. equals and hashCode compare name and imageUrl by value, but compare the click
 * handler and the callbacks only by whether they are set, which decides when a diff sees the row
 * as changed.
 */
package com.ixderia.fm988.epoxy.fm.program.details;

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
public class ProgramDetailsTalentModel_ extends ProgramDetailsTalentModel implements GeneratedModel<ProgramDetailsTalentModel.Holder>, ProgramDetailsTalentModelBuilder {
  /**
   * Set through onBind and run in handlePostBind. Null means no callback, and equality only notes
   * whether one is set.
   */
  private OnModelBoundListener<ProgramDetailsTalentModel_, ProgramDetailsTalentModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ProgramDetailsTalentModel_, ProgramDetailsTalentModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ProgramDetailsTalentModel_, ProgramDetailsTalentModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ProgramDetailsTalentModel_, ProgramDetailsTalentModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ProgramDetailsTalentModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for debug validation after the parent has added it, which fixes the
    // state that the later bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProgramDetailsTalentModel.Holder object, final int position) {
    // Runs before the parent binds the holder, and fails with this message if anything changed the
    // model after it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ProgramDetailsTalentModel.Holder object, int position) {
    // The bound callback runs after the holder is filled and before the check, so a callback that
    // edits this model triggers the during-bind failure.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ProgramDetailsTalentModel_ onBind(OnModelBoundListener<ProgramDetailsTalentModel_, ProgramDetailsTalentModel.Holder> listener) {
    // onMutation comes before the assignment, so a refused change leaves the field untouched. The
    // other setters below keep the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ProgramDetailsTalentModel.Holder object) {
    // The parent releases the holder before the unbound callback runs, so the callback sees the
    // holder after that cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ProgramDetailsTalentModel_ onUnbind(OnModelUnboundListener<ProgramDetailsTalentModel_, ProgramDetailsTalentModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ProgramDetailsTalentModel.Holder object) {
    // The callback hears of the new visibility state before the parent handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProgramDetailsTalentModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProgramDetailsTalentModel_, ProgramDetailsTalentModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ProgramDetailsTalentModel.Holder object) {
    // The callback gets the visible percentages and pixel sizes first, then the parent handles the
    // same values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ProgramDetailsTalentModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProgramDetailsTalentModel_, ProgramDetailsTalentModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProgramDetailsTalentModel_ name(String name) {
    onMutation();
    // Null is accepted here, and a null name compares equal only to another null name.
    super.setName(name);
    return this;
  }

  public String name() {
    return super.getName();
  }

  @Override
  public ProgramDetailsTalentModel_ imageUrl(String imageUrl) {
    onMutation();
    super.setImageUrl(imageUrl);
    return this;
  }

  public String imageUrl() {
    return super.getImageUrl();
  }

  @Override
  public ProgramDetailsTalentModel_ listener(final OnModelClickListener<ProgramDetailsTalentModel_, ProgramDetailsTalentModel.Holder> listener) {
    onMutation();
    // A null callback clears the handler instead of being wrapped. Any other callback is adapted
    // into a View click handler that passes it the model, holder and position.
    if (listener == null) {
      super.setListener(null);
    } else {
      super.setListener(new WrappedEpoxyModelClickListener<>(listener));
    }
    return this;
  }

  @Override
  public ProgramDetailsTalentModel_ listener(View.OnClickListener listener) {
    // Writes the same parent field as the overload above, so it replaces whatever handler that
    // overload set.
    onMutation();
    super.setListener(listener);
    return this;
  }

  /**
   * When the model-aware overload was used, this returns the wrapper object, not the callback that
   * was passed in.
   */
  public View.OnClickListener listener() {
    return super.getListener();
  }

  @Override
  public ProgramDetailsTalentModel_ id(long id) {
    // The id, layout and span-size methods only forward to the parent, narrowing the return type
    // so chained calls keep this class.
    super.id(id);
    return this;
  }

  @Override
  public ProgramDetailsTalentModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProgramDetailsTalentModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProgramDetailsTalentModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProgramDetailsTalentModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProgramDetailsTalentModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProgramDetailsTalentModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProgramDetailsTalentModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ProgramDetailsTalentModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProgramDetailsTalentModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProgramDetailsTalentModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ProgramDetailsTalentModel.Holder createNewHolder() {
    // Gives the parent an empty holder whenever it needs a new view holder for this row.
    return new ProgramDetailsTalentModel.Holder();
  }

  @Override
  public ProgramDetailsTalentModel_ reset() {
    // Clears every callback and value this class sets, then lets the parent clear its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setName(null);
    super.setImageUrl(null);
    super.setListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality needs the same class and the parent's own equality before any field is checked.
    if (!(o instanceof ProgramDetailsTalentModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProgramDetailsTalentModel_ that = (ProgramDetailsTalentModel_) o;
    // Two callbacks count as equal whenever both are set or both are null, so swapping one
    // callback for another does not by itself make two models differ.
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
    // Name and image URL are compared by value, and two nulls count as equal.
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
      return false;
    }
    // The click handler, like the callbacks, is compared only by whether it is present.
    if ((getListener() == null) != (that.getListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each callback adds 1 or 0. With only the bound callback set and parent hash
    // h, this step gives 31*h + 1. The name and image URL add their string hashes, or 0 when null.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    result = 31 * result + (getListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the name, image URL and handler, then appends the parent's description.
    return "ProgramDetailsTalentModel_{" +
        "name=" + getName() +
        ", imageUrl=" + getImageUrl() +
        ", listener=" + getListener() +
        "}" + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout used unless layout(int) supplied another one.
    return R.layout.epoxy_model_program_details_talent;
  }
}
