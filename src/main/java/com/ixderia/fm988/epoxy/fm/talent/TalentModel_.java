/*
 * Concrete TalentModel that Epoxy instantiates. It adds fluent setters for the image URL, name and
 * click listener, optional bound, unbound and visibility callbacks, and the equals and hashCode
 * used to tell whether a talent row changed. Each setter calls onMutation before writing, and the
 * state recorded on add is checked before and after bind, so attributes must stay fixed once the
 * model is added. Both click-listener setters end in the base setClickListener, so clickListener()
 * returns a View.OnClickListener whichever form was used.
 */
package com.ixderia.fm988.epoxy.fm.talent;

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
public class TalentModel_ extends TalentModel implements GeneratedModel<TalentModel.Holder>, TalentModelBuilder {
  private OnModelBoundListener<TalentModel_, TalentModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TalentModel_, TalentModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TalentModel_, TalentModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TalentModel_, TalentModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public TalentModel_() {
    super();
  }

  /**
   * Registers with the controller, then records the state that handlePreBind and handlePostBind
   * compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TalentModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound callback runs before the check, so a callback that changes a hashed field trips it.
   */
  @Override
  public void handlePostBind(final TalentModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TalentModel_ onBind(OnModelBoundListener<TalentModel_, TalentModel.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Base unbind first, then the unbound callback.
   */
  @Override
  public void unbind(TalentModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TalentModel_ onUnbind(OnModelUnboundListener<TalentModel_, TalentModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final TalentModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TalentModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TalentModel_, TalentModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TalentModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TalentModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TalentModel_, TalentModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each attribute setter writes the field that the base class declares, after onMutation.
   */
  @Override
  public TalentModel_ imageUrl(String imageUrl) {
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public TalentModel_ name(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  public String name() {
    return name;
  }

  @Override
  public TalentModel_ clickListener(final OnModelClickListener<TalentModel_, TalentModel.Holder> clickListener) {
    onMutation();
    // A null model-aware listener clears the click listener instead of being wrapped, so
    // getClickListener() returns null and equals sees no listener.
    if (clickListener == null) {
      super.setClickListener(null);
    } else {
      // The wrapper turns a plain view click into a call that receives this model and its holder.
      super.setClickListener(new WrappedEpoxyModelClickListener<>(clickListener));
    }
    return this;
  }

  @Override
  public TalentModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  /**
   * Returns the stored View listener, which is the wrapper when the model-aware form was used.
   */
  public View.OnClickListener clickListener() {
    return super.getClickListener();
  }

  @Override
  public TalentModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TalentModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TalentModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TalentModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TalentModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TalentModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TalentModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TalentModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TalentModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TalentModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TalentModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TalentModel.Holder createNewHolder() {
    return new TalentModel.Holder();
  }

  /**
   * Unlike the radio model, reset also zeroes the id field and clears the click listener through
   * the base setter, before the base reset runs.
   */
  @Override
  public TalentModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.id = 0L;
    this.imageUrl = null;
    this.name = null;
    super.setClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TalentModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TalentModel_ that = (TalentModel_) o;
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
    // The id field takes part in equality, so two rows with different ids never compare equal.
    if (id != that.id) {
      return false;
    }
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    // Click listeners count only by presence, so two different listeners compare equal.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mixes the fields in the same order equals checks them, multiplying by 31 at each step, while
   * callbacks and the click listener add only 1 or 0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Folds the 64-bit id into 32 bits. An id of 5 gives 5, and an id of 2^32 gives 1 because the
    // high word is XORed into the low one.
    result = 31 * result + (int) (id ^ (id >>> 32));
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  /**
   * Lists the id, URL, name and click listener, but not the lifecycle callbacks.
   */
  @Override
  public String toString() {
    return "TalentModel_{" +
        "id=" + id +
        ", imageUrl=" + imageUrl +
        ", name=" + name +
        ", clickListener=" + getClickListener() +
        "}" + super.toString();
  }

  /**
   * Used when layout() was not called on the model.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.item_talent;
  }
}
