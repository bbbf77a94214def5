/*
 * A plain holder for one inbox message; only rewardId may be null.
 */
package com.ixderia.fm988.model.inbox

class InboxItem(val id: Int,
                val type: String,
                val title: String,
                val message: String,
                val rewardId: String?,
               val createdAt: String)
