package com.ixderia.fm988.model.chat

import java.util.Date

/**
 * Represents a message to be posted in a live chat.
 *
 * @property message The content of the message.
 * @property timestamp The timestamp of when the message was created.
 * @property userId The ID of the user who posted the message.
 * @property userName The name of the user who posted the message.
 * @property isTalent Indicates if the user posting the message is a talent.
 */
data class LiveChatMessagePostModel(
    val message: String?,
    val timestamp: Date,
    val userId: String,
    val userName: String?,
    @JvmField val isTalent: Boolean
)
