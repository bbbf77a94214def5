/*
 * Describes a horizontal carousel row for an Epoxy controller: the caller sets attributes through
 * chained setters, the model is added to a controller, and bind copies the stored values onto a
 * CarouselModel view that buildView creates in code. A BitSet records which setters ran. It
 * decides which padding source and which sizing option apply, and it lets the diffing bind reapply
 * only the values that changed from the previous model. Setters call onMutation before storing a
 * value. The pre-bind and post-bind hooks validate that the model did not change after it was
 * added. Listeners are stored here and called from the matching lifecycle callbacks.
 */
package com.ixderia.fm988.epoxy.custom;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Epoxy model for {@link CarouselModel}. Tracks which attributes were set and, when rebinding,
 * only applies the values that differ from the previous model.
 */
public class CarouselModelModel_ extends EpoxyModel<CarouselModel> implements GeneratedModel<CarouselModel>, CarouselModelModelBuilder {
  private OnModelBoundListener<CarouselModelModel_, CarouselModel> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CarouselModelModel_, CarouselModel> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CarouselModelModel_, CarouselModel> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CarouselModelModel_, CarouselModel> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 is addCustomItemDecoration, 1 hasFixedSize, 2 numViewsToShowOnScreen, 3
   * initialPrefetchItemCount, 4 paddingRes, 5 paddingDp, 6 padding and 7 models. The setters keep
   * bits 2 and 3 from being set together, and allow at most one of bits 4 to 6.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(8);

  private Function1<? super Context, ? extends RecyclerView.ItemDecoration> addCustomItemDecoration = null;

  private boolean hasFixedSize = false;

  private float numViewsToShowOnScreen = 0F;

  private int initialPrefetchItemCount = 0;

  private int paddingRes = 0;

  /**
   * -1 is the starting value, and bind passes it to setPaddingDp when no padding setter has been
   * called.
   */
  private int paddingDp = -1;

  private Carousel.Padding padding = null;

  /**
   * Has no default and is required: addTo throws unless models() has set bit 7.
   */
  private List<? extends EpoxyModel<?>> models;

  @Override
  public void addTo(EpoxyController controller) {
    // The required-models check runs only after the base class and debug validation have handled
    // the controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(7)) {
      throw new IllegalStateException("A value is required for setModels");
    }
  }

  @Override
  protected CarouselModel buildView(ViewGroup parent) {
    // The view is built in code, so layout and getDefaultLayout throw. Its width matches the
    // parent and its height wraps the content.
    CarouselModel carouselModel_ = new CarouselModel(parent.getContext());
    carouselModel_.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return carouselModel_;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CarouselModel carouselModel_,
      final int position) {
    // Compares the model's current state with its state when it was added, so a change made in
    // between fails before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(CarouselModel carouselModel_) {
    super.bind(carouselModel_);
    // Padding sources are checked in order: resource id, then dp, then a Padding object. If none
    // was set, the view gets setPaddingDp(-1).
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      carouselModel_.setPaddingRes(paddingRes);
    } else if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      carouselModel_.setPaddingDp(paddingDp);
    } else if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      carouselModel_.setPadding(padding);
    } else {
      carouselModel_.setPaddingDp(paddingDp);
    }
    carouselModel_.addCustomItemDecoration(addCustomItemDecoration);
    carouselModel_.setHasFixedSize(hasFixedSize);
    // Exactly one sizing call is made. numViewsToShowOnScreen wins if bit 2 is set, otherwise
    // initialPrefetchItemCount if bit 3 is set. Otherwise the default 0F goes to
    // setNumViewsToShowOnScreen.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      carouselModel_.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      carouselModel_.setInitialPrefetchItemCount(initialPrefetchItemCount);
    } else {
      carouselModel_.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    }
    carouselModel_.setModels(models);
  }

  @Override
  public void bind(CarouselModel carouselModel_, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to compare against, so the full bind
    // runs.
    if (!(previousModel instanceof CarouselModelModel_)) {
      bind(carouselModel_);
      return;
    }
    CarouselModelModel_ that = (CarouselModelModel_) previousModel;
    super.bind(carouselModel_);
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (paddingRes != that.paddingRes) {
        carouselModel_.setPaddingRes(paddingRes);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (paddingDp != that.paddingDp) {
        carouselModel_.setPaddingDp(paddingDp);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      // If the previous model did not use a Padding object, the view's padding came from another
      // source, so it is always reapplied, even when both values are null.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(6)) {
        carouselModel_.setPadding(padding);
      } else if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
        carouselModel_.setPadding(padding);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4) || that.assignedAttributes_epoxyGeneratedModel.get(5) || that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      carouselModel_.setPaddingDp(paddingDp);
    }
    // Only a change between null and non-null triggers the call. Two different non-null functions
    // count as unchanged.
    if ((addCustomItemDecoration == null) != (that.addCustomItemDecoration == null)) {
      carouselModel_.addCustomItemDecoration(addCustomItemDecoration);
    }
    if (hasFixedSize != that.hasFixedSize) {
      carouselModel_.setHasFixedSize(hasFixedSize);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      // Float.compare treats NaN as equal to NaN, and 0.0f as different from -0.0f.
      if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
        carouselModel_.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
        carouselModel_.setInitialPrefetchItemCount(initialPrefetchItemCount);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2) || that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      carouselModel_.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    }
    // Lists are compared with equals, so a new list holding equal models skips setModels.
    if (models != null ? !models.equals(that.models) : that.models != null) {
      carouselModel_.setModels(models);
    }
  }

  @Override
  public void handlePostBind(final CarouselModel object, final int position) {
    // The listener runs first. The validation then fails if the bind or the listener changed the
    // model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CarouselModelModel_ onBind(
      OnModelBoundListener<CarouselModelModel_, CarouselModel> listener) {
    // Each listener setter calls onMutation like the attribute setters. The listeners affect
    // equals and hashCode through their nullness.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CarouselModel object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // clear is called on the view after the unbind listener has run.
    object.clear();
  }

  @Override
  public CarouselModelModel_ onUnbind(
      OnModelUnboundListener<CarouselModelModel_, CarouselModel> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CarouselModel object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is told first, then the base class handles the same visibility event.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CarouselModelModel_ onVisibilityStateChanged(
          OnModelVisibilityStateChangedListener<CarouselModelModel_, CarouselModel> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CarouselModel object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CarouselModelModel_ onVisibilityChanged(
          OnModelVisibilityChangedListener<CarouselModelModel_, CarouselModel> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public Function1<? super Context, ? extends RecyclerView.ItemDecoration> addCustomItemDecoration() {
    return addCustomItemDecoration;
  }

  /**
   * Registers an item decoration
   *
   * @param addCustomItemDecoration The new addCustomItemDecoration value
   */
  public CarouselModelModel_ addCustomItemDecoration(
      @Nullable Function1<? super Context, ? extends RecyclerView.ItemDecoration> addCustomItemDecoration) {
    // Records that the decoration was set, but bind calls addCustomItemDecoration on every full
    // bind, whether or not this bit is set.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.addCustomItemDecoration = addCustomItemDecoration;
    return this;
  }

  public boolean hasFixedSize() {
    return hasFixedSize;
  }

  /**
   * Marks a RecyclerView's size as independent of the adapter's itemCount. This may help
   * performance if changing the adapter's contents does not change the RecyclerView's layout.
   *
   * @param hasFixedSize The new hasFixedSize value
   */
  public CarouselModelModel_ hasFixedSize(boolean hasFixedSize) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.hasFixedSize = hasFixedSize;
    return this;
  }

  public float numViewsToShowOnScreenFloat() {
    return numViewsToShowOnScreen;
  }

  /**
   * Clears a previously set initialPrefetchItemCount.
   *
   * @param numViewsToShowOnScreen Number of views to show on-screen.
   */
  public CarouselModelModel_ numViewsToShowOnScreen(float numViewsToShowOnScreen) {
    // Sets bit 2 and clears bit 3, and resets initialPrefetchItemCount to 0. For example,
    // initialPrefetchItemCount(3) followed by numViewsToShowOnScreen(2.5f) leaves only bit 2, so
    // bind calls setNumViewsToShowOnScreen(2.5f).
    assignedAttributes_epoxyGeneratedModel.set(2);
    assignedAttributes_epoxyGeneratedModel.clear(3);
    this.initialPrefetchItemCount = 0;
    onMutation();
    this.numViewsToShowOnScreen = numViewsToShowOnScreen;
    return this;
  }

  public int initialPrefetchItemCountInt() {
    return initialPrefetchItemCount;
  }

  /**
   * Clears a previously set numViewsToShowOnScreen. Default = 0.
   *
   * @param initialPrefetchItemCount Number of items to prefetch
   */
  public CarouselModelModel_ initialPrefetchItemCount(int initialPrefetchItemCount) {
    // Mirrors numViewsToShowOnScreen: bit 3 wins, and the float is reset to 0F so the two setters
    // never both apply.
    assignedAttributes_epoxyGeneratedModel.set(3);
    assignedAttributes_epoxyGeneratedModel.clear(2);
    this.numViewsToShowOnScreen = 0F;
    onMutation();
    this.initialPrefetchItemCount = initialPrefetchItemCount;
    return this;
  }

  public int paddingResInt() {
    return paddingRes;
  }

  /**
   * Clears a previously set paddingDp or padding.
   *
   * @param paddingRes The padding as a dimension resource id
   */
  public CarouselModelModel_ paddingRes(@DimenRes int paddingRes) {
    // Chooses the resource id as the padding source. It clears bits 5 and 6 and resets paddingDp
    // to -1 and padding to null, so equals and hashCode ignore the replaced values.
    assignedAttributes_epoxyGeneratedModel.set(4);
    assignedAttributes_epoxyGeneratedModel.clear(5);
    this.paddingDp = -1;
    assignedAttributes_epoxyGeneratedModel.clear(6);
    this.padding = null;
    onMutation();
    this.paddingRes = paddingRes;
    return this;
  }

  public int paddingDpInt() {
    return paddingDp;
  }

  /**
   * Padding in dp
   *
   * @param paddingDp The padding in dp
   */
  public CarouselModelModel_ paddingDp(int paddingDp) {
    // Chooses dp padding. It clears the resource id back to 0 and the Padding object back to null.
    assignedAttributes_epoxyGeneratedModel.set(5);
    assignedAttributes_epoxyGeneratedModel.clear(4);
    this.paddingRes = 0;
    assignedAttributes_epoxyGeneratedModel.clear(6);
    this.padding = null;
    onMutation();
    this.paddingDp = paddingDp;
    return this;
  }

  public Carousel.Padding paddingPadding() {
    return padding;
  }

  /**
   * Clears a previously set paddingRes or paddingDp.
   *
   * @param padding The padding values
   */
  public CarouselModelModel_ padding(@Nullable Carousel.Padding padding) {
    // Chooses a Padding object, which may be null. Bit 6 is still set, so bind calls
    // setPadding(null) rather than falling back to the default dp value.
    assignedAttributes_epoxyGeneratedModel.set(6);
    assignedAttributes_epoxyGeneratedModel.clear(4);
    this.paddingRes = 0;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    this.paddingDp = -1;
    onMutation();
    this.padding = padding;
    return this;
  }

  public List<? extends EpoxyModel<?>> models() {
    return models;
  }

  /**
   * @param models The list of model objects to bind to the carousel
   */
  public CarouselModelModel_ models(List<? extends EpoxyModel<?>> models) {
    // A null list is rejected before bit 7 is set, so the model still counts as lacking models.
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    this.models = models;
    return this;
  }

  @Override
  public CarouselModelModel_ id(long id) {
    // Each id overload delegates to the base class and returns this with the concrete type, so
    // chaining can continue.
    super.id(id);
    return this;
  }

  @Override
  public CarouselModelModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CarouselModelModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CarouselModelModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CarouselModelModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public CarouselModelModel_ id(CharSequence key, long identifier) {
    super.id(key, identifier);
    return this;
  }

  @Override
  public CarouselModelModel_ layout(int l) {
    // There is no layout resource, because buildView creates the view directly.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CarouselModelModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CarouselModelModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CarouselModelModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CarouselModelModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The carousel always takes the full width of a grid row. For example, with 4 total spans it
    // returns 4.
    return totalSpanCount;
  }

  @Override
  public CarouselModelModel_ reset() {
    // Every field returns to its declared starting value, including paddingDp to -1. All bits are
    // cleared, so models must be set again before addTo.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    addCustomItemDecoration = null;
    hasFixedSize = false;
    numViewsToShowOnScreen = 0F;
    initialPrefetchItemCount = 0;
    paddingRes = 0;
    paddingDp = -1;
    padding = null;
    models = null;
    super.reset();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Asks the adapter to save and restore this view's state when it is recycled.
    return true;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {return true;}
    if (!(o instanceof CarouselModelModel_)) {return false;}
    if (!super.equals(o)) {return false;}
    CarouselModelModel_ that = (CarouselModelModel_) o;
    // Listeners and the decoration function are compared by nullness only, so models that differ
    // only in their lambdas are equal.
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
    if ((addCustomItemDecoration == null) != (that.addCustomItemDecoration == null)) {
      return false;
    }
    if (hasFixedSize != that.hasFixedSize) {
      return false;
    }
    // Uses the same Float.compare rule as bind, so a model is unequal exactly when the diffing
    // bind would reapply the value.
    if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
      return false;
    }
    if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
      return false;
    }
    if (paddingRes != that.paddingRes) {
      return false;
    }
    if (paddingDp != that.paddingDp) {
      return false;
    }
    if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
      return false;
    }
    if (models != null ? !models.equals(that.models) : that.models != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (addCustomItemDecoration != null ? 1 : 0);
    result = 31 * result + (hasFixedSize ? 1 : 0);
    // Zero adds 0. Any other value adds its bit pattern, for example 1.5f adds 0x3FC00000. Because
    // the test uses !=, -0.0f also hashes to 0.
    result = 31 * result + (numViewsToShowOnScreen != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen) : 0);
    result = 31 * result + initialPrefetchItemCount;
    result = 31 * result + paddingRes;
    result = 31 * result + paddingDp;
    result = 31 * result + (padding != null ? padding.hashCode() : 0);
    result = 31 * result + (models != null ? models.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and the decoration function are left out. The base class's description is appended
    // after the closing brace.
    return "CarouselModelModel_{"
        + "hasFixedSize_Boolean=" + hasFixedSize
        + ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen
        + ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount
        + ", paddingRes_Int=" + paddingRes
        + ", paddingDp_Int=" + paddingDp
        + ", padding_Padding=" + padding
        + ", models_List=" + models
        + "}"
        + super.toString();
  }
}
