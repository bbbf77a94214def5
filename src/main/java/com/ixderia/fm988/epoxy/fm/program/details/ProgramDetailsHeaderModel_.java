/*
 * Implements the header-row model for a RecyclerView controller. Setters store image URL, name and
 * schedule through the parent's setters after calling onMutation, and the listener setters hold
 * optional lifecycle callbacks. addTo records the model's hashCode, and the hash is checked again
 * before and after each bind, so every change belongs before the add. equals and hashCode read the
 * three strings through the parent's getters and treat listeners only as present or absent. reset
 * returns every value to null, then hands off to the parent.
 */
package com.ixderia.fm988.epoxy.fm.program.details;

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
public class ProgramDetailsHeaderModel_ extends ProgramDetailsHeaderModel implements GeneratedModel<ProgramDetailsHeaderModel.Holder>, ProgramDetailsHeaderModelBuilder {
  /**
   * Each callback is null until set. Because only its presence is compared, replacing one non-null
   * listener with another leaves equals and hashCode unchanged.
   */
  private OnModelBoundListener<ProgramDetailsHeaderModel_, ProgramDetailsHeaderModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ProgramDetailsHeaderModel_, ProgramDetailsHeaderModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ProgramDetailsHeaderModel_, ProgramDetailsHeaderModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ProgramDetailsHeaderModel_, ProgramDetailsHeaderModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ProgramDetailsHeaderModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Attaches to the controller first, then records the hash that the bind-time validation
    // compares against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProgramDetailsHeaderModel.Holder object, final int position) {
    // Before binding, a hash that differs from the one recorded at addTo means a setter ran after
    // the add, and it is reported with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ProgramDetailsHeaderModel.Holder object, int position) {
    // The listener runs first and the validation second, so edits made inside the listener are
    // caught too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ProgramDetailsHeaderModel_ onBind(OnModelBoundListener<ProgramDetailsHeaderModel_, ProgramDetailsHeaderModel.Holder> listener) {
    // onMutation precedes the assignment, so a model that may no longer change fails before
    // anything is stored.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ProgramDetailsHeaderModel.Holder object) {
    // The callback fires only after the parent's unbind has finished with the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ProgramDetailsHeaderModel_ onUnbind(OnModelUnboundListener<ProgramDetailsHeaderModel_, ProgramDetailsHeaderModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ProgramDetailsHeaderModel.Holder object) {
    // The listener is told of the new state before the parent's handler.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProgramDetailsHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProgramDetailsHeaderModel_, ProgramDetailsHeaderModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ProgramDetailsHeaderModel.Holder object) {
    // The fractions and pixel sizes pass unchanged to the listener, then to the parent's handler.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ProgramDetailsHeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProgramDetailsHeaderModel_, ProgramDetailsHeaderModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProgramDetailsHeaderModel_ imageUrl(String imageUrl) {
    // Values go through super.setImageUrl rather than a direct field write, so whatever the
    // parent's setter does also runs for builder calls.
    onMutation();
    super.setImageUrl(imageUrl);
    return this;
  }

  /**
   * Reads through the parent's getter. equals, hashCode and toString use the same getters, so all
   * of them see one source of truth.
   */
  public String imageUrl() {
    return super.getImageUrl();
  }

  @Override
  public ProgramDetailsHeaderModel_ name(String name) {
    onMutation();
    super.setName(name);
    return this;
  }

  public String name() {
    return super.getName();
  }

  @Override
  public ProgramDetailsHeaderModel_ schedule(String schedule) {
    onMutation();
    super.setSchedule(schedule);
    return this;
  }

  public String schedule() {
    return super.getSchedule();
  }

  @Override
  public ProgramDetailsHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProgramDetailsHeaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProgramDetailsHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProgramDetailsHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProgramDetailsHeaderModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProgramDetailsHeaderModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProgramDetailsHeaderModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProgramDetailsHeaderModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ProgramDetailsHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProgramDetailsHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProgramDetailsHeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ProgramDetailsHeaderModel.Holder createNewHolder() {
    return new ProgramDetailsHeaderModel.Holder();
  }

  @Override
  public ProgramDetailsHeaderModel_ reset() {
    // Listeners are nulled and the strings are cleared through the parent's setters before
    // super.reset handles the inherited state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setImageUrl(null);
    super.setName(null);
    super.setSchedule(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Returns early on identity and rejects anything that is not this subclass. The inherited
    // comparison runs before the listener and string checks.
    if (o == this) {
      return true;
    }
    if (!(o instanceof ProgramDetailsHeaderModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProgramDetailsHeaderModel_ that = (ProgramDetailsHeaderModel_) o;
    // Compares only whether each listener is set, not which listener it is.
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
    // Null-safe string comparisons: two nulls match, a null against a value does not.
    if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (getSchedule() != null ? !getSchedule().equals(that.getSchedule()) : that.getSchedule() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with an inherited hash of 0, no listeners, and only name set to "A" (hash 65), the
    // imageUrl step gives 0, the name step gives 65, and the schedule step gives 65 × 31 = 2015.
    // Overflow on longer inputs simply wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (getSchedule() != null ? getSchedule().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the three strings, omits the listeners, and appends the base model's text.
    return "ProgramDetailsHeaderModel_{" +
        "imageUrl=" + getImageUrl() +
        ", name=" + getName() +
        ", schedule=" + getSchedule() +
        "}" + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The header layout used when layout(int) was not given another resource.
    return R.layout.epoxy_model_program_details_header;
  }
}
