/*
 * Declares setters for a carousel model whose listener types tie it to CarouselNoSnapModel_ and
 * the CarouselNoSnap view. Every method returns CarouselNoSnapModelBuilder, so the id, the layout
 * options, the child models, the padding and the lifecycle listeners can all be chained in one
 * expression.
 */
package com.ixderia.fm988.util;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

/**
 * A builder interface to ease building a model within a single call.
 */
public interface CarouselNoSnapModelBuilder {
  /**
   * Epoxy reduces each of these id overloads to one long model id, which it uses to match models
   * between builds. Give every model a distinct id and set it once.
   */
  CarouselNoSnapModelBuilder id(long id);

  CarouselNoSnapModelBuilder id(long id1, long id2);

  CarouselNoSnapModelBuilder id(@Nullable CharSequence key, long secondaryKey);

  CarouselNoSnapModelBuilder id(@Nullable CharSequence key);

  CarouselNoSnapModelBuilder id(@Nullable Number... ids);

  CarouselNoSnapModelBuilder id(@Nullable CharSequence key, CharSequence... otherKeys);

  CarouselNoSnapModelBuilder hasFixedSize(boolean hasFixedSize);

  CarouselNoSnapModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

  /**
   * Accepts a fraction, for example 2.5 to show two whole views and half of a third.
   */
  CarouselNoSnapModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

  CarouselNoSnapModelBuilder models(@NonNull List<? extends EpoxyModel<?>> models);

  CarouselNoSnapModelBuilder padding(@Nullable Carousel.Padding padding);

  /**
   * paddingDp, paddingRes and padding are three alternative ways to give the carousel padding: a
   * dp value, a dimension resource, or a Carousel.Padding value.
   */
  CarouselNoSnapModelBuilder paddingDp(int allPaddingsDp);

  CarouselNoSnapModelBuilder paddingRes(@DimenRes int paddingRes);

  CarouselNoSnapModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The listeners receive the concrete model and view types rather than generic EpoxyModel ones.
   */
  CarouselNoSnapModelBuilder onBind(OnModelBoundListener<CarouselNoSnapModel_, CarouselNoSnap> listener);

  CarouselNoSnapModelBuilder onUnbind(OnModelUnboundListener<CarouselNoSnapModel_, CarouselNoSnap> listener);

  CarouselNoSnapModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CarouselNoSnapModel_, CarouselNoSnap> listener);

  CarouselNoSnapModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CarouselNoSnapModel_, CarouselNoSnap> listener);
}
