/*
 * Declares the chainable setters that build a radio collection card. They cover six id forms, a
 * layout override, bound, unbound and visibility callbacks, a span size override, and the card's
 * name, image URL, playing and playable flags and click handler. Every method returns the builder,
 * so calls can be chained. The callbacks are typed to RadioCollectionCardModel_ and its Holder, so
 * they receive that concrete model.
 */
package com.ixderia.fm988.epoxy.fm.radio;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface RadioCollectionCardModelBuilder {
    RadioCollectionCardModelBuilder id(long id);
    RadioCollectionCardModelBuilder id(long id, long id2);
    RadioCollectionCardModelBuilder id(CharSequence key);
    RadioCollectionCardModelBuilder id(CharSequence key, long id);
    RadioCollectionCardModelBuilder id(CharSequence key, CharSequence... keys);
    RadioCollectionCardModelBuilder id(Number... numbers);
    RadioCollectionCardModelBuilder layout(int layoutRes);
    RadioCollectionCardModelBuilder onBind(OnModelBoundListener<RadioCollectionCardModel_, RadioCollectionCardModel.Holder> listener);
    RadioCollectionCardModelBuilder onUnbind(OnModelUnboundListener<RadioCollectionCardModel_, RadioCollectionCardModel.Holder> listener);
    RadioCollectionCardModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RadioCollectionCardModel_, RadioCollectionCardModel.Holder> listener);
    RadioCollectionCardModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RadioCollectionCardModel_, RadioCollectionCardModel.Holder> listener);
    RadioCollectionCardModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
    RadioCollectionCardModelBuilder name(String name);
    RadioCollectionCardModelBuilder imageUrl(String imageUrl);
    /**
     * isPlaying and isPlayable are two independent flags, and each is set on its own.
     */
    RadioCollectionCardModelBuilder isPlaying(boolean isPlaying);
    RadioCollectionCardModelBuilder isPlayable(boolean isPlayable);
    /**
     * There are two overloads for the same click handler: a plain view listener here, and one that
     * also receives the model and its holder.
     */
    RadioCollectionCardModelBuilder clickListener(View.OnClickListener clickListener);
    RadioCollectionCardModelBuilder clickListener(OnModelClickListener<RadioCollectionCardModel_, RadioCollectionCardModel.Holder> clickListener);
}
