package com.ixderia.fm988.model.chat

/**
 * Represents a live chat message.
 *
 * @property messageId The unique identifier of the message.
 * @property message The content of the message.
 * @property userId The unique identifier of the user who sent the message.
 * @property userName The name of the user who sent the message.
 * @property isTalent Indicates whether the user who sent the message is a talent.
 */
data class LiveChatMessage(val messageId: String, val message: String?, val userId: String, val userName: String?, @JvmField val isTalent: Boolean)
