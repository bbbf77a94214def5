package com.ixderia.fm988.epoxy.custom;

import android.content.Context;

import androidx.annotation.DimenRes;
import androidx.annotation.Nullable;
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
 * A builder interface for {@link CarouselModelModel_}.
 */
public interface CarouselModelModelBuilder {

  /**
   * Registers an item decoration
   *
   * @param addCustomItemDecoration The new addCustomItemDecoration value
   */
  CarouselModelModelBuilder addCustomItemDecoration(
      @Nullable Function1<? super Context, ? extends RecyclerView.ItemDecoration> addCustomItemDecoration);

  /**
   * Marks a RecyclerView's size as independent of the adapter's itemCount. This may help
   * performance if changing the adapter's contents does not change the RecyclerView's layout.
   *
   * @param hasFixedSize The new hasFixedSize value
   */
  CarouselModelModelBuilder hasFixedSize(boolean hasFixedSize);

  /**
   * @param numViewsToShowOnScreen Number of views to show on-screen.
   */
  CarouselModelModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

  /**
   * Either this or {@link #numViewsToShowOnScreen(float)} is used. Default = 0.
   *
   * @param initialPrefetchItemCount Number of items to prefetch
   */
  CarouselModelModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

  /**
   * @param paddingRes The padding as a dimension resource id
   */
  CarouselModelModelBuilder paddingRes(@DimenRes int paddingRes);

  /**
   * Padding in dp
   *
   * @param paddingDp The padding in dp
   */
  CarouselModelModelBuilder paddingDp(int paddingDp);

  /**
   * @param padding The padding values
   */
  CarouselModelModelBuilder padding(@Nullable Carousel.Padding padding);

  /**
   * @param models The list of model objects to bind to the carousel
   */
  CarouselModelModelBuilder models(List<? extends EpoxyModel<?>> models);

  /**
   * Sets a listener that is called after the model is bound.
   */
  CarouselModelModelBuilder onBind(
      OnModelBoundListener<CarouselModelModel_, CarouselModel> listener
  );

  /**
   * Sets a listener that is called when the model is unbound.
   */
  CarouselModelModelBuilder onUnbind(
      OnModelUnboundListener<CarouselModelModel_, CarouselModel> listener
  );

  /**
   * Sets a listener that is called when the visibility state of the model changes.
   */
  CarouselModelModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CarouselModelModel_, CarouselModel> listener
  );

  /**
   * Sets a listener that is called when the visible area of the model changes.
   */
  CarouselModelModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CarouselModelModel_, CarouselModel> listener
  );

  /**
   * Overrides how the span size of this model is calculated.
   */
  CarouselModelModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Every id overload returns the builder so calls can keep chaining. The implementation hands
   * each one to the matching EpoxyModel id method.
   */
  CarouselModelModelBuilder id(@Nullable Number... ids);

  /**
   * A single numeric id.
   */
  CarouselModelModelBuilder id(long id);

  /**
   * Two numbers that together form one id.
   */
  CarouselModelModelBuilder id(long id1, long id2);

  /**
   * One or more strings that together form one id.
   */
  CarouselModelModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * A string key combined with a number that together form one id.
   */
  CarouselModelModelBuilder id(CharSequence key, long identifier);

  /**
   * Several CharSequence keys can be combined instead of one; see the overload that takes extra
   * keys.
   */
  CarouselModelModelBuilder id(CharSequence s);
}
