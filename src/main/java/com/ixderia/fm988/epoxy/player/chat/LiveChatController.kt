/*
 * Keeps chat messages in arrival order, together with the ids the user has expanded, and rebuilds
 * one comment row per message whenever either changes. A replaced message keeps its position, and
 * removing one also forgets its expanded state.
 */
package com.ixderia.fm988.epoxy.player.chat

import com.airbnb.epoxy.EpoxyController
import com.ixderia.fm988.model.chat.LiveChatMessage

/**
 * The live chat's comments, oldest first. Tapping a long comment's "more" expands it.
 */
class LiveChatController(
    private val listener: Listener,
    private val maxMessageWidth: Int
) : EpoxyController() {

    interface Listener {
        fun onViewFullMessage()
    }

    private val messages = mutableListOf<LiveChatMessage>()
    private val expandedMessageIds = mutableSetOf<String>()

    /**
     * Adds the message at the end, or replaces the one with the same id.
     */
    fun setMessage(message: LiveChatMessage) {
        val index = messages.indexOfFirst { it.messageId == message.messageId }
        // Replacing in place keeps the row where it was; a new id goes to the end.
        if (index >= 0) messages[index] = message else messages.add(message)
        requestModelBuild()
    }

    fun removeMessage(messageId: String) {
        // removeAll reports whether anything matched, so an unknown id causes no rebuild.
        if (messages.removeAll { it.messageId == messageId }) {
            expandedMessageIds.remove(messageId)
            requestModelBuild()
        }
    }

    override fun buildModels() {
        messages.forEach { message ->
            LiveChatCommentModel_()
                .id(message.messageId)
                .name(message.userName)
                .comment(message.message)
                .isTalent(message.isTalent)
                .isCommentExpanded(message.messageId in expandedMessageIds)
                .maxMessageWidth(maxMessageWidth)
                .listener { _ ->
                    expandedMessageIds.add(message.messageId)
                    // The rebuild passes isCommentExpanded as true for this message, so its next
                    // bind skips the collapse check and the full text stays visible.
                    requestModelBuild()
                    listener.onViewFullMessage()
                }
                .addTo(this)
        }
    }
}
