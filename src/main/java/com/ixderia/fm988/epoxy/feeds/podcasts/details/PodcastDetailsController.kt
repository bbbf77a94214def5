/*
 * Builds the podcast details list: a top margin, an about row, a separator, then one row for each
 * non-null episode. Setting the podcast, the playing flag or the current track index each requests
 * a rebuild. Nothing is built until a podcast is set. Episode clicks are passed to the Listener
 * together with the episode and its index.
 */
package com.ixderia.fm988.epoxy.feeds.podcasts.details

import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.ixderia.fm988.epoxy.common.MarginModel_
import com.ixderia.fm988.epoxy.common.SeparatorModel_
import com.ixderia.fm988.model.podcast.Episode
import com.ixderia.fm988.model.podcast.Podcast
import com.ixderia.fm988.ui.feeds.podcasts.details.PodcastPlayerFragment
import com.ixderia.fm988.util.dipToPixels
import com.ixderia.fm988.util.getServices
import com.ixderia.fm988.util.imageUrlForTargetSize

class PodcastDetailsController(val listener: Listener) : EpoxyController() {

    private var podcast: Podcast? = null
    private var track: Int = 0
    private var headerImageHeight: Int? = null
    private var isPlaying: Boolean = false

    interface Listener {
        fun onTrackClick(episode: Episode, index: Int)
    }

    fun setPodcast(podcast: Podcast) {
        this.podcast = podcast
        requestModelBuild()
    }

    fun setHeaderImageHeight(height: Int) {
        this.headerImageHeight = height
    }

    fun setIsPlaying(isPlaying: Boolean) {
        this.isPlaying = isPlaying
        requestModelBuild()
    }

    fun setTrack(track: Int) {
        this.track = track
        requestModelBuild()
    }

    override fun buildModels() {
        val podcast = podcast ?: return

        add(MarginModel_().apply {
            id("margin1")
            margin(dipToPixels(15))
        })

        podcastDetailsAbout {
            id("description")
            title(podcast.title?.trim())
            description(podcast.about)
            totalEpisodes(podcast.episodes?.count())
        }

        add(SeparatorModel_().apply {
            id("separator1")
            sideMargin(14)
        })

        // A null episode is skipped.
        podcast.episodes?.forEachIndexed { index, episode ->
            episode ?: return@forEachIndexed

            // Only the row whose index equals track shows as playing, and only while isPlaying is
            // set and the media session reports a now-playing item. For example, with track 2 the
            // third episode is the one marked.
            val isPlaying = getServices().playerManager.mediaSessionConnection.nowPlaying.value != null && index == this.track && this.isPlaying

            // Every build stores the first episode's URL in the fragment's shared podcastUri. If
            // the first entry is null, it is skipped and nothing is stored.
            if (index == 0) {
                PodcastPlayerFragment.podcastUri = episode.episodeUrl.toString()
            }

            // The same square thumbnail of the podcast, sized for 48dp, is used for every episode
            // row.
            val imageUrl = podcast.images?.squareThumb?.imageSet?.let { imageSet ->
                imageSet.imageUrlForTargetSize(dipToPixels(48), dipToPixels(48))
            }

            podcastDetailsEpisode {
                id("episode ${index + 1}")
                title(episode.title)
                description(episode.synopsis)
                imageUrl(imageUrl)
                isPlaying(isPlaying)
                listener(View.OnClickListener {
                    listener.onTrackClick(episode, index)
                })
            }
        }
    }
}
