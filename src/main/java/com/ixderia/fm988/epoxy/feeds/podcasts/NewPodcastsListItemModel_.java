/*
 * Concrete new-podcast list item model that stores the configured fields, exposes fluent setters
 * and getters for them, and hooks optional bind, unbind and visibility listeners into the Epoxy
 * lifecycle. Each data and listener setter calls onMutation before writing, so Epoxy can detect
 * changes made after the model was added. handlePreBind and handlePostBind then check that the
 * state stayed the same through binding. equals and hashCode compare the data fields but only
 * whether each listener is present. reset returns every field to its default before delegating to
 * the superclass.
 */
package com.ixderia.fm988.epoxy.feeds.podcasts;

import android.view.View;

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
public class NewPodcastsListItemModel_ extends NewPodcastsListItemModel
    implements GeneratedModel<NewPodcastsListItemModel.Holder>, NewPodcastsListItemModelBuilder {
  /**
   * Optional lifecycle callbacks; null means no callback, and only their null-ness takes part in
   * equals and hashCode.
   */
  private OnModelBoundListener<NewPodcastsListItemModel_, NewPodcastsListItemModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<NewPodcastsListItemModel_, NewPodcastsListItemModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<NewPodcastsListItemModel_, NewPodcastsListItemModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<NewPodcastsListItemModel_, NewPodcastsListItemModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adds the model with Epoxy's debug validation; the later validateStateHasNotChangedSinceAdded
    // calls check the model against the state it had when it was added here.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, NewPodcastsListItemModel.Holder object,
      final int position) {
    // Runs before the holder is bound and fails if a setter changed the model after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final NewPodcastsListItemModel.Holder object, int position) {
    // The bound listener runs before the second check, so a listener that mutates the model during
    // bind is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NewPodcastsListItemModel_ onBind(
      OnModelBoundListener<NewPodcastsListItemModel_, NewPodcastsListItemModel.Holder> onModelBoundListener
      ) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(NewPodcastsListItemModel.Holder object) {
    // The base unbind runs first, and the unbind listener sees the holder afterwards; visibility
    // callbacks below use the opposite order.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public NewPodcastsListItemModel_ onUnbind(
      OnModelUnboundListener<NewPodcastsListItemModel_, NewPodcastsListItemModel.Holder> onModelUnboundListener
      ) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, NewPodcastsListItemModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is told before the superclass handles the new visibility state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NewPodcastsListItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NewPodcastsListItemModel_, NewPodcastsListItemModel.Holder> onModelVisibilityStateChangedListener
      ) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, NewPodcastsListItemModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public NewPodcastsListItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NewPodcastsListItemModel_, NewPodcastsListItemModel.Holder> onModelVisibilityChangedListener
      ) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public NewPodcastsListItemModel_ name(String name) {
    // onMutation must come before the write so that a change made after the model was added is
    // reported.
    onMutation();
    this.name = name;
    return this;
  }

  public String name() {
    return this.name;
  }

  @Override
  public NewPodcastsListItemModel_ imageUrl(String imageUrl) {
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  public String imageUrl() {
    return this.imageUrl;
  }

  @Override
  public NewPodcastsListItemModel_ isPlayable(boolean isPlayable) {
    onMutation();
    this.isPlayable = isPlayable;
    return this;
  }

  public boolean isPlayable() {
    return this.isPlayable;
  }

  @Override
  public NewPodcastsListItemModel_ isPlaying(boolean isPlaying) {
    onMutation();
    this.isPlaying = isPlaying;
    return this;
  }

  public boolean isPlaying() {
    return this.isPlaying;
  }

  @Override
  public NewPodcastsListItemModel_ clickListener(
      OnModelClickListener<NewPodcastsListItemModel_, NewPodcastsListItemModel.Holder> clickListener
      ) {
    onMutation();
    // A null listener clears the stored one instead of being wrapped, so the model ends up with no
    // click handling.
    if (clickListener == null) {
      super.setClickListener(null);
    } else {
      // The wrapper adapts the model-aware listener to a View.OnClickListener, so it can receive
      // this model and its holder when a click arrives.
      super.setClickListener(new WrappedEpoxyModelClickListener<NewPodcastsListItemModel_, NewPodcastsListItemModel.Holder>(clickListener));
    }
    return this;
  }

  @Override
  public NewPodcastsListItemModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  /**
   * Returns whatever is stored, which is the wrapper if the model-aware overload was used last.
   */
  public View.OnClickListener clickListener() {
    return super.getClickListener();
  }

  @Override
  public NewPodcastsListItemModel_ position(int position) {
    onMutation();
    this.position = position;
    return this;
  }

  public int position() {
    return this.position;
  }

  @Override
  public NewPodcastsListItemModel_ shouldShowAds(boolean shouldShowAds) {
    onMutation();
    this.shouldShowAds = shouldShowAds;
    return this;
  }

  public boolean shouldShowAds() {
    return this.shouldShowAds;
  }

  /**
   * The id, layout and span overloads delegate to EpoxyModel and only narrow the return type; none
   * of them calls onMutation here.
   */
  public NewPodcastsListItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  public NewPodcastsListItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public NewPodcastsListItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public NewPodcastsListItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public NewPodcastsListItemModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  public NewPodcastsListItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  public NewPodcastsListItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public NewPodcastsListItemModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * show, show(boolean) and hide delegate visibility to the superclass and return this model for
   * chaining.
   */
  public NewPodcastsListItemModel_ show() {
    super.show();
    return this;
  }

  public NewPodcastsListItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public NewPodcastsListItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected NewPodcastsListItemModel.Holder createNewHolder() {
    // Each call returns a fresh holder, so holders are never shared between views.
    return new NewPodcastsListItemModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) has set a different layout.
    return R.layout.item_new_podcast;
  }

  @Override
  public NewPodcastsListItemModel_ reset() {
    // Clears the listeners and data fields to Java defaults (null, false, 0) without calling
    // onMutation, then lets the superclass reset its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.name = null;
    this.imageUrl = null;
    this.isPlayable = false;
    this.isPlaying = false;
    super.setClickListener(null);
    this.position = 0;
    this.shouldShowAds = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NewPodcastsListItemModel_)) {
      return false;
    }
    // Superclass state is compared first, so two models with different ids are unequal before any
    // field here is checked.
    if (!super.equals(o)) {
      return false;
    }
    NewPodcastsListItemModel_ that = (NewPodcastsListItemModel_) o;
    // Listeners are compared by presence only: two models whose click listeners are different
    // non-null objects still count as equal, so replacing a listener alone does not make the item
    // look changed.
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
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if (isPlayable != that.isPlayable) {
      return false;
    }
    if (isPlaying != that.isPlaying) {
      return false;
    }
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    if (position != that.position) {
      return false;
    }
    if (shouldShowAds != that.shouldShowAds) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field in with a multiplier of 31 and wraps silently on int overflow. For example,
    // if the running value is r before the position step and position is 3, it becomes 31*r+3, and
    // with shouldShowAds false the final value is 31*(31*r+3).
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (name != null ? name.hashCode() : 0);
    _result = 31 * _result + (imageUrl != null ? imageUrl.hashCode() : 0);
    _result = 31 * _result + (isPlayable ? 1 : 0);
    _result = 31 * _result + (isPlaying ? 1 : 0);
    _result = 31 * _result + (getClickListener() != null ? 1 : 0);
    _result = 31 * _result + position;
    _result = 31 * _result + (shouldShowAds ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Includes the click listener but omits the other four listeners, then appends the
    // superclass's own string.
    return "NewPodcastsListItemModel_{" +
        "name=" + name +
        ", imageUrl=" + imageUrl +
        ", isPlayable=" + isPlayable +
        ", isPlaying=" + isPlaying +
        ", clickListener=" + getClickListener() +
        ", position=" + position +
        ", shouldShowAds=" + shouldShowAds +
        "}" + super.toString();
  }
}
