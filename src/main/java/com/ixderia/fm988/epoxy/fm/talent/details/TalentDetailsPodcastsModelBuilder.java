/*
 * Declares the chainable setup calls for a podcast row on the talent details screen. Besides
 * identity, layout and span size, it carries the row's title, description, image URL, two playback
 * flags and a click listener. Every method returns the builder, so a controller can configure a
 * row in one chained expression. The lifecycle callbacks are typed to TalentDetailsPodcastsModel_
 * and its Holder, so they receive the concrete model and view holder.
 */
package com.ixderia.fm988.epoxy.fm.talent.details;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface TalentDetailsPodcastsModelBuilder {
    /**
     * The id overloads set the row's stable identity from numbers or text, which Epoxy uses to
     * match rows across list updates.
     */
    TalentDetailsPodcastsModelBuilder id(long id);

    TalentDetailsPodcastsModelBuilder id(long id, long id2);

    TalentDetailsPodcastsModelBuilder id(CharSequence id);

    TalentDetailsPodcastsModelBuilder id(CharSequence id, long id2);

    TalentDetailsPodcastsModelBuilder id(CharSequence id, CharSequence... others);

    TalentDetailsPodcastsModelBuilder id(Number... ids);

    TalentDetailsPodcastsModelBuilder layout(int layoutRes);

    TalentDetailsPodcastsModelBuilder onBind(OnModelBoundListener<TalentDetailsPodcastsModel_, TalentDetailsPodcastsModel.Holder> listener);

    TalentDetailsPodcastsModelBuilder onUnbind(OnModelUnboundListener<TalentDetailsPodcastsModel_, TalentDetailsPodcastsModel.Holder> listener);

    TalentDetailsPodcastsModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TalentDetailsPodcastsModel_, TalentDetailsPodcastsModel.Holder> listener);

    TalentDetailsPodcastsModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TalentDetailsPodcastsModel_, TalentDetailsPodcastsModel.Holder> listener);

    /**
     * isPlayable and isPlaying are independent flags, and nothing in this contract ties one to the
     * other.
     */
    TalentDetailsPodcastsModelBuilder isPlayable(boolean isPlayable);

    TalentDetailsPodcastsModelBuilder isPlaying(boolean isPlaying);

    TalentDetailsPodcastsModelBuilder description(String description);

    TalentDetailsPodcastsModelBuilder title(String title);

    TalentDetailsPodcastsModelBuilder listener(View.OnClickListener listener);

    /**
     * Click listener that also receives the model, holder and position, an alternative to the
     * plain View.OnClickListener overload above.
     */
    TalentDetailsPodcastsModelBuilder listener(OnModelClickListener<TalentDetailsPodcastsModel_, TalentDetailsPodcastsModel.Holder> listener);

    TalentDetailsPodcastsModelBuilder imageUrl(String imageUrl);

    TalentDetailsPodcastsModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
