/*
 * Shows or clears the floating icon game on the topic details layout, depending on whether an icon
 * was emitted.
 */
package com.ixderia.fm988.ui.feeds.topics.details

import com.ixderia.fm988.model.game.FloatingIcon

internal class TopicDetailsIconListener(
    private val fragment: TopicDetailsFragment
) : (FloatingIcon?) -> Unit {
    override fun invoke(icon: FloatingIcon?) {
        // A null icon means nothing to show, so any icon already placed in clTopicsDetails is
        // removed.
        if (icon != null) {
            fragment.iconGame.setUpIconGame(fragment.binding.clTopicsDetails, icon)
        } else {
            fragment.iconGame.removeIcon(fragment.binding.clTopicsDetails)
        }
    }
}
