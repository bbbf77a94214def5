/*
 * Concrete RadioTopicBannerModel that Epoxy instantiates. It adds fluent setters for the model's
 * attributes, optional bound, unbound and visibility callbacks, and the equals and hashCode Epoxy
 * uses to decide whether the row changed. Every setter calls onMutation first, so Epoxy can reject
 * changes made after the model was added to a controller. The state recorded on add is checked
 * again before and after bind, so changing a hashed attribute during bind fails. reset returns
 * every field to its default before the base reset.
 */
package com.ixderia.fm988.epoxy.fm.radio;

import android.content.Context;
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
import com.ixderia.fm988.model.topic.Topic;

import java.util.List;

/**
 * Generated file. Do not modify!
 */
public class RadioTopicBannerModel_ extends RadioTopicBannerModel implements GeneratedModel<RadioTopicBannerModel.Holder>, RadioTopicBannerModelBuilder {
  private OnModelBoundListener<RadioTopicBannerModel_, RadioTopicBannerModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RadioTopicBannerModel_, RadioTopicBannerModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RadioTopicBannerModel_, RadioTopicBannerModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RadioTopicBannerModel_, RadioTopicBannerModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public RadioTopicBannerModel_() {
    super();
  }

  /**
   * super.addTo registers the model with the controller. addWithDebugValidation then records its
   * state so the later checks have something to compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Fails through Epoxy when the model's hash differs from the one recorded at add time, which
   * catches changes made between building and binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RadioTopicBannerModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound callback runs before the second check, so a callback that changes hashed state also
   * trips it.
   */
  @Override
  public void handlePostBind(final RadioTopicBannerModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Only the callback's presence enters equals and hashCode, so replacing one callback with
   * another does not mark the row changed.
   */
  @Override
  public RadioTopicBannerModel_ onBind(OnModelBoundListener<RadioTopicBannerModel_, RadioTopicBannerModel.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base unbind, which saves the banner position, runs before the unbound callback, so the
   * callback sees the stored index.
   */
  @Override
  public void unbind(RadioTopicBannerModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RadioTopicBannerModel_ onUnbind(OnModelUnboundListener<RadioTopicBannerModel_, RadioTopicBannerModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final RadioTopicBannerModel.Holder object) {
    // The callback runs before the base handling, the reverse of unbind, where the base goes
    // first.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RadioTopicBannerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RadioTopicBannerModel_, RadioTopicBannerModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final RadioTopicBannerModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RadioTopicBannerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RadioTopicBannerModel_, RadioTopicBannerModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RadioTopicBannerModel_ topics(List<Topic> topics) {
    onMutation();
    this.topics = topics;
    return this;
  }

  /**
   * Plain getters with no onMutation call, so reading is allowed at any time.
   */
  public List<Topic> topics() {
    return topics;
  }

  @Override
  public RadioTopicBannerModel_ shouldResize(boolean shouldResize) {
    onMutation();
    this.shouldResize = shouldResize;
    return this;
  }

  public boolean shouldResize() {
    return shouldResize;
  }

  @Override
  public RadioTopicBannerModel_ areTopicsNew(boolean areTopicsNew) {
    onMutation();
    this.areTopicsNew = areTopicsNew;
    return this;
  }

  public boolean areTopicsNew() {
    return areTopicsNew;
  }

  @Override
  public RadioTopicBannerModel_ parentContext(Context parentContext) {
    onMutation();
    this.parentContext = parentContext;
    return this;
  }

  public Context parentContext() {
    return parentContext;
  }

  @Override
  public RadioTopicBannerModel_ listener(RadioTopicBannerModel.Listener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public RadioTopicBannerModel.Listener listener() {
    return listener;
  }

  @Override
  public RadioTopicBannerModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RadioTopicBannerModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RadioTopicBannerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RadioTopicBannerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RadioTopicBannerModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RadioTopicBannerModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RadioTopicBannerModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RadioTopicBannerModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RadioTopicBannerModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RadioTopicBannerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RadioTopicBannerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected RadioTopicBannerModel.Holder createNewHolder() {
    return new RadioTopicBannerModel.Holder();
  }

  /**
   * Clears the four callbacks and all five attributes to their declared defaults without calling
   * onMutation, then lets the base reset its own state.
   */
  @Override
  public RadioTopicBannerModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.topics = null;
    this.shouldResize = false;
    this.areTopicsNew = false;
    this.parentContext = null;
    this.listener = null;
    super.reset();
    return this;
  }

  /**
   * Equal models need the same class and equal base state. Beyond that, topics and context must be
   * equal by equals, both flags must match, and each callback and the listener must match by
   * presence.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RadioTopicBannerModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RadioTopicBannerModel_ that = (RadioTopicBannerModel_) o;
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
    // Lists compare element by element, so two distinct lists holding equal topics in the same
    // order count as equal.
    if (topics != null ? !topics.equals(that.topics) : that.topics != null) {
      return false;
    }
    if (shouldResize != that.shouldResize) {
      return false;
    }
    if (areTopicsNew != that.areTopicsNew) {
      return false;
    }
    // Context compares with its own equals, so a model built with a different Context counts as
    // changed.
    if (parentContext != null ? !parentContext.equals(that.parentContext) : that.parentContext != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Folds the fields in the same order equals checks them, multiplying by 31 at each step, while
   * callbacks and the listener add only 1 or 0. Two models equal in everything else, one holding
   * listener a and the other listener b, hash the same because each adds 1.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (topics != null ? topics.hashCode() : 0);
    result = 31 * result + (shouldResize ? 1 : 0);
    result = 31 * result + (areTopicsNew ? 1 : 0);
    result = 31 * result + (parentContext != null ? parentContext.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Leaves out the four callbacks; the listener prints through its own toString.
    return "RadioTopicBannerModel_{" +
        "topics=" + topics +
        ", shouldResize=" + shouldResize +
        ", areTopicsNew=" + areTopicsNew +
        ", parentContext=" + parentContext +
        ", listener=" + listener +
        "}" + super.toString();
  }

  /**
   * Used when layout() was not called on the model.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.item_radio_topic_banner_list;
  }
}
