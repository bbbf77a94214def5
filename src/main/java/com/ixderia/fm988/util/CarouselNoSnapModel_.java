/*
 * Epoxy model that creates a CarouselNoSnap in code and pushes its settings onto the view when
 * bound. Builder setters record each setting as a bit in assignedAttributes. Settings fall into
 * exclusive groups: numViewsToShowOnScreen or initialPrefetchItemCount, and paddingRes, paddingDp
 * or padding. Setting one member of a group clears the others. The bind methods read those bits to
 * pick which setter reaches the view, and the diffing bind only applies values that differ from
 * the previous model. A list of child models is required before the model can be added to a
 * controller.
 */
package com.ixderia.fm988.util;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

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

/**
 * Model for a CarouselNoSnap built in code, not from a layout resource. It always spans the full
 * row of a grid.
 */
public class CarouselNoSnapModel_ extends EpoxyModel<CarouselNoSnap> implements GeneratedModel<CarouselNoSnap>, CarouselNoSnapModelBuilder {

    /**
     * These four listener fields are set by onBind, onUnbind and the two visibility setters, and
     * are cleared by reset.
     */
    private OnModelBoundListener<CarouselNoSnapModel_, CarouselNoSnap> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<CarouselNoSnapModel_, CarouselNoSnap> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<CarouselNoSnapModel_, CarouselNoSnap> onModelVisibilityChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<CarouselNoSnapModel_, CarouselNoSnap> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    public CarouselNoSnapModel_() {
    }

    /**
     * The models check runs after super.addTo and the debug validation, so a model without
     * children fails as it is added, not later during binding.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedAttributes.get(6)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    /**
     * Bit meanings: 0 hasFixedSize, 1 numViewsToShowOnScreen, 2 initialPrefetchItemCount, 3
     * paddingRes, 4 paddingDp, 5 padding, 6 models. Bits 1–2 and 3–5 are kept mutually exclusive
     * by the setters.
     */
    private final BitSet assignedAttributes = new BitSet(7);

    private boolean hasFixedSize = false;

    /**
     * 0F and 0 are the values passed to the view when no size option is chosen; reset returns
     * these fields to them.
     */
    private float numViewsToShowOnScreen = 0F;

    private int initialPrefetchItemCount = 0;

    private int paddingRes = 0;

    /**
     * -1 is the value bind passes to setPaddingDp when no padding option was set, and the value
     * every other padding setter restores.
     */
    private int paddingDp = -1;

    @Nullable
    private Carousel.Padding padding = null;

    private List<? extends EpoxyModel<?>> models;

    @Override
    protected CarouselNoSnap buildView(ViewGroup parent) {
        // Width fills the parent and height wraps the carousel's content; MarginLayoutParams
        // leaves room for margins set later.
        CarouselNoSnap v = new CarouselNoSnap(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    @SuppressWarnings({"unchecked", "MethodInvocationCanBeCollapsed"})
    public void handlePreBind(final EpoxyViewHolder holder, final CarouselNoSnap v,
            final int position) {
        // Fails the bind if the model was changed after being added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(CarouselNoSnap object) {
        super.bind(object);
        // Padding goes to the view by priority: resource (bit 3), then dp (bit 4), then the
        // Padding object (bit 5). Since the setters clear each other, only one bit can be on.
        if (assignedAttributes.get(3)) {
            object.setPaddingRes(paddingRes);
        } else {
            if (assignedAttributes.get(4)) {
                object.setPaddingDp(paddingDp);
            } else {
                if (assignedAttributes.get(5)) {
                    object.setPadding(padding);
                } else {
                    // No padding option chosen: passes the default -1.
                    object.setPaddingDp(paddingDp);
                }
            }
        }
        object.setHasFixedSize(hasFixedSize);
        // numViewsToShowOnScreen wins if set; otherwise initialPrefetchItemCount; with neither
        // set, 0F is passed as numViewsToShowOnScreen.
        if (assignedAttributes.get(1)) {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        } else {
            if (assignedAttributes.get(2)) {
                object.setInitialPrefetchItemCount(initialPrefetchItemCount);
            } else {
                object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
            }
        }
        // Children are handed over last, after padding and size options are in place.
        object.setModels(models);
    }

    @Override
    public void bind(CarouselNoSnap object, EpoxyModel previousModel) {
        if (!(previousModel instanceof CarouselNoSnapModel_)) {
            bind(object);
            return;
        }
        CarouselNoSnapModel_ that = (CarouselNoSnapModel_) previousModel;
        super.bind(object);
        if (assignedAttributes.get(3)) {
            // Same resource id as before means the view already has this padding.
            if (paddingRes != that.paddingRes) {
                object.setPaddingRes(paddingRes);
            }
        } else {
            if (assignedAttributes.get(4)) {
                if (paddingDp != that.paddingDp) {
                    object.setPaddingDp(paddingDp);
                }
            } else {
                if (assignedAttributes.get(5)) {
                    // If the previous model also used a Padding object, the objects are compared
                    // with equals, null-safe. Otherwise the padding is always set, because the
                    // view holds padding from another option.
                    if (that.assignedAttributes.get(5)) {
                        if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
                            object.setPadding(padding);
                        }
                    } else {
                        object.setPadding(padding);
                    }
                } else {
                    // This model has no padding option but the previous one had one, so the view
                    // is put back to the default -1. For example, going from paddingRes(R) to
                    // nothing calls setPaddingDp(-1). When neither model had one, the view already
                    // holds the default.
                    if (that.assignedAttributes.get(3) || that.assignedAttributes.get(4) || that.assignedAttributes.get(5)) {
                        object.setPaddingDp(paddingDp);
                    }
                }
            }
        }
        if (hasFixedSize != that.hasFixedSize) {
            object.setHasFixedSize(hasFixedSize);
        }
        if (assignedAttributes.get(1)) {
            if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
                object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
            }
        } else {
            if (assignedAttributes.get(2)) {
                if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
                    object.setInitialPrefetchItemCount(initialPrefetchItemCount);
                }
            } else {
                // Like the padding case: with no size option here but one on the previous model,
                // the view is reset to numViewsToShowOnScreen 0F.
                if (that.assignedAttributes.get(1) || that.assignedAttributes.get(2)) {
                    object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
                }
            }
        }
        // Lists are compared element by element with List.equals, so a new but equal list skips
        // setModels.
        if (models != null ? !models.equals(that.models) : that.models != null) {
            object.setModels(models);
        }
    }

    @Override
    public void handlePostBind(CarouselNoSnap object, int position) {
        // The bound listener runs before the second check, so a listener that changes the model
        // makes this check throw.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public CarouselNoSnapModel_ onBind(
            OnModelBoundListener<CarouselNoSnapModel_, CarouselNoSnap> listener) {
        // onMutation comes before the change so Epoxy can check the model is not changed after
        // being added. The same order holds in every setter below.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(CarouselNoSnap object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // Clears the carousel after the unbound listener runs, so the listener still sees the
        // view's contents.
        object.clear();
    }

    @Override
    public CarouselNoSnapModel_ onUnbind(
            OnModelUnboundListener<CarouselNoSnapModel_, CarouselNoSnap> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CarouselNoSnap object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // The custom listener is told first, then the base model.
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public CarouselNoSnapModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CarouselNoSnapModel_, CarouselNoSnap> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, CarouselNoSnap object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public CarouselNoSnapModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<CarouselNoSnapModel_, CarouselNoSnap> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    public CarouselNoSnapModel_ hasFixedSize(boolean hasFixedSize) {
        assignedAttributes.set(0);
        onMutation();
        this.hasFixedSize = hasFixedSize;
        return this;
    }

    public boolean hasFixedSize() {
        return hasFixedSize;
    }

    public CarouselNoSnapModel_ numViewsToShowOnScreen(float numViewsToShowOnScreen) {
        // Choosing a view count drops any prefetch count: its bit is cleared and its value returns
        // to 0, so only one option reaches the view.
        assignedAttributes.set(1);
        assignedAttributes.clear(2);
        initialPrefetchItemCount = 0;
        onMutation();
        this.numViewsToShowOnScreen = numViewsToShowOnScreen;
        return this;
    }

    public float numViewsToShowOnScreenFloat() {
        return numViewsToShowOnScreen;
    }

    /**
     * The reverse of numViewsToShowOnScreen: this clears bit 1 and zeroes the view count.
     */
    public CarouselNoSnapModel_ initialPrefetchItemCount(int initialPrefetchItemCount) {
        assignedAttributes.set(2);
        assignedAttributes.clear(1);
        numViewsToShowOnScreen = 0F;
        onMutation();
        this.initialPrefetchItemCount = initialPrefetchItemCount;
        return this;
    }

    public int initialPrefetchItemCountInt() {
        return initialPrefetchItemCount;
    }

    /**
     * Choosing a resource clears the dp and object options and restores their defaults (-1 and
     * null). paddingDp and padding do the same for the other two.
     */
    public CarouselNoSnapModel_ paddingRes(int paddingRes) {
        assignedAttributes.set(3);
        assignedAttributes.clear(4);
        paddingDp = -1;
        assignedAttributes.clear(5);
        padding = null;
        onMutation();
        this.paddingRes = paddingRes;
        return this;
    }

    public int paddingResInt() {
        return paddingRes;
    }

    public CarouselNoSnapModel_ paddingDp(int paddingDp) {
        assignedAttributes.set(4);
        assignedAttributes.clear(3);
        paddingRes = 0;
        assignedAttributes.clear(5);
        padding = null;
        onMutation();
        this.paddingDp = paddingDp;
        return this;
    }

    public int paddingDpInt() {
        return paddingDp;
    }

    /**
     * A null Padding still sets bit 5, so bind then passes null to setPadding rather than the -1
     * default.
     */
    public CarouselNoSnapModel_ padding(@Nullable Carousel.Padding padding) {
        assignedAttributes.set(5);
        assignedAttributes.clear(3);
        paddingRes = 0;
        assignedAttributes.clear(4);
        paddingDp = -1;
        onMutation();
        this.padding = padding;
        return this;
    }

    @Nullable
    public Carousel.Padding paddingPadding() {
        return padding;
    }

    public CarouselNoSnapModel_ models(List<? extends EpoxyModel<?>> models) {
        // Null is rejected here, so once bit 6 is set, models is non-null until reset.
        if (models == null) {
            throw new IllegalArgumentException("models cannot be null");
        }
        assignedAttributes.set(6);
        onMutation();
        this.models = models;
        return this;
    }

    public List<? extends EpoxyModel<?>> models() {
        return models;
    }

    @Override
    public CarouselNoSnapModel_ id(long id) {
        // These id overrides only narrow the return type so that chained calls keep this class.
        super.id(id);
        return this;
    }

    @Override
    public CarouselNoSnapModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CarouselNoSnapModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CarouselNoSnapModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CarouselNoSnapModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public CarouselNoSnapModel_ id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public CarouselNoSnapModel_ layout(@LayoutRes int layoutRes) {
        // The view is always created in buildView, so a layout resource cannot be used;
        // getDefaultLayout throws for the same reason.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public CarouselNoSnapModel_ spanSizeOverride(
            @Nullable SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public CarouselNoSnapModel_ show() {
        super.show();
        return this;
    }

    @Override
    public CarouselNoSnapModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CarouselNoSnapModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        // Returns a fixed 0 instead of a layout id, since the view is not inflated from a layout.
        return 0;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes the whole row; for example, in a 3-span grid it returns 3 for every position.
        return totalSpanCount;
    }

    @Override
    public CarouselNoSnapModel_ reset() {
        // Returns every field and bit to its starting value, including paddingDp -1, so a reused
        // model behaves like a new one.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes.clear();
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
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CarouselNoSnapModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CarouselNoSnapModel_ that = (CarouselNoSnapModel_) o;
        // Listeners count only by presence: two models with different non-null listeners still
        // compare equal on this point.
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
        if (hasFixedSize != that.hasFixedSize) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN, which == would not.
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
        // Matches equals: each listener adds only 1 or 0, so the hash does not depend on which
        // listener instance is set.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (hasFixedSize ? 1 : 0);
        // A view count of zero adds 0; any other value adds its float bit pattern.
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
        // Lists every setting except the listeners, then appends the base model's text.
        return "CarouselNoSnapModel_{"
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
