/*
 * Lists four reaction kinds, named in mixed case rather than upper case.
 */
package com.ixderia.fm988.model.chat

enum class ReactionType {
    Like, Love, Laugh, Surprise
}
