/*
 * Declares the fluent setters for configuring a vertical grid carousel Epoxy model, whose bound
 * view is a VerticalGridCarousel. Every method returns the builder itself, so calls chain in any
 * order. The setters cover layout (visible item count, margins, padding, span size), nested
 * models, item decorations, ids and lifecycle listeners.
 */
package com.ixderia.fm988.epoxy.custom;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A builder interface for {@link VerticalGridCarouselModel_}
 */
public interface VerticalGridCarouselModelBuilder {

    /**
     * Takes a float, so fractional counts such as 2.5 can be passed as well as whole numbers.
     */
    VerticalGridCarouselModelBuilder numViewsToShowOnScreen(
            float numViewsToShowOnScreen);

    /**
     * Takes a function from Context to ItemDecoration rather than a ready decoration, so the
     * decoration can be created once a Context is supplied.
     */
    VerticalGridCarouselModelBuilder addCustomItemDecoration(
            Function1<? super Context, ? extends RecyclerView.ItemDecoration> itemDecorationRetriever);

    /**
     * The argument names a dimension resource and is a boxed Integer, so the signature also
     * accepts null.
     */
    VerticalGridCarouselModelBuilder addSideMargins(Integer dimensionRes);

    VerticalGridCarouselModelBuilder addBottomMargins(Integer dimensionRes);

    /**
     * The listener generics pin callbacks to this model type and the VerticalGridCarousel view it
     * binds.
     */
    VerticalGridCarouselModelBuilder onBind(
            OnModelBoundListener<VerticalGridCarouselModel_, VerticalGridCarousel> onModelBoundListener);

    VerticalGridCarouselModelBuilder onUnbind(
            OnModelUnboundListener<VerticalGridCarouselModel_, VerticalGridCarousel> onModelUnboundListener);

    VerticalGridCarouselModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<VerticalGridCarouselModel_, VerticalGridCarousel> onModelVisibilityChangedListener);

    VerticalGridCarouselModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<VerticalGridCarouselModel_, VerticalGridCarousel> onModelVisibilityStateChangedListener);

    /**
     * The id overloads give alternative ways to set the one model id, from numbers, keys or both.
     */
    VerticalGridCarouselModelBuilder id(long id);

    VerticalGridCarouselModelBuilder id(long id1, long id2);

    VerticalGridCarouselModelBuilder id(CharSequence key);

    VerticalGridCarouselModelBuilder id(CharSequence key, long id);

    VerticalGridCarouselModelBuilder id(CharSequence key, CharSequence... otherKeys);

    VerticalGridCarouselModelBuilder id(Number... ids);

    VerticalGridCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

    VerticalGridCarouselModelBuilder models(List<? extends EpoxyModel<?>> models);

    VerticalGridCarouselModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

    /**
     * Padding can be given as a Carousel.Padding object, a resource id or a dp value.
     */
    VerticalGridCarouselModelBuilder padding(Carousel.Padding padding);

    VerticalGridCarouselModelBuilder paddingRes(int paddingRes);

    VerticalGridCarouselModelBuilder paddingDp(int paddingDp);

    VerticalGridCarouselModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
