/*
 * Implements the chained topic-row builder on top of TopicsListItemModel, writing each value into
 * the inherited field and calling onMutation before every write so Epoxy can reject changes made
 * after the model was added to a controller. The controller calls addTo once; then, around each
 * binding, it calls handlePreBind before and handlePostBind after, and later unbind. The optional
 * bound, unbound and visibility callbacks held here are fired from those hooks. equals and
 * hashCode drive Epoxy's diffing and its changed-state checks, so any property that shapes the row
 * must appear in both. reset returns the instance to defaults.
 */
package com.ixderia.fm988.epoxy.feeds.topics;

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
public class TopicsListItemModel_ extends TopicsListItemModel implements GeneratedModel<TopicsListItemModel.Holder>,
        TopicsListItemModelBuilder {
  /**
   * Optional lifecycle callbacks set through the builder, where null means none. Only whether each
   * is set, not which object it is, counts in equals and hashCode.
   */
  private OnModelBoundListener<TopicsListItemModel_, TopicsListItemModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TopicsListItemModel_, TopicsListItemModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TopicsListItemModel_, TopicsListItemModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TopicsListItemModel_, TopicsListItemModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after registering, capturing the model's current hashCode so the bind hooks can later
    // tell whether a setter ran after adding.
    addWithDebugValidation(controller);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void handlePreBind(final EpoxyViewHolder holder, final TopicsListItemModel.Holder dataBindingHolder,
      final int position) {
    // Recomputes hashCode and compares it with the value captured in addTo. A different value
    // means a property changed after adding, and Epoxy reports it with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void handlePostBind(final TopicsListItemModel.Holder holder, int position) {
    // The bound callback runs after the row's own binding, so it sees a populated holder. The
    // check that follows catches a callback or bind that changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TopicsListItemModel_ onBind(
      OnModelBoundListener<TopicsListItemModel_, TopicsListItemModel.Holder> onModelBoundListener) {
    // onMutation comes before the assignment so that a model already added can be refused before
    // any of its state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void unbind(final TopicsListItemModel.Holder dataBindingHolder) {
    // The base unbind runs first; then the unbound callback gets the same holder.
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public TopicsListItemModel_ onUnbind(
      OnModelUnboundListener<TopicsListItemModel_, TopicsListItemModel.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void onVisibilityStateChanged(final int visibilityState,
      final TopicsListItemModel.Holder dataBindingHolder) {
    // The callback fires before the base model's own visibility handling and receives the state
    // code unchanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public TopicsListItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TopicsListItemModel_, TopicsListItemModel.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
      final int visibleHeight, final int visibleWidth,
      final TopicsListItemModel.Holder dataBindingHolder) {
    // Same order as the state callback: listener first, then the base model, with all four
    // measurements passed through unchanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public TopicsListItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TopicsListItemModel_, TopicsListItemModel.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public TopicsListItemModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  /**
   * Getters skip onMutation, so reading stays allowed after the model is added.
   */
  public String title() {
    return this.title;
  }

  @Override
  public TopicsListItemModel_ subtitle(String subtitle) {
    onMutation();
    this.subtitle = subtitle;
    return this;
  }

  public String subtitle() {
    return this.subtitle;
  }

  @Override
  public TopicsListItemModel_ thumbnailUrl(String thumbnailUrl) {
    onMutation();
    this.thumbnailUrl = thumbnailUrl;
    return this;
  }

  public String thumbnailUrl() {
    return this.thumbnailUrl;
  }

  @Override
  public TopicsListItemModel_ isFavourite(boolean isFavourite) {
    onMutation();
    this.isFavourite = isFavourite;
    return this;
  }

  public boolean isFavourite() {
    return this.isFavourite;
  }

  @Override
  public TopicsListItemModel_ listener(OnModelClickListener<TopicsListItemModel_, TopicsListItemModel.Holder> listener) {
    onMutation();
    // A null listener clears the field. A non-null one is wrapped so that a plain view click
    // reaches the model-aware callback with this model and its holder.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public TopicsListItemModel_ listener(View.OnClickListener listener) {
    onMutation();
    // Shares the field with the wrapping overload, so this call replaces any model-aware listener
    // set earlier.
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return this.listener;
  }

  @Override
  public TopicsListItemModel_ favoriteClickListener(
      OnModelClickListener<TopicsListItemModel_, TopicsListItemModel.Holder> favoriteClickListener) {
    onMutation();
    // Same null and wrap handling as listener: null clears the favourite handler, anything else is
    // wrapped to receive this model and holder.
    if (favoriteClickListener == null) {
      this.favoriteClickListener = null;
    } else {
      this.favoriteClickListener = new WrappedEpoxyModelClickListener<>(favoriteClickListener);
    }
    return this;
  }

  @Override
  public TopicsListItemModel_ favoriteClickListener(View.OnClickListener favoriteClickListener) {
    onMutation();
    this.favoriteClickListener = favoriteClickListener;
    return this;
  }

  public View.OnClickListener favoriteClickListener() {
    return this.favoriteClickListener;
  }

  @Override
  public TopicsListItemModel_ position(int position) {
    onMutation();
    this.position = position;
    return this;
  }

  public int position() {
    return this.position;
  }

  @Override
  public TopicsListItemModel_ shouldShowAds(boolean shouldShowAds) {
    onMutation();
    this.shouldShowAds = shouldShowAds;
    return this;
  }

  public boolean shouldShowAds() {
    return this.shouldShowAds;
  }

  @Override
  public TopicsListItemModel_ id(long id) {
    // The id, layout, span and visibility overloads only delegate to EpoxyModel and narrow the
    // return type so chaining keeps this class.
    super.id(id);
    return this;
  }

  @Override
  public TopicsListItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TopicsListItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TopicsListItemModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public TopicsListItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TopicsListItemModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TopicsListItemModel_ layout(int layRes) {
    super.layout(layRes);
    return this;
  }

  @Override
  public TopicsListItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TopicsListItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TopicsListItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TopicsListItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TopicsListItemModel.Holder createNewHolder() {
    // Epoxy calls this for each new view it creates for the row, giving each view its own holder.
    return new TopicsListItemModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used only when layout(int) was never called on the model.
    return R.layout.item_feeds_topic;
  }

  @Override
  public TopicsListItemModel_ reset() {
    // Clears every property declared for the row to its Java default (null, false or 0), then lets
    // the base model reset its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    title = null;
    subtitle = null;
    thumbnailUrl = null;
    isFavourite = false;
    listener = null;
    favoriteClickListener = null;
    position = 0;
    shouldShowAds = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if(!(o instanceof TopicsListItemModel_)) return false;
    // The base comparison runs first, so two rows with equal fields but different ids or layouts
    // are still unequal.
    if (!super.equals(o)) return false;
    TopicsListItemModel_ that = (TopicsListItemModel_) o;
    // Callbacks and listeners compare only by being set or not. Swapping one non-null lambda for
    // another keeps the models equal, so that change alone does not make Epoxy rebind the row.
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
    // Null-safe string comparison: two null titles are equal, and a null title never equals a set
    // one.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      return false;
    }
    if (thumbnailUrl != null ? !thumbnailUrl.equals(that.thumbnailUrl) : that.thumbnailUrl != null) {
      return false;
    }
    if(isFavourite != that.isFavourite) return false;
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if ((favoriteClickListener == null) != (that.favoriteClickListener == null)) {
      return false;
    }
    if(position != that.position) return false;
    if(shouldShowAds != that.shouldShowAds) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Folds fields in the same order as equals, using factor 31. For example, with a running
    // result of 10, position 3 gives 31*10+3 = 313. Folding in shouldShowAds then gives 9703 when
    // it is false and 9704 when it is true. int overflow simply wraps, which does not harm
    // hashing.
    int result = super.hashCode();
    // Listeners contribute only 0 or 1, matching equals, which looks at presence alone.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    result = 31 * result + (thumbnailUrl != null ? thumbnailUrl.hashCode() : 0);
    result = 31 * result + (isFavourite ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (favoriteClickListener != null ? 1 : 0);
    result = 31 * result + position;
    result = 31 * result + (shouldShowAds ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The two click listeners print through their own toString. The bound, unbound and visibility
    // callbacks are left out. The base model's text is appended after the closing brace.
    return "TopicsListItemModel_{" +
        "title=" + title +
        ", subtitle=" + subtitle +
        ", thumbnailUrl=" + thumbnailUrl +
        ", isFavourite=" + isFavourite +
        ", listener=" + listener +
        ", favoriteClickListener=" + favoriteClickListener +
        ", position=" + position +
        ", shouldShowAds=" + shouldShowAds +
        "}" + super.toString();
  }
}
