/*
 * Implements the sponsor-row model that a RecyclerView controller adds, binds and diffs. The
 * message and banner URL pass through the parent's setters after onMutation, and four optional
 * listeners are kept alongside them. When the model is added, addTo records its hashCode, and the
 * hash is compared again around each bind to catch late edits. equals and hashCode use the two
 * strings and only whether each listener is set, and reset clears all of them before the parent
 * resets its own state.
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
public class ProgramDetailsSponsorModel_ extends ProgramDetailsSponsorModel implements GeneratedModel<ProgramDetailsSponsorModel.Holder>, ProgramDetailsSponsorModelBuilder {
  /**
   * The callbacks default to null; only their presence, not their identity, reaches equals and
   * hashCode.
   */
  private OnModelBoundListener<ProgramDetailsSponsorModel_, ProgramDetailsSponsorModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ProgramDetailsSponsorModel_, ProgramDetailsSponsorModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ProgramDetailsSponsorModel_, ProgramDetailsSponsorModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ProgramDetailsSponsorModel_, ProgramDetailsSponsorModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ProgramDetailsSponsorModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is attached first, then its hash is recorded for the later bind-time checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProgramDetailsSponsorModel.Holder object, final int position) {
    // Reports, with this message, a hash change between addTo and the start of binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ProgramDetailsSponsorModel.Holder object, int position) {
    // The bound listener runs before the final check, so the check also covers edits made inside
    // the listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ProgramDetailsSponsorModel_ onBind(OnModelBoundListener<ProgramDetailsSponsorModel_, ProgramDetailsSponsorModel.Holder> listener) {
    // onMutation is called before the listener is stored.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ProgramDetailsSponsorModel.Holder object) {
    // The parent's unbind completes before the unbound listener is called.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ProgramDetailsSponsorModel_ onUnbind(OnModelUnboundListener<ProgramDetailsSponsorModel_, ProgramDetailsSponsorModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ProgramDetailsSponsorModel.Holder object) {
    // The listener is notified before the parent's handler.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProgramDetailsSponsorModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProgramDetailsSponsorModel_, ProgramDetailsSponsorModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ProgramDetailsSponsorModel.Holder object) {
    // The visibility numbers reach the listener unchanged, then the parent's handler.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ProgramDetailsSponsorModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProgramDetailsSponsorModel_, ProgramDetailsSponsorModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProgramDetailsSponsorModel_ message(String message) {
    // Stores the message through super.setMessage, the same setter that reset uses.
    onMutation();
    super.setMessage(message);
    return this;
  }

  /**
   * Reads through the parent's getter, as equals, hashCode and toString do.
   */
  public String message() {
    return super.getMessage();
  }

  @Override
  public ProgramDetailsSponsorModel_ bannerUrl(String bannerUrl) {
    onMutation();
    super.setBannerUrl(bannerUrl);
    return this;
  }

  public String bannerUrl() {
    return super.getBannerUrl();
  }

  @Override
  public ProgramDetailsSponsorModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProgramDetailsSponsorModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProgramDetailsSponsorModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProgramDetailsSponsorModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProgramDetailsSponsorModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProgramDetailsSponsorModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProgramDetailsSponsorModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProgramDetailsSponsorModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ProgramDetailsSponsorModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProgramDetailsSponsorModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProgramDetailsSponsorModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ProgramDetailsSponsorModel.Holder createNewHolder() {
    return new ProgramDetailsSponsorModel.Holder();
  }

  @Override
  public ProgramDetailsSponsorModel_ reset() {
    // Listeners and both strings are nulled before super.reset runs.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setMessage(null);
    super.setBannerUrl(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // The identity test comes first, then the subclass type check, then the inherited comparison,
    // then the listener presence checks and the two null-safe string checks.
    if (o == this) {
      return true;
    }
    if (!(o instanceof ProgramDetailsSponsorModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProgramDetailsSponsorModel_ that = (ProgramDetailsSponsorModel_) o;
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
    if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
      return false;
    }
    if (getBannerUrl() != null ? !getBannerUrl().equals(that.getBannerUrl()) : that.getBannerUrl() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with an inherited hash of 0 and only the bound listener set, the first step gives
    // 1, and the five later steps each multiply by 31 and add 0, ending at 31^5 = 28629151.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    result = 31 * result + (getBannerUrl() != null ? getBannerUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the message and banner URL, omits the listeners, and appends the base model's text.
    return "ProgramDetailsSponsorModel_{" +
        "message=" + getMessage() +
        ", bannerUrl=" + getBannerUrl() +
        "}" + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The sponsor layout used unless layout(int) supplies another resource.
    return R.layout.epoxy_model_program_details_sponsor;
  }
}
