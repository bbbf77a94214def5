/*
 * Picks which icon and title FeedbackDialogFragment shows; it is serializable inside the params.
 */
package com.ixderia.fm988.ui

import java.io.Serializable

enum class FeedbackType : Serializable {
    SaveReward,
    RedeemReward,
    SaveBookmark,
    RemoveBookmark,
    VoteMusicChart
}
