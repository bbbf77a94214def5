/*
 * Implements the feature-row model that a RecyclerView controller adds, binds, diffs and recycles.
 * Every content and listener setter first calls onMutation, which lets the library reject changes
 * to a model that may no longer change, then writes the inherited field and returns this for
 * chaining. equals and hashCode cover the content fields plus only the presence of each listener.
 * The controller relies on that hash twice: addTo records it when the model is added, and it is
 * compared again before and after each bind. reset puts everything back to defaults, and
 * getDefaultLayout supplies the row layout when none was set.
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
import com.ixderia.fm988.model.ad.AdSlot;

import java.util.List;

/**
 * Generated file. Do not modify!
 */
public class ProgramDetailsFeatureModel_ extends ProgramDetailsFeatureModel implements GeneratedModel<ProgramDetailsFeatureModel.Holder>, ProgramDetailsFeatureModelBuilder {
  /**
   * The four callbacks are all null until set. equals and hashCode see only whether each one is
   * null, so swapping one non-null listener for another does not make the row look changed.
   */
  private OnModelBoundListener<ProgramDetailsFeatureModel_, ProgramDetailsFeatureModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ProgramDetailsFeatureModel_, ProgramDetailsFeatureModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ProgramDetailsFeatureModel_, ProgramDetailsFeatureModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ProgramDetailsFeatureModel_, ProgramDetailsFeatureModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ProgramDetailsFeatureModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProgramDetailsFeatureModel.Holder object, final int position) {
    // Runs before binding. If a setter changed a field after addTo, the current hashCode no longer
    // matches the recorded one, and the check reports this message for the given position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ProgramDetailsFeatureModel.Holder object, int position) {
    // The bound listener gets this model, the holder and the adapter position. The validation
    // comes after it, so a change made inside the listener is caught as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ProgramDetailsFeatureModel_ onBind(OnModelBoundListener<ProgramDetailsFeatureModel_, ProgramDetailsFeatureModel.Holder> listener) {
    // onMutation runs before the assignment, so a model that may no longer change fails before its
    // listener is replaced.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ProgramDetailsFeatureModel.Holder object) {
    // The base unbind runs before the callback, so the listener sees the holder after the
    // inherited cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ProgramDetailsFeatureModel_ onUnbind(OnModelUnboundListener<ProgramDetailsFeatureModel_, ProgramDetailsFeatureModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ProgramDetailsFeatureModel.Holder object) {
    // Here the listener hears the new visibility state before the base handler does, which is the
    // reverse of the unbind order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProgramDetailsFeatureModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProgramDetailsFeatureModel_, ProgramDetailsFeatureModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ProgramDetailsFeatureModel.Holder object) {
    // The visible fractions and pixel sizes for both axes go to the listener unchanged, then to
    // the base handler.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ProgramDetailsFeatureModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProgramDetailsFeatureModel_, ProgramDetailsFeatureModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProgramDetailsFeatureModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  /**
   * The getters only read back stored values and never call onMutation, so they can be used at any
   * point.
   */
  public String title() {
    return title;
  }

  @Override
  public ProgramDetailsFeatureModel_ about(String about) {
    onMutation();
    this.about = about;
    return this;
  }

  public String about() {
    return about;
  }

  @Override
  public ProgramDetailsFeatureModel_ adSlots(List<AdSlot> adSlots) {
    onMutation();
    this.adSlots = adSlots;
    return this;
  }

  public List<AdSlot> adSlots() {
    return adSlots;
  }

  @Override
  public ProgramDetailsFeatureModel_ talentsImageUrl(List<String> talentsImageUrl) {
    onMutation();
    this.talentsImageUrl = talentsImageUrl;
    return this;
  }

  public List<String> talentsImageUrl() {
    return talentsImageUrl;
  }

  @Override
  public ProgramDetailsFeatureModel_ guestImageUrls(List<String> guestImageUrls) {
    onMutation();
    this.guestImageUrls = guestImageUrls;
    return this;
  }

  public List<String> guestImageUrls() {
    return guestImageUrls;
  }

  @Override
  public ProgramDetailsFeatureModel_ hasSeparator(boolean hasSeparator) {
    onMutation();
    this.hasSeparator = hasSeparator;
    return this;
  }

  public boolean hasSeparator() {
    return hasSeparator;
  }

  @Override
  public ProgramDetailsFeatureModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProgramDetailsFeatureModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProgramDetailsFeatureModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProgramDetailsFeatureModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProgramDetailsFeatureModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProgramDetailsFeatureModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProgramDetailsFeatureModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProgramDetailsFeatureModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ProgramDetailsFeatureModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProgramDetailsFeatureModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProgramDetailsFeatureModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ProgramDetailsFeatureModel.Holder createNewHolder() {
    return new ProgramDetailsFeatureModel.Holder();
  }

  @Override
  public ProgramDetailsFeatureModel_ reset() {
    // Listeners and content fields are cleared to null, and hasSeparator to false, before
    // super.reset handles the inherited state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    this.about = null;
    this.adSlots = null;
    this.talentsImageUrl = null;
    this.guestImageUrls = null;
    this.hasSeparator = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // The identity test short-circuits first. The instanceof test rejects the plain parent class
    // and other models, and super.equals compares inherited state such as the id before any field
    // here.
    if (o == this) {
      return true;
    }
    if (!(o instanceof ProgramDetailsFeatureModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProgramDetailsFeatureModel_ that = (ProgramDetailsFeatureModel_) o;
    // Only presence is compared here, so two models holding different non-null bound listeners
    // pass this step.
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
    // These comparisons are null-safe: two nulls count as equal, one null does not. Lists use
    // List.equals, so separate lists holding equal elements in the same order match.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (about != null ? !about.equals(that.about) : that.about != null) {
      return false;
    }
    if (adSlots != null ? !adSlots.equals(that.adSlots) : that.adSlots != null) {
      return false;
    }
    if (talentsImageUrl != null ? !talentsImageUrl.equals(that.talentsImageUrl) : that.talentsImageUrl != null) {
      return false;
    }
    if (guestImageUrls != null ? !guestImageUrls.equals(that.guestImageUrls) : that.guestImageUrls != null) {
      return false;
    }
    if (hasSeparator != that.hasSeparator) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the inherited hash and folds in each value with a multiply-by-31 step, in the
    // same order as equals; int overflow simply wraps. Example: if the inherited hash were 0 and
    // only hasSeparator were true, every earlier step gives 0 and the result is 1. Clearing
    // hasSeparator gives 0, so the change is visible.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (about != null ? about.hashCode() : 0);
    result = 31 * result + (adSlots != null ? adSlots.hashCode() : 0);
    result = 31 * result + (talentsImageUrl != null ? talentsImageUrl.hashCode() : 0);
    result = 31 * result + (guestImageUrls != null ? guestImageUrls.hashCode() : 0);
    result = 31 * result + (hasSeparator ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the content fields but no listeners, followed by the base model's own text.
    return "ProgramDetailsFeatureModel_{" +
        "title=" + title +
        ", about=" + about +
        ", adSlots=" + adSlots +
        ", talentsImageUrl=" + talentsImageUrl +
        ", guestImageUrls=" + guestImageUrls +
        ", hasSeparator=" + hasSeparator +
        "}" + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used only when layout(int) has not been called with another resource.
    return R.layout.listitem_program_detail_feature;
  }
}
