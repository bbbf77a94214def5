// TEMPORARY (feedsme helper, issue 5): the member of PodcastPlayerFragment.kt that
// epoxy/feeds/podcasts/details/PodcastDetailsController writes, so that the controller compiles
// before the player's fragment does. Drop this file when PodcastPlayerFragment comes into the build.
package com.ixderia.fm988.ui.feeds.podcasts.details

import androidx.fragment.app.Fragment

class PodcastPlayerFragment : Fragment() {
    companion object {
        var podcastUri: String = ""
    }
}
