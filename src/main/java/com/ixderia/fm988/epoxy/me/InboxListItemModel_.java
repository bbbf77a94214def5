/*
 * Implements the inbox row builder on top of InboxListItemModel, storing a title, message, date
 * and type, two click listeners and four lifecycle listeners. Each setter calls onMutation before
 * writing, so the Epoxy base model can check that the change is allowed, and then returns this for
 * chaining. addTo records the model's state, and handlePreBind and handlePostBind compare against
 * it, so a change made after adding or during binding is reported. equals and hashCode feed
 * Epoxy's diffing and look only at whether listeners are set, not at which ones. reset clears
 * every stored value.
 */
package com.ixderia.fm988.epoxy.me;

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

public class InboxListItemModel_ extends InboxListItemModel implements GeneratedModel<InboxListItemModel.Holder>, InboxListItemModelBuilder {
  /**
   * Optional lifecycle callbacks: each stays null until its setter runs and is invoked only when
   * non-null.
   */
  private OnModelBoundListener<InboxListItemModel_, InboxListItemModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<InboxListItemModel_, InboxListItemModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<InboxListItemModel_, InboxListItemModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<InboxListItemModel_, InboxListItemModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The base addTo runs first, then the state is recorded so the bind-time checks below have
   * something to compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Before binding, fails with this message if the model's values differ from what was recorded
   * when it was added.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final InboxListItemModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so a listener that changes the model during binding
   * is caught with the second message.
   */
  @Override
  public void handlePostBind(final InboxListItemModel.Holder object, int position) {
    if(onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Like every setter here, this calls onMutation before storing, so the base class can check
   * changes to a model already in use; passing null removes the callback.
   */
  @Override
  public InboxListItemModel_ onBind(
      OnModelBoundListener<InboxListItemModel_, InboxListItemModel.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base unbind runs before the listener, so the listener sees the holder after the base class
   * has finished its own unbind work.
   */
  @Override
  public void unbind(InboxListItemModel.Holder holder) {
    super.unbind(holder);
    if(onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public InboxListItemModel_ onUnbind(
      OnModelUnboundListener<InboxListItemModel_, InboxListItemModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener runs first, then the base handling; the listener receives the model, the holder
   * and the state code, in that order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, InboxListItemModel.Holder object) {
    if(onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public InboxListItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InboxListItemModel_, InboxListItemModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Forwards the visible fractions and pixel sizes to the listener before the base class sees
   * them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, InboxListItemModel.Holder object) {
    if(onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public InboxListItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InboxListItemModel_, InboxListItemModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Text setters store the value directly, and the matching no-argument methods read it back.
   */
  @Override
  public InboxListItemModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  @Override
  public InboxListItemModel_ message(String message) {
    onMutation();
    this.message = message;
    return this;
  }

  public String message() {
    return this.message;
  }

  @Override
  public InboxListItemModel_ dateCreated(String dateCreated) {
    onMutation();
    this.dateCreated = dateCreated;
    return this;
  }

  public String dateCreated() {
    return this.dateCreated;
  }

  @Override
  public InboxListItemModel_ type(String type) {
    onMutation();
    this.type = type;
    return this;
  }

  public String type() {
    return this.type;
  }

  /**
   * The model-aware listener is wrapped in WrappedEpoxyModelClickListener, which turns a plain
   * view click into a call that carries this model and its holder. Null is passed through
   * unwrapped, so the stored listener is simply cleared.
   */
  @Override
  public InboxListItemModel_ rewardClickListener(
      OnModelClickListener<InboxListItemModel_, InboxListItemModel.Holder> rewardClickListener) {
    onMutation();
    if (rewardClickListener == null) {
      super.setRewardClickListener(null);
    } else {
      super.setRewardClickListener(new WrappedEpoxyModelClickListener<>(rewardClickListener));
    }
    return this;
  }

  /**
   * The plain View form is handed to the base setter as given, without wrapping.
   */
  @Override
  public InboxListItemModel_ rewardClickListener(View.OnClickListener rewardClickListener) {
    onMutation();
    super.setRewardClickListener(rewardClickListener);
    return this;
  }

  public View.OnClickListener rewardClickListener() {
    return super.getRewardClickListener();
  }

  /**
   * Same wrapping and null handling as rewardClickListener above.
   */
  @Override
  public InboxListItemModel_ itemClickListener(
      OnModelClickListener<InboxListItemModel_, InboxListItemModel.Holder> itemClickListener) {
    onMutation();
    if (itemClickListener == null) {
      super.setItemClickListener(null);
    } else {
      super.setItemClickListener(new WrappedEpoxyModelClickListener<>(itemClickListener));
    }
    return this;
  }

  @Override
  public InboxListItemModel_ itemClickListener(View.OnClickListener itemClickListener) {
    onMutation();
    super.setItemClickListener(itemClickListener);
    return this;
  }

  public View.OnClickListener itemClickListener() {
    return super.getItemClickListener();
  }

  /**
   * The id, layout, span and visibility overloads delegate to the base model and only narrow the
   * return type to InboxListItemModel_, so a chain keeps the full type.
   */
  @Override
  public InboxListItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InboxListItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InboxListItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InboxListItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InboxListItemModel_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public InboxListItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public InboxListItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public InboxListItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public InboxListItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InboxListItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InboxListItemModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns a fresh holder on each call; Epoxy asks for one per created view.
   */
  @Override
  protected InboxListItemModel.Holder createNewHolder() {
    return new InboxListItemModel.Holder();
  }

  /**
   * Clears the four lifecycle listeners, the four text fields and both click listeners, and lets
   * the base class reset its own state last.
   */
  @Override
  public InboxListItemModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    this.message = null;
    this.dateCreated = null;
    this.type = null;
    super.setRewardClickListener(null);
    super.setItemClickListener(null);
    super.reset();
    return this;
  }

  /**
   * Only InboxListItemModel_ instances can match, and the base comparison must pass before any
   * field here is checked.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof InboxListItemModel_)) return false;
    if (!super.equals(o)) return false;
    InboxListItemModel_ that = (InboxListItemModel_) o;
    // Listeners count only as set or unset, so two models with different non-null listeners are
    // equal. Passing a new lambda on every build therefore does not make Epoxy rebind an otherwise
    // unchanged row.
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
    // Text fields compare by value, with null equal only to null.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (message != null ? !message.equals(that.message) : that.message != null) {
      return false;
    }
    if (dateCreated != null ? !dateCreated.equals(that.dateCreated) : that.dateCreated != null) {
      return false;
    }
    if (type != null ? !type.equals(that.type) : that.type != null) {
      return false;
    }
    if ((getRewardClickListener() == null) != (that.getRewardClickListener() == null)) {
      return false;
    }
    if ((getItemClickListener() == null) != (that.getItemClickListener() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals so that equal models hash alike. Each step is 31 * result plus the next part,
   * where a set listener adds 1 and an unset one adds 0. For example, with a base hash of 2 and
   * only the bound listener set, the first two steps give 31 * 2 + 1 = 63, then 63 * 31 + 0 =
   * 1953.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (message != null ? message.hashCode() : 0);
    result = 31 * result + (dateCreated != null ? dateCreated.hashCode() : 0);
    result = 31 * result + (type != null ? type.hashCode() : 0);
    result = 31 * result + (getRewardClickListener() != null ? 1 : 0);
    result = 31 * result + (getItemClickListener() != null ? 1 : 0);
    return result;
  }

  /**
   * Lists the four text fields and both click listeners, followed by the base class's own text;
   * the lifecycle listeners are left out.
   */
  @Override
  public String toString() {
    return "InboxListItemModel_{" +
        "title=" + title +
        ", message=" + message +
        ", dateCreated=" + dateCreated +
        ", type=" + type +
        ", rewardClickListener=" + getRewardClickListener() +
        ", itemClickListener=" + getItemClickListener() +
        "}" + super.toString();
  }

  /**
   * The layout used when layout() was not called on this model.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_inbox;
  }

}
