/*
 * Declares the chainable setup calls for a list item that shows one SocialNetwork entry. Every
 * method returns the builder, so a caller can chain id, layout, listeners and data in one
 * expression. TalentDetailsNetworkModel_ implements it by storing each value on itself and
 * returning itself.
 */
package com.ixderia.fm988.epoxy.fm.talent.details;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixderia.fm988.model.talent.SocialNetwork;

public interface TalentDetailsNetworkModelBuilder {
    /**
     * The id overloads set the model's stable identity from numbers or text, which Epoxy uses to
     * match items between list updates.
     */
    TalentDetailsNetworkModelBuilder id(long id);

    TalentDetailsNetworkModelBuilder id(long id, long id2);

    TalentDetailsNetworkModelBuilder id(CharSequence id);

    TalentDetailsNetworkModelBuilder id(CharSequence id, long id2);

    TalentDetailsNetworkModelBuilder id(CharSequence id, CharSequence... others);

    TalentDetailsNetworkModelBuilder id(Number... ids);

    TalentDetailsNetworkModelBuilder layout(int layoutRes);

    TalentDetailsNetworkModelBuilder onBind(OnModelBoundListener<TalentDetailsNetworkModel_, TalentDetailsNetworkModel.Holder> listener);

    TalentDetailsNetworkModelBuilder onUnbind(OnModelUnboundListener<TalentDetailsNetworkModel_, TalentDetailsNetworkModel.Holder> listener);

    TalentDetailsNetworkModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TalentDetailsNetworkModel_, TalentDetailsNetworkModel.Holder> listener);

    TalentDetailsNetworkModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TalentDetailsNetworkModel_, TalentDetailsNetworkModel.Holder> listener);

    /**
     * The entry rendered by the row, and the only data value in this contract.
     */
    TalentDetailsNetworkModelBuilder socialNetwork(SocialNetwork socialNetwork);

    TalentDetailsNetworkModelBuilder listener(View.OnClickListener listener);

    /**
     * Click listener that also receives the model, holder and position. It shares one listener
     * slot with the plain View overload, so the later call replaces the earlier one.
     */
    TalentDetailsNetworkModelBuilder listener(OnModelClickListener<TalentDetailsNetworkModel_, TalentDetailsNetworkModel.Holder> listener);

    TalentDetailsNetworkModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
