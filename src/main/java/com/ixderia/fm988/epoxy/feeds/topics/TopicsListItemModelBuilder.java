/*
 * Declares the chained setter surface for one row of a topic list. Each method sets one property
 * and returns the builder, so calls can be strung together before the row is handed to an Epoxy
 * controller. The id, layout, span and lifecycle-listener methods mirror Epoxy's own model API.
 * The rest carry the row's data (title, subtitle, thumbnailUrl, isFavourite, position,
 * shouldShowAds) and its click handlers.
 */
package com.ixderia.fm988.epoxy.feeds.topics;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface TopicsListItemModelBuilder {

    TopicsListItemModelBuilder id(long id);

    TopicsListItemModelBuilder id(long id1, long id2);

    TopicsListItemModelBuilder id(CharSequence id);

    /**
     * A string key plus a number forms one id, so rows from different sources can share numeric
     * ids without colliding.
     */
    TopicsListItemModelBuilder id(CharSequence key, long id);

    TopicsListItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

    TopicsListItemModelBuilder id(Number... ids);

    TopicsListItemModelBuilder layout(int layRes);

    TopicsListItemModelBuilder onBind(OnModelBoundListener<TopicsListItemModel_, TopicsListItemModel.Holder> listener);

    TopicsListItemModelBuilder onUnbind(OnModelUnboundListener<TopicsListItemModel_, TopicsListItemModel.Holder> listener
    );

    TopicsListItemModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<TopicsListItemModel_, TopicsListItemModel.Holder> listener
    );

    TopicsListItemModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TopicsListItemModel_, TopicsListItemModel.Holder> listener
    );

    TopicsListItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    TopicsListItemModelBuilder title(String title);

    TopicsListItemModelBuilder subtitle(String subtitle);

    TopicsListItemModelBuilder thumbnailUrl(String thumbnailUrl);

    TopicsListItemModelBuilder isFavourite(boolean isFavourite);

    /**
     * Each click handler has two overloads. The model-aware form receives the model and its
     * holder, while the plain form is a bare view listener. The implementing model keeps both in
     * one field, so whichever is called last wins.
     */
    TopicsListItemModelBuilder listener(OnModelClickListener<TopicsListItemModel_, TopicsListItemModel.Holder> listener);

    TopicsListItemModelBuilder listener(View.OnClickListener listener);

    TopicsListItemModelBuilder favoriteClickListener(
            OnModelClickListener<TopicsListItemModel_, TopicsListItemModel.Holder> listener);

    TopicsListItemModelBuilder favoriteClickListener(View.OnClickListener listenerFavorite);

    TopicsListItemModelBuilder position(int position);

    TopicsListItemModelBuilder shouldShowAds(boolean shouldShowAds);

}
