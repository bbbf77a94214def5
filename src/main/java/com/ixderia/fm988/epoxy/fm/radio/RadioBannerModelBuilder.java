/*
 * Declares the chainable setters that build a radio banner list item. They cover six ways to form
 * its id, a layout override, bound, unbound and visibility callbacks, a span size override, the
 * banner's talents text, playing flag and image URL, and a click handler. Every method returns the
 * builder itself, so calls can be chained in one expression. RadioBannerModel_ implements it and
 * narrows each return to its own type.
 */
package com.ixderia.fm988.epoxy.fm.radio;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface RadioBannerModelBuilder {
    /**
     * The id overloads take longs, char sequences or a mix of both, and each gives the item one
     * identity for the list.
     */
    RadioBannerModelBuilder id(long id);
    RadioBannerModelBuilder id(long id, long id2);
    RadioBannerModelBuilder id(CharSequence key);
    RadioBannerModelBuilder id(CharSequence key, long id);
    RadioBannerModelBuilder id(CharSequence key, CharSequence... keys);
    RadioBannerModelBuilder id(Number... numbers);
    RadioBannerModelBuilder layout(int layoutRes);
    RadioBannerModelBuilder onBind(OnModelBoundListener<RadioBannerModel_, RadioBannerModel.Holder> listener);
    RadioBannerModelBuilder onUnbind(OnModelUnboundListener<RadioBannerModel_, RadioBannerModel.Holder> listener);
    RadioBannerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RadioBannerModel_, RadioBannerModel.Holder> listener);
    RadioBannerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RadioBannerModel_, RadioBannerModel.Holder> listener);
    RadioBannerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
    RadioBannerModelBuilder talentsString(String talentsString);
    RadioBannerModelBuilder isPlaying(boolean isPlaying);
    RadioBannerModelBuilder imageUrl(String imageUrl);
    /**
     * There are two listener overloads: this one receives the model and its holder, and the next
     * takes a plain view click handler.
     */
    RadioBannerModelBuilder listener(OnModelClickListener<RadioBannerModel_, RadioBannerModel.Holder> listener);
    RadioBannerModelBuilder listener(View.OnClickListener listener);
}
