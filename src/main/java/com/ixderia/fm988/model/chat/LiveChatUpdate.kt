/*
 * Pairs a list of live chat messages with the operation to apply to them, which may be null.
 */
package com.ixderia.fm988.model.chat

import java.util.ArrayList

/**
 * The messages field is typed as a mutable java.util.ArrayList rather than a read-only List.
 */
data class LiveChatUpdate(val messages: ArrayList<LiveChatMessage>, val liveChatOperation: LiveChatOperation?)
