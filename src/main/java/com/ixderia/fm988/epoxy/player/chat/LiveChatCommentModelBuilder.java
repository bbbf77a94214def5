/*
 * Declares the chainable setters for one chat comment row in an Epoxy list: each returns the
 * builder, so content, click, bind and visibility callbacks, id, layout and span size can be set
 * in one expression. The callback types are bound to the comment model and its holder, so
 * callbacks receive both.
 */
package com.ixderia.fm988.epoxy.player.chat;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Lists the setters of the generated {@link LiveChatCommentModel_}.
 */
@SuppressWarnings({"unused", "UnusedReturnValue", "NullableProblems"})
public interface LiveChatCommentModelBuilder {

    LiveChatCommentModelBuilder name(String name);

    LiveChatCommentModelBuilder comment(String comment);

    LiveChatCommentModelBuilder isTalent(boolean isTalent);

    LiveChatCommentModelBuilder isCommentExpanded(boolean isCommentExpanded);

    // Takes a boxed Integer rather than an int, so the type allows passing null to leave the width
    // unset.
    LiveChatCommentModelBuilder maxMessageWidth(Integer maxMessageWidth);

    LiveChatCommentModelBuilder listener(OnModelClickListener<LiveChatCommentModel_, LiveChatCommentModel.Holder> listener);

    // The other click overload also receives the model and holder; this one gets only the clicked
    // view.
    LiveChatCommentModelBuilder listener(View.OnClickListener listener);

    LiveChatCommentModelBuilder onBind(OnModelBoundListener<LiveChatCommentModel_, LiveChatCommentModel.Holder> listener);

    LiveChatCommentModelBuilder onUnbind(OnModelUnboundListener<LiveChatCommentModel_, LiveChatCommentModel.Holder> listener);

    LiveChatCommentModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LiveChatCommentModel_, LiveChatCommentModel.Holder> listener);

    LiveChatCommentModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LiveChatCommentModel_, LiveChatCommentModel.Holder> listener);

    // Each id overload builds the row's key from strings, numbers or both, which Epoxy uses to
    // match rows between updates.
    LiveChatCommentModelBuilder id(CharSequence key);

    LiveChatCommentModelBuilder id(CharSequence key, long secondaryKey);

    LiveChatCommentModelBuilder id(CharSequence key, CharSequence... otherKeys);

    LiveChatCommentModelBuilder id(long id);

    LiveChatCommentModelBuilder id(long id1, long id2);

    LiveChatCommentModelBuilder id(Number... ids);

    LiveChatCommentModelBuilder layout(int layoutRes);

    LiveChatCommentModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
