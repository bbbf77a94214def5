/*
 * Declares the chainable configuration surface for a video list row. Every setter returns the
 * builder so calls can be strung together. VideosListItemModel_ implements it, so callers set
 * content, listeners, ids and layout on one object before it is added to an Epoxy controller.
 */
package com.ixderia.fm988.epoxy.feeds.videos;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface VideosListItemModelBuilder {
    // Chainable setters
    VideosListItemModelBuilder itemClickListener(View.OnClickListener itemClickListener);
    VideosListItemModelBuilder title(String title);
    VideosListItemModelBuilder subtitle(String subtitle);
    VideosListItemModelBuilder shouldShowAds(boolean shouldShowAds);
    VideosListItemModelBuilder thumbnailUrl(String thumbnailUrl);
    VideosListItemModelBuilder isFavourite(boolean isFavourite);
    VideosListItemModelBuilder favoriteClickListener(View.OnClickListener favoriteClickListener);
    VideosListItemModelBuilder position(int position);

    /**
     * Each id overload feeds the Epoxy model id, which must be stable and unique per row for
     * diffing. The composite forms combine several values, e.g. id("video", 42) for a keyed
     * numeric id.
     */
    VideosListItemModelBuilder id(long id);
    VideosListItemModelBuilder id(CharSequence key);
    VideosListItemModelBuilder id(long id1, long id2);
    VideosListItemModelBuilder id(CharSequence key, long id);
    VideosListItemModelBuilder id(CharSequence key, CharSequence... otherKeys);
    VideosListItemModelBuilder id(Number... ids);

    VideosListItemModelBuilder layout(int layoutRes);
    VideosListItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * These overloads take a listener that receives the model and its holder instead of a bare
     * View listener; the implementation wraps it so it still fits the View.OnClickListener field.
     */
    VideosListItemModelBuilder itemClickListener(OnModelClickListener<VideosListItemModel_, VideosListItemModel.Holder> listener);
    VideosListItemModelBuilder favoriteClickListener(OnModelClickListener<VideosListItemModel_, VideosListItemModel.Holder> listener);


    VideosListItemModelBuilder onBind(OnModelBoundListener<VideosListItemModel_, VideosListItemModel.Holder> listener);
    VideosListItemModelBuilder onUnbind(OnModelUnboundListener<VideosListItemModel_, VideosListItemModel.Holder> listener);
    VideosListItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<VideosListItemModel_, VideosListItemModel.Holder> listener);
    VideosListItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<VideosListItemModel_, VideosListItemModel.Holder> listener);

}
