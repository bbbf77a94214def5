/*
 * Builds and checks the radio banner list item on top of RadioBannerModel. Fluent setters store
 * the talents text, playing flag, image URL, click handler and four optional lifecycle callbacks,
 * and each calls onMutation first so a change to an already added model can be detected. addTo
 * records the model for debug validation, and handlePreBind and handlePostBind compare its state
 * against that record, naming the position when it differs. equals and hashCode cover the data
 * fields but treat every listener only as present or absent. reset returns all of it to defaults,
 * and the item_radio_banner layout applies when none is set.
 */
package com.ixderia.fm988.epoxy.fm.radio;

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

public class RadioBannerModel_ extends RadioBannerModel implements GeneratedModel<RadioBannerModel.Holder>, RadioBannerModelBuilder {
  /**
   * These are optional callbacks set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged, where null means none; reset clears all four.
   */
  private OnModelBoundListener<RadioBannerModel_, RadioBannerModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RadioBannerModel_, RadioBannerModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RadioBannerModel_, RadioBannerModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RadioBannerModel_, RadioBannerModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first, and addWithDebugValidation then records its state so the
    // checks in handlePreBind and handlePostBind have a baseline to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, RadioBannerModel.Holder dataBindingHolder,
      final int position) {
    // This fails with the given message if any setter changed the model after addTo, because the
    // values about to be bound would then differ from those the controller was given.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final RadioBannerModel.Holder object, int position) {
    // The bound callback runs here, and the check after it catches the case where the callback
    // itself changed the model during binding.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RadioBannerModel_ onBind(
      OnModelBoundListener<RadioBannerModel_, RadioBannerModel.Holder> onModelBoundListener) {
    // Every setter calls onMutation before assigning, so the parent can detect a change to an
    // already added model before the field is touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(RadioBannerModel.Holder dataBindingHolder) {
    // The parent's unbind runs first, and only then is the unbound callback told.
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public RadioBannerModel_ onUnbind(
      OnModelUnboundListener<RadioBannerModel_, RadioBannerModel.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RadioBannerModel.Holder dataBindingHolder) {
    // Here the callback runs before the parent's handling, the reverse of the order in unbind;
    // onVisibilityChanged below uses the same callback-first order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public RadioBannerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RadioBannerModel_, RadioBannerModel.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RadioBannerModel.Holder dataBindingHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public RadioBannerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RadioBannerModel_, RadioBannerModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public RadioBannerModel_ talentsString(String talentsString) {
    onMutation();
    // talentsString, isPlaying and imageUrl are inherited fields, so these setters write them
    // directly and the matching getters return them unchanged.
    this.talentsString = talentsString;
    return this;
  }

  public String talentsString() {
    return talentsString;
  }

  @Override
  public RadioBannerModel_ isPlaying(boolean isPlaying) {
    onMutation();
    this.isPlaying = isPlaying;
    return this;
  }

  public boolean isPlaying() {
    return isPlaying;
  }

  @Override
  public RadioBannerModel_ imageUrl(String imageUrl) {
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public RadioBannerModel_ listener(
      OnModelClickListener<RadioBannerModel_, RadioBannerModel.Holder> listener) {
    onMutation();
    // A model-aware listener is wrapped in WrappedEpoxyModelClickListener so it can be stored
    // through the same setListener as a plain click handler. A null argument clears the handler
    // instead of wrapping nothing.
    if (listener == null) {
        super.setListener(null);
    } else {
        super.setListener(new WrappedEpoxyModelClickListener<RadioBannerModel_, RadioBannerModel.Holder>(listener));
    }
    return this;
  }

  @Override
  public RadioBannerModel_ listener(View.OnClickListener listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  /**
   * This returns whatever the last listener call stored, so a model-aware listener comes back as
   * its wrapper.
   */
  public View.OnClickListener listener() {
    return super.getListener();
  }

  @Override
  public RadioBannerModel_ id(long id) {
    // Each id, layout, span size, show and hide override only forwards to the parent and returns
    // this as RadioBannerModel_, which keeps chained calls on the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public RadioBannerModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RadioBannerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RadioBannerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RadioBannerModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public RadioBannerModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RadioBannerModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RadioBannerModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RadioBannerModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RadioBannerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RadioBannerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder() {
    return new Holder();
  }

  @Override
  public RadioBannerModel_ reset() {
    // Clears the four callbacks, the three data fields and the click handler before the parent
    // reset. A reused model then starts from null text and URL, a false playing flag and no
    // listeners.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.talentsString = null;
    this.isPlaying = false;
    this.imageUrl = null;
    super.setListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RadioBannerModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RadioBannerModel_ that = (RadioBannerModel_) o;
    // Listeners are compared only as present or absent. Replacing one non-null callback with
    // another leaves two models equal, so a fresh lambda on each build does not count as a change.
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
    // This is a null-safe comparison: two nulls match, while null against any string does not.
    if (talentsString != null ? !talentsString.equals(that.talentsString) : that.talentsString != null) {
      return false;
    }
    if (isPlaying != that.isPlaying) {
      return false;
    }
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if ((getListener() == null) != (that.getListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows the same rules as equals so that equal models hash alike. For example, for the
    // isPlaying step, true adds 1 to 31 times the running value, while false, like any null field
    // or absent listener, adds 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (talentsString != null ? talentsString.hashCode() : 0);
    result = 31 * result + (isPlaying ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (getListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the three data fields and the click handler, then appends the parent's text; the
    // lifecycle callbacks are left out.
    return "RadioBannerModel_{"
        + "talentsString=" + talentsString
        + ", isPlaying=" + isPlaying
        + ", imageUrl=" + imageUrl
        + ", listener=" + getListener()
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_radio_banner;
  }
}
