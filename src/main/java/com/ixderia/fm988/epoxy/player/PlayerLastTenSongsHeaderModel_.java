/*
 * Extends PlayerLastTenSongsHeaderModel with the Epoxy plumbing for a header row that holds no
 * data fields of its own. It adds four optional lifecycle listeners, id, layout and visibility
 * controls, and the equals and hashCode used to detect changes. A controller adds the model
 * through addTo. Binding then runs handlePreBind, the base bind and handlePostBind, and unbind
 * runs later. Each listener setter calls onMutation before it writes, so setting a listener after
 * the model was added can be caught. Beyond the base class, equality depends only on which
 * listeners are set.
 */
package com.ixderia.fm988.epoxy.player;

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
public class PlayerLastTenSongsHeaderModel_ extends PlayerLastTenSongsHeaderModel implements GeneratedModel<PlayerLastTenSongsHeaderModel.Holder>, PlayerLastTenSongsHeaderModelBuilder {
  /**
   * Optional callback run in handlePostBind after each bind. Only whether it is set counts in
   * equals and hashCode.
   */
  private OnModelBoundListener<PlayerLastTenSongsHeaderModel_, PlayerLastTenSongsHeaderModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback run after the base unbind.
   */
  private OnModelUnboundListener<PlayerLastTenSongsHeaderModel_, PlayerLastTenSongsHeaderModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional callback told of visibility state changes before the base class.
   */
  private OnModelVisibilityStateChangedListener<PlayerLastTenSongsHeaderModel_, PlayerLastTenSongsHeaderModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional callback given visible sizes and percentages before the base class.
   */
  private OnModelVisibilityChangedListener<PlayerLastTenSongsHeaderModel_, PlayerLastTenSongsHeaderModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public PlayerLastTenSongsHeaderModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Adds the model to the controller, then registers it for add-time validation so the later
    // bind checks have a state to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PlayerLastTenSongsHeaderModel.Holder object, final int position) {
    // Flags any setter call made after addTo and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PlayerLastTenSongsHeaderModel.Holder object, int position) {
    // The listener runs before the check, so a listener that sets another listener on this model
    // is reported as a change during the bind call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PlayerLastTenSongsHeaderModel_ onBind(OnModelBoundListener<PlayerLastTenSongsHeaderModel_, PlayerLastTenSongsHeaderModel.Holder> listener) {
    // Marks the model as changing before storing the listener, as every setter here does.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PlayerLastTenSongsHeaderModel.Holder object) {
    // The base unbind happens first, and the listener then receives that holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PlayerLastTenSongsHeaderModel_ onUnbind(OnModelUnboundListener<PlayerLastTenSongsHeaderModel_, PlayerLastTenSongsHeaderModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final PlayerLastTenSongsHeaderModel.Holder object) {
    // The listener is told before the base class, the reverse of the unbind order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PlayerLastTenSongsHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PlayerLastTenSongsHeaderModel_, PlayerLastTenSongsHeaderModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final PlayerLastTenSongsHeaderModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PlayerLastTenSongsHeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PlayerLastTenSongsHeaderModel_, PlayerLastTenSongsHeaderModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each id overload passes its values to the base class, which derives the id, and returns this
   * as PlayerLastTenSongsHeaderModel_ for chaining.
   */
  @Override
  public PlayerLastTenSongsHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PlayerLastTenSongsHeaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PlayerLastTenSongsHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PlayerLastTenSongsHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PlayerLastTenSongsHeaderModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PlayerLastTenSongsHeaderModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Replaces the layout from getDefaultLayout for this model.
   */
  @Override
  public PlayerLastTenSongsHeaderModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PlayerLastTenSongsHeaderModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PlayerLastTenSongsHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PlayerLastTenSongsHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PlayerLastTenSongsHeaderModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns a new, empty Holder for each newly created view.
   */
  @Override
  protected PlayerLastTenSongsHeaderModel.Holder createNewHolder() {
    return new PlayerLastTenSongsHeaderModel.Holder();
  }

  @Override
  public PlayerLastTenSongsHeaderModel_ reset() {
    // Only the four listeners live in this class, so reset clears them and leaves the rest to the
    // base reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PlayerLastTenSongsHeaderModel_)) {
      return false;
    }
    // Base fields must match first. After that, the listeners only need to agree on being set or
    // unset, never on identity.
    if (!super.equals(o)) {
      return false;
    }
    PlayerLastTenSongsHeaderModel_ that = (PlayerLastTenSongsHeaderModel_) o;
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
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener adds 1 if set and 0 if not. With base hash h and all four set, the result is
    // h·31^4 + 30784 (31^3 + 31^2 + 31 + 1), wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Adds no fields of its own, so only the base class text follows the empty braces.
    return "PlayerLastTenSongsHeaderModel_{" +
        "}" + super.toString();
  }

  /**
   * The layout used unless layout(int) has set another.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.player_last_10_header;
  }
}
