/*
 * Names the two kinds of change that a live chat update can carry.
 */
package com.ixderia.fm988.model.chat

enum class LiveChatOperation {
    ADD, REMOVE
}
