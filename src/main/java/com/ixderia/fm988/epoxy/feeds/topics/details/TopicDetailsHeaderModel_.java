/*
 * Implements the header-row builder on top of TopicDetailsHeaderModel. It stores the topic, image
 * index, click callback, pager adapter and four optional lifecycle listeners. Every setter calls
 * onMutation before writing, and the bind hooks check that state has not changed since the model
 * was added. This matters because equals and hashCode are built from these same fields. Bind,
 * unbind and visibility events are forwarded to any listener that is set. reset clears all of
 * them, and getDefaultLayout names the header layout.
 */
package com.ixderia.fm988.epoxy.feeds.topics.details;

import androidx.viewpager.widget.ViewPager;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixderia.fm988.model.topic.Topic;
import com.ixderia.fm988.ui.feeds.topics.TopicsPagerAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class TopicDetailsHeaderModel_ extends TopicDetailsHeaderModel implements GeneratedModel<TopicDetailsHeaderModel.Holder>, TopicDetailsHeaderModelBuilder {
  /**
   * Each of these four listeners is optional and stays null until its setter runs; reset sets all
   * four back to null.
   */
  private OnModelBoundListener<TopicDetailsHeaderModel_, TopicDetailsHeaderModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TopicDetailsHeaderModel_, TopicDetailsHeaderModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TopicDetailsHeaderModel_, TopicDetailsHeaderModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TopicDetailsHeaderModel_, TopicDetailsHeaderModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Runs the superclass addTo first, then addWithDebugValidation, so the model is registered with
   * the controller before any validation against it.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Before binding, fails with the given message if the model changed between being added to the
   * controller and now.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TopicDetailsHeaderModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so a listener that mutates the model during bind is
   * reported with the during-bind message.
   */
  @Override
  public void handlePostBind(final TopicDetailsHeaderModel.Holder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation runs before the field is written, so Epoxy can flag a listener set after the model
   * was already added.
   */
  @Override
  public TopicDetailsHeaderModel_ onBind(
      OnModelBoundListener<TopicDetailsHeaderModel_, TopicDetailsHeaderModel.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The superclass unbind runs first, so the unbound listener sees the holder after the base model
   * has released it.
   */
  @Override
  public void unbind(TopicDetailsHeaderModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TopicDetailsHeaderModel_ onUnbind(
      OnModelUnboundListener<TopicDetailsHeaderModel_, TopicDetailsHeaderModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Here the listener is called before the superclass. The argument order also differs: the
   * listener gets the model, the holder and then the state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      TopicDetailsHeaderModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TopicDetailsHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TopicDetailsHeaderModel_, TopicDetailsHeaderModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Forwards the visible percentages and pixel sizes unchanged to the listener, then to the
   * superclass.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TopicDetailsHeaderModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TopicDetailsHeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TopicDetailsHeaderModel_, TopicDetailsHeaderModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each property setter follows the same order: onMutation, then assignment, then return this for
   * chaining. The no-argument getter with the same name reads the field back.
   */
  @Override
  public TopicDetailsHeaderModel_ details(Topic details) {
    onMutation();
    this.details = details;
    return this;
  }

  public Topic details() {
    return this.details;
  }

  @Override
  public TopicDetailsHeaderModel_ currentImageIndex(Integer currentImageIndex) {
    onMutation();
    this.currentImageIndex = currentImageIndex;
    return this;
  }

  public Integer currentImageIndex() {
    return this.currentImageIndex;
  }

  @Override
  public TopicDetailsHeaderModel_ onImageClickListener(
      Function2<? super ViewPager, ? super Integer, Unit> onImageClickListener) {
    onMutation();
    this.onImageClickListener = onImageClickListener;
    return this;
  }

  public Function2<? super ViewPager, ? super Integer, Unit> onImageClickListener() {
    return this.onImageClickListener;
  }

  @Override
  public TopicDetailsHeaderModel_ adapter(TopicsPagerAdapter adapter) {
    onMutation();
    this.adapter = adapter;
    return this;
  }

  public TopicsPagerAdapter adapter() {
    return this.adapter;
  }

  @Override
  public TopicDetailsHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TopicDetailsHeaderModel_ id(Number... arg) {
    super.id(arg);
    return this;
  }

  @Override
  public TopicDetailsHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TopicDetailsHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TopicDetailsHeaderModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TopicDetailsHeaderModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public TopicDetailsHeaderModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TopicDetailsHeaderModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TopicDetailsHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TopicDetailsHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TopicDetailsHeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TopicDetailsHeaderModel.Holder createNewHolder() {
    return new TopicDetailsHeaderModel.Holder();
  }

  /**
   * Clears every field this class owns before calling the superclass reset, so a reused instance
   * starts with no topic, index, callbacks or adapter.
   */
  @Override
  public TopicDetailsHeaderModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.details = null;
    this.currentImageIndex = null;
    this.onImageClickListener = null;
    this.adapter = null;
    super.reset();
    return this;
  }

  /**
   * Equality needs the same concrete class and an equal superclass state. details and
   * currentImageIndex are compared by value. Listeners, onImageClickListener and adapter are
   * compared only by whether they are null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TopicDetailsHeaderModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TopicDetailsHeaderModel_ that = (TopicDetailsHeaderModel_) o;
    // Two models with different non-null listener instances still count as equal. Only a change
    // between set and unset makes them differ.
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
    if (details != null ? !details.equals(that.details) : that.details != null) {
      return false;
    }
    if (currentImageIndex != null ? !currentImageIndex.equals(that.currentImageIndex) : that.currentImageIndex != null) {
      return false;
    }
    if ((onImageClickListener == null) != (that.onImageClickListener == null)) {
      return false;
    }
    if ((adapter == null) != (that.adapter == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each callback or adapter adds 1 if set and 0 if not. For example, a set bound
   * listener turns result r into 31*r + 1, and an unset one into 31*r. Swapping one lambda for
   * another leaves the hash unchanged.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (details != null ? details.hashCode() : 0);
    result = 31 * result + (currentImageIndex != null ? currentImageIndex.hashCode() : 0);
    result = 31 * result + (onImageClickListener != null ? 1 : 0);
    result = 31 * result + (adapter != null ? 1 : 0);
    return result;
  }

  /**
   * Lists only details, currentImageIndex and adapter, then appends the superclass text; listeners
   * and the click callback are left out.
   */
  @Override
  public String toString() {
    return "TopicDetailsHeaderModel_{"
        + "details=" + details
        + ", currentImageIndex=" + currentImageIndex
        + ", adapter=" + adapter
        + "}"
        + super.toString();
  }

  /**
   * This layout is used unless layout(int) supplies another one.
   */
  @Override
  protected int getDefaultLayout() {
    return com.ixderia.fm988.R.layout.item_topic_details_header;
  }
}
