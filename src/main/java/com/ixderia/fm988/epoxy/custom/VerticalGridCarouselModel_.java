/*
 * Describes one VerticalGridCarousel for an Epoxy list and applies that description to the view.
 * Builder-style setters store values and record in a BitSet which attributes were assigned. Both
 * bind methods read those bits to pick one padding source and one sizing value; the diffing bind
 * calls only the view setters whose values differ from the previous model. equals and hashCode
 * cover the same fields so the controller can tell when a rebind is needed. Setting models is
 * required, and the check for it runs in addTo.
 */
package com.ixderia.fm988.epoxy.custom;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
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
 * The view is built in code, so both layout-resource entry points throw, and the carousel always
 * fills every grid span.
 */
public class VerticalGridCarouselModel_ extends EpoxyModel<VerticalGridCarousel> implements GeneratedModel<VerticalGridCarousel>, VerticalGridCarouselModelBuilder {

    /**
     * Each of the four listener fields is null until its matching on... setter runs, and each is
     * invoked only when non-null.
     */
    private OnModelBoundListener<VerticalGridCarouselModel_, VerticalGridCarousel> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<VerticalGridCarouselModel_, VerticalGridCarousel> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<VerticalGridCarouselModel_, VerticalGridCarousel> onModelVisibilityChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<VerticalGridCarouselModel_, VerticalGridCarousel> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    public VerticalGridCarouselModel_() {
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The model is handed to the controller first, so when models was never set the exception
        // is thrown after addWithDebugValidation has run.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedAttributes.get(9)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    /**
     * Bit indices: 0 decoration, 1 side margins, 2 bottom margins, 3 hasFixedSize, 4
     * numViewsToShowOnScreen, 5 initialPrefetchItemCount, 6 paddingRes, 7 paddingDp, 8 padding, 9
     * models. At most one of bits 4 and 5 is set, and at most one of bits 6, 7 and 8, because each
     * setter in those groups clears the others.
     */
    private final BitSet assignedAttributes = new BitSet(10);

    @Nullable
    private Function1<? super Context, ? extends RecyclerView.ItemDecoration> addCustomItemDecoration = null;

    @Nullable
    private Integer addSideMargins = null;

    @Nullable
    private Integer addBottomMargins = null;

    private boolean hasFixedSize = false;

    private float numViewsToShowOnScreen = 0F;

    private int initialPrefetchItemCount = 0;

    private int paddingRes = 0;

    /**
     * -1 is the value passed to setPaddingDp when no padding attribute was assigned, and both
     * paddingRes(...) and padding(...) reset it to -1.
     */
    private int paddingDp = -1;

    @Nullable
    private Carousel.Padding padding = null;

    /**
     * Has no default, and models(...) rejects null, so once bit 9 is set this field is non-null
     * until reset.
     */
    private List<? extends EpoxyModel<?>> models;

    @Override
    protected VerticalGridCarousel buildView(ViewGroup parent) {
        VerticalGridCarousel v = new VerticalGridCarousel(parent.getContext());
        // Width MATCH_PARENT and height WRAP_CONTENT; MarginLayoutParams is used so margin values
        // can be applied to these params.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    @SuppressWarnings({"unchecked", "MethodInvocationCanBeCollapsed"})
    public void handlePreBind(final EpoxyViewHolder holder, final VerticalGridCarousel v,
            final int position) {
        // Compares the model's current state with its state when it was added, so a change made
        // after addTo fails here, before any view setter runs.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(VerticalGridCarousel object) {
        super.bind(object);
        // Padding source by precedence: resource id, then dp, then a Carousel.Padding object. With
        // none assigned, setPaddingDp is still called with the default -1, so a recycled view is
        // always given a padding value.
        if (assignedAttributes.get(6)) {
            object.setPaddingRes(paddingRes);
        } else {
            if (assignedAttributes.get(7)) {
                object.setPaddingDp(paddingDp);
            } else {
                if (assignedAttributes.get(8)) {
                    object.setPadding(padding);
                } else {
                    object.setPaddingDp(paddingDp);
                }
            }
        }
        // The decoration factory and the margins are passed even when null; the view receives the
        // null.
        object.addCustomItemDecoration(addCustomItemDecoration);
        object.addBottomMargins(addBottomMargins);
        object.setHasFixedSize(hasFixedSize);
        // Only one sizing value is applied: numViewsToShowOnScreen when bit 4 is set, else
        // initialPrefetchItemCount when bit 5 is set, else numViewsToShowOnScreen at its default
        // 0F.
        if (assignedAttributes.get(4)) {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        } else {
            if (assignedAttributes.get(5)) {
                object.setInitialPrefetchItemCount(initialPrefetchItemCount);
            } else {
                object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
            }
        }
        // Models are set after padding, decoration, margins, fixed size and sizing; addSideMargins
        // is the last call.
        object.setModels(models);
        object.addSideMargins(addSideMargins);
    }

    @Override
    public void bind(VerticalGridCarousel object, EpoxyModel previousModel) {
        // A previous model of another type gives nothing to compare against, so a full bind is
        // done.
        if (!(previousModel instanceof VerticalGridCarouselModel_)) {
            bind(object);
            return;
        }
        VerticalGridCarouselModel_ that = (VerticalGridCarouselModel_) previousModel;
        super.bind(object);
        // Each padding branch calls a setter only when the value differs from the previous model's
        // same field. Example: both models set paddingDp(8), so no call is made; previous 8 and
        // current 12, so setPaddingDp(12) runs.
        if (assignedAttributes.get(6)) {
            if (paddingRes != that.paddingRes) {
                object.setPaddingRes(paddingRes);
            }
        } else {
            if (assignedAttributes.get(7)) {
                if (paddingDp != that.paddingDp) {
                    object.setPaddingDp(paddingDp);
                }
            } else {
                if (assignedAttributes.get(8)) {
                    // If the previous model used a resource or dp padding instead, its padding
                    // field is null, so the Padding object is applied without comparing values.
                    if (that.assignedAttributes.get(8)) {
                        if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
                            object.setPadding(padding);
                        }
                    } else {
                        object.setPadding(padding);
                    }
                } else {
                    // This model set no padding. Only when the previous one did is the view reset
                    // with the default -1; if neither set one, the view already holds the default.
                    if (that.assignedAttributes.get(6) || that.assignedAttributes.get(7) || that.assignedAttributes.get(8)) {
                        object.setPaddingDp(paddingDp);
                    }
                }
            }
        }
        // Decoration and bottom margins are compared only by nullness, matching equals, so the
        // setter runs only when a value appears or disappears.
        if ((addCustomItemDecoration == null) != (that.addCustomItemDecoration == null)) {
            object.addCustomItemDecoration(addCustomItemDecoration);
        }
        if ((addBottomMargins == null) != (that.addBottomMargins == null)) {
            object.addBottomMargins(addBottomMargins);
        }
        if (hasFixedSize != that.hasFixedSize) {
            object.setHasFixedSize(hasFixedSize);
        }
        if (assignedAttributes.get(4)) {
            if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
                object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
            }
        } else {
            if (assignedAttributes.get(5)) {
                if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
                    object.setInitialPrefetchItemCount(initialPrefetchItemCount);
                }
            } else {
                // Neither sizing value is set here. When the previous model set one, the view is
                // reset through setNumViewsToShowOnScreen with 0F, the same fallback used by the
                // full bind.
                if (that.assignedAttributes.get(4) || that.assignedAttributes.get(5)) {
                    object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
                }
            }
        }
        // List.equals compares element by element, so a new list with equal models does not call
        // setModels again.
        if (models != null ? !models.equals(that.models) : that.models != null) {
            object.setModels(models);
        }
        if ((addSideMargins == null) != (that.addSideMargins == null)) {
            // Side margins follow the same nullness-only rule as bottom margins.
            object.addSideMargins(addSideMargins);
        }
    }

    @Override
    public void handlePostBind(VerticalGridCarousel object, int position) {
        // The bound listener runs after the bind, then the state check repeats, so a listener that
        // changes the model also fails the check.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public VerticalGridCarouselModel_ onBind(
            OnModelBoundListener<VerticalGridCarouselModel_, VerticalGridCarousel> listener) {
        // onMutation runs before the field is written, so the base class can reject the change
        // before any state is altered.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(VerticalGridCarousel object) {
        super.unbind(object);
        // The unbound listener sees the view before clear() empties it.
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.clear();
    }

    @Override
    public VerticalGridCarouselModel_ onUnbind(
            OnModelUnboundListener<VerticalGridCarouselModel_, VerticalGridCarousel> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, VerticalGridCarousel object) {
        // The model's listener runs before the base class handles the new visibility state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public VerticalGridCarouselModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<VerticalGridCarouselModel_, VerticalGridCarousel> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, VerticalGridCarousel object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            // Arguments are forwarded in the listener's order: model, view, then the four
            // visibility measures.
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public VerticalGridCarouselModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<VerticalGridCarouselModel_, VerticalGridCarousel> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public VerticalGridCarouselModel_ addCustomItemDecoration(
            @Nullable Function1<? super Context, ? extends RecyclerView.ItemDecoration> addCustomItemDecoration) {
        // The bit is set even for a null factory, so an explicit null still counts as assigned.
        assignedAttributes.set(0);
        onMutation();
        this.addCustomItemDecoration = addCustomItemDecoration;
        return this;
    }

    @Nullable
    public Function1<? super Context, ? extends RecyclerView.ItemDecoration> addCustomItemDecoration(
            ) {
        return addCustomItemDecoration;
    }

    /**
     * Stores a nullable value; bind passes it to the view as is, including null.
     */
    public VerticalGridCarouselModel_ addSideMargins(@Nullable Integer value) {
        assignedAttributes.set(1);
        onMutation();
        this.addSideMargins = value;
        return this;
    }

    @Nullable
    public Integer addSideMargins() {
        return addSideMargins;
    }

    public VerticalGridCarouselModel_ addBottomMargins(@Nullable Integer value) {
        assignedAttributes.set(2);
        onMutation();
        this.addBottomMargins = value;
        return this;
    }

    @Nullable
    public Integer addBottomMargins() {
        return addBottomMargins;
    }

    /**
     * Assigning false still sets bit 3, although bind calls setHasFixedSize whether or not the bit
     * is set.
     */
    public VerticalGridCarouselModel_ hasFixedSize(boolean hasFixedSize) {
        assignedAttributes.set(3);
        onMutation();
        this.hasFixedSize = hasFixedSize;
        return this;
    }

    public boolean hasFixedSize() {
        return hasFixedSize;
    }

    public VerticalGridCarouselModel_ numViewsToShowOnScreen(float numViewsToShowOnScreen) {
        // Clears the rival sizing bit and resets initialPrefetchItemCount to 0 so a stale value
        // cannot affect equals or hashCode. Example: initialPrefetchItemCount(3) then
        // numViewsToShowOnScreen(2.5f) leaves bit 4 set, bit 5 clear and the count at 0.
        assignedAttributes.set(4);
        assignedAttributes.clear(5);
        initialPrefetchItemCount = 0;
        onMutation();
        this.numViewsToShowOnScreen = numViewsToShowOnScreen;
        return this;
    }

    public float numViewsToShowOnScreenFloat() {
        return numViewsToShowOnScreen;
    }

    public VerticalGridCarouselModel_ initialPrefetchItemCount(int initialPrefetchItemCount) {
        // The mirror of numViewsToShowOnScreen: sets bit 5, clears bit 4 and puts the float back
        // to 0F.
        assignedAttributes.set(5);
        assignedAttributes.clear(4);
        numViewsToShowOnScreen = 0F;
        onMutation();
        this.initialPrefetchItemCount = initialPrefetchItemCount;
        return this;
    }

    public int initialPrefetchItemCountInt() {
        return initialPrefetchItemCount;
    }

    public VerticalGridCarouselModel_ paddingRes(int paddingRes) {
        // Clears both other padding bits and puts their fields back to the defaults, -1 and null,
        // so only the resource id is applied.
        assignedAttributes.set(6);
        assignedAttributes.clear(7);
        paddingDp = -1;
        assignedAttributes.clear(8);
        padding = null;
        onMutation();
        this.paddingRes = paddingRes;
        return this;
    }

    public int paddingResInt() {
        return paddingRes;
    }

    public VerticalGridCarouselModel_ paddingDp(int paddingDp) {
        // Resets paddingRes to 0 and padding to null, leaving dp as the only padding source.
        assignedAttributes.set(7);
        assignedAttributes.clear(6);
        paddingRes = 0;
        assignedAttributes.clear(8);
        padding = null;
        onMutation();
        this.paddingDp = paddingDp;
        return this;
    }

    public int paddingDpInt() {
        return paddingDp;
    }

    public VerticalGridCarouselModel_ padding(@Nullable Carousel.Padding padding) {
        // A null Padding still sets bit 8, so bind passes null to setPadding instead of falling
        // back to paddingDp.
        assignedAttributes.set(8);
        assignedAttributes.clear(6);
        paddingRes = 0;
        assignedAttributes.clear(7);
        paddingDp = -1;
        onMutation();
        this.padding = padding;
        return this;
    }

    @Nullable
    public Carousel.Padding paddingPadding() {
        return padding;
    }

    public VerticalGridCarouselModel_ models(List<? extends EpoxyModel<?>> models) {
        // Rejected before any bit or field changes, so a failed call leaves the model as it was.
        if (models == null) {
            throw new IllegalArgumentException("models cannot be null");
        }
        assignedAttributes.set(9);
        onMutation();
        this.models = models;
        return this;
    }

    public List<? extends EpoxyModel<?>> models() {
        return models;
    }

    @Override
    public VerticalGridCarouselModel_ id(long id) {
        // Each id overload returns this so it can be chained with the setters.
        super.id(id);
        return this;
    }

    @Override
    public VerticalGridCarouselModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public VerticalGridCarouselModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public VerticalGridCarouselModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public VerticalGridCarouselModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public VerticalGridCarouselModel_ id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public VerticalGridCarouselModel_ layout(@LayoutRes int layoutRes) {
        // There is no layout resource to set, because buildView creates the view in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public VerticalGridCarouselModel_ spanSizeOverride(
            @Nullable SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public VerticalGridCarouselModel_ show() {
        super.show();
        return this;
    }

    @Override
    public VerticalGridCarouselModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public VerticalGridCarouselModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        // Every instance returns 0, so all carousels of this class share one view type.
        return 0;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the full span count, so in a grid the carousel always takes a whole row.
        return totalSpanCount;
    }

    @Override
    public VerticalGridCarouselModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes.clear();
        addCustomItemDecoration = null;
        addSideMargins = null;
        addBottomMargins = null;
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
        if (!(o instanceof VerticalGridCarouselModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        VerticalGridCarouselModel_ that = (VerticalGridCarouselModel_) o;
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
        if ((addSideMargins == null) != (that.addSideMargins == null)) {
            return false;
        }
        if ((addBottomMargins == null) != (that.addBottomMargins == null)) {
            return false;
        }
        if (hasFixedSize != that.hasFixedSize) {
            return false;
        }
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
        // Each nullness-only field adds 1 or 0 before the multiply by 31, in step with equals.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (addCustomItemDecoration != null ? 1 : 0);
        result = 31 * result + (addSideMargins != null ? 1 : 0);
        result = 31 * result + (addBottomMargins != null ? 1 : 0);
        result = 31 * result + (hasFixedSize ? 1 : 0);
        // The == test treats -0F as equal to +0F, so both add 0; other values add their bit
        // pattern, for example 2.5f adds Float.floatToIntBits(2.5f).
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
        // The decoration factory and the listeners are not printed; the base class's text follows
        // the closing brace.
        return "VerticalGridCarouselModel_{"
            + "addSideMargins_Integer=" + addSideMargins
            + ", addBottomMargins_Integer=" + addBottomMargins
            + ", hasFixedSize_Boolean=" + hasFixedSize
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
