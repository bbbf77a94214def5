/*
 * Epoxy model for a radio collection card that holds an image URL, a name, a click listener and
 * two flags, isPlaying and isPlayable, and shows them with the item_radio_collection_card layout.
 * Each field setter calls onMutation before writing and returns this, so calls chain and the base
 * model can check whether a change is still allowed. addTo records the model, handlePreBind and
 * handlePostBind check its hash again around binding, and equals and hashCode decide whether Epoxy
 * treats two versions of a card as the same. Optional bound, unbound and visibility listeners are
 * stored here and called next to the base class's own callbacks.
 */
package com.ixderia.fm988.epoxy.fm.radio;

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
public class RadioCollectionCardModel_ extends RadioCollectionCardModel implements GeneratedModel<RadioCollectionCardModel.Holder>, RadioCollectionCardModelBuilder {
  /**
   * Set by onBind and called from handlePostBind after every bind; only whether it is null takes
   * part in equals and hashCode, and reset clears it.
   */
  private OnModelBoundListener<RadioCollectionCardModel_, RadioCollectionCardModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set by onUnbind and called from unbind after the base class has unbound the holder.
   */
  private OnModelUnboundListener<RadioCollectionCardModel_, RadioCollectionCardModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Called from onVisibilityStateChanged before the base class handles the same state change.
   */
  private OnModelVisibilityStateChangedListener<RadioCollectionCardModel_, RadioCollectionCardModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Called from onVisibilityChanged with the visible percentages and pixel sizes, before the base
   * class sees them.
   */
  private OnModelVisibilityChangedListener<RadioCollectionCardModel_, RadioCollectionCardModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public RadioCollectionCardModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base add so the model is already in the controller when its state is recorded
    // for the later bind-time hash checks.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RadioCollectionCardModel.Holder object, final int position) {
    // Runs before the base bind and compares the current hash with the one saved in addTo, so a
    // setter called after the model was added is reported here with its position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final RadioCollectionCardModel.Holder object, int position) {
    // The bound listener runs before the second check, so a listener that changes this model
    // during its callback is caught by that check as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RadioCollectionCardModel_ onBind(OnModelBoundListener<RadioCollectionCardModel_, RadioCollectionCardModel.Holder> listener) {
    // Counts as a mutation because a listener going from null to set changes equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(RadioCollectionCardModel.Holder object) {
    // The base class unbinds first, so the unbound listener sees a holder that has already been
    // released by the model.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RadioCollectionCardModel_ onUnbind(OnModelUnboundListener<RadioCollectionCardModel_, RadioCollectionCardModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final RadioCollectionCardModel.Holder object) {
    // The user listener gets the new state first; the base class's own handling follows.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RadioCollectionCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RadioCollectionCardModel_, RadioCollectionCardModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final RadioCollectionCardModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RadioCollectionCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RadioCollectionCardModel_, RadioCollectionCardModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RadioCollectionCardModel_ imageUrl(String imageUrl) {
    // No null check: a null URL is stored as is, and equals, hashCode and reset all handle null.
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public RadioCollectionCardModel_ name(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  public String name() {
    return name;
  }

  @Override
  public RadioCollectionCardModel_ clickListener(final OnModelClickListener<RadioCollectionCardModel_, RadioCollectionCardModel.Holder> clickListener) {
    onMutation();
    // Null clears the listener; otherwise it is wrapped so the handler is called with this model
    // and its holder instead of a bare view.
    if (clickListener == null) {
      super.setClickListener(null);
    } else {
      super.setClickListener(new WrappedEpoxyModelClickListener<>(clickListener));
    }
    return this;
  }

  @Override
  public RadioCollectionCardModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // A plain view listener is stored unwrapped, replacing any listener set through the other
    // overload.
    super.setClickListener(clickListener);
    return this;
  }

  public View.OnClickListener clickListener() {
    // Returns the wrapper when the listener was set through the model-listener overload, not the
    // listener passed in.
    return super.getClickListener();
  }

  @Override
  public RadioCollectionCardModel_ isPlaying(boolean isPlaying) {
    onMutation();
    this.isPlaying = isPlaying;
    return this;
  }

  public boolean isPlaying() {
    return isPlaying;
  }

  @Override
  public RadioCollectionCardModel_ isPlayable(boolean isPlayable) {
    onMutation();
    this.isPlayable = isPlayable;
    return this;
  }

  public boolean isPlayable() {
    return isPlayable;
  }

  @Override
  public RadioCollectionCardModel_ id(long id) {
    // The id, layout, span and show/hide overrides only delegate to the base and return this, so a
    // builder chain keeps this type; none of them calls onMutation here.
    super.id(id);
    return this;
  }

  @Override
  public RadioCollectionCardModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RadioCollectionCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RadioCollectionCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RadioCollectionCardModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RadioCollectionCardModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RadioCollectionCardModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RadioCollectionCardModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RadioCollectionCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RadioCollectionCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RadioCollectionCardModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected RadioCollectionCardModel.Holder createNewHolder() {
    // Epoxy asks for one new holder for each view it creates for this model.
    return new RadioCollectionCardModel.Holder();
  }

  @Override
  public RadioCollectionCardModel_ reset() {
    // Puts every field back to its default, listeners and strings to null and both flags to false,
    // then lets the base reset its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.imageUrl = null;
    this.name = null;
    super.setClickListener(null);
    this.isPlaying = false;
    this.isPlayable = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The type test comes before the cast, and super.equals compares the base model's state before
    // any field here.
    if (!(o instanceof RadioCollectionCardModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RadioCollectionCardModel_ that = (RadioCollectionCardModel_) o;
    // Listeners count only by nullness, so replacing one non-null listener with another keeps the
    // models equal and does not force a rebind.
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
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    // The click listener is compared the same way: set or not, never by identity.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    if (isPlaying != that.isPlaying) {
      return false;
    }
    if (isPlayable != that.isPlayable) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field; for example, turning isPlaying from false to true adds 31 to
    // the result, because only the isPlayable step multiplies it by 31 again (overflow wraps).
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    result = 31 * result + (isPlaying ? 1 : 0);
    result = 31 * result + (isPlayable ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners other than the click listener are left out, and the base model's text follows the
    // closing brace.
    return "RadioCollectionCardModel_{" +
        "imageUrl=" + imageUrl +
        ", name=" + name +
        ", clickListener=" + getClickListener() +
        ", isPlaying=" + isPlaying +
        ", isPlayable=" + isPlayable +
        "}" + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used unless a layout is set through layout().
    return R.layout.item_radio_collection_card;
  }
}
