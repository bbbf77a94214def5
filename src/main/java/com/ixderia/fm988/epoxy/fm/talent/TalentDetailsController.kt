/*
 * Builds the talent details screen as an Epoxy list: a header, an about label with the bio, an
 * optional carousel of social networks and an optional list of podcasts. setTalent and
 * setPlayingPlaylistId each store their value and request a rebuild. buildModels reads both values
 * and emits nothing until a talent has been set. Clicks on networks and podcasts go to the
 * Listener given at construction.
 */
package com.ixderia.fm988.epoxy.fm.talent

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.ixderia.fm988.R
import com.ixderia.fm988.epoxy.common.LabelModel_
import com.ixderia.fm988.epoxy.common.MarginModel_
import com.ixderia.fm988.epoxy.fm.talent.details.TalentDetailsBioModel_
import com.ixderia.fm988.epoxy.fm.talent.details.TalentDetailsHeaderModel_
import com.ixderia.fm988.epoxy.fm.talent.details.TalentDetailsNetworkModel_
import com.ixderia.fm988.epoxy.fm.talent.details.TalentDetailsPodcastsModel_
import com.ixderia.fm988.model.talent.SocialNetwork
import com.ixderia.fm988.model.talent.Talent
import com.ixderia.fm988.util.CarouselNoSnapModel_
import com.ixderia.fm988.util.dipToPixels
import com.ixderia.fm988.util.getHeightByRatio
import com.ixderia.fm988.util.getScreenWidth
import com.ixderia.fm988.util.imageUrlForTargetSize

class TalentDetailsController(
    private val listener: Listener
) : EpoxyController() {

    interface Listener {
        fun onViewSocialNetwork(profileUrl: String, socialMediaType: String)
        fun onViewPodcast(podcastId: Int, podcastTitle: String?)
    }

    /**
     * Compared with podcast ids in buildModels. A podcast is marked playing only when its id
     * equals this value, so null never matches.
     */
    var playlistId: Int? = -1
        private set

    private var talent: Talent? = null

    fun setTalent(talent: Talent) {
        this.talent = talent
        requestModelBuild()
    }

    fun setPlayingPlaylistId(playlistId: Int?) {
        this.playlistId = playlistId
        requestModelBuild()
    }

    override fun buildModels() {
        // Until setTalent is called, no models are built and the list stays empty.
        val talent = talent ?: return

        // Program titles are joined with the default ", " separator, so ["Morning", "Drive"]
        // becomes "Morning, Drive". The value is null when the talent has no title list.
        val titles = talent.hostedProgramTitles?.joinToString()

        TalentDetailsHeaderModel_().apply {
            id("talentInfoHeader")
            // The banner URL is sized from getHeightByRatio() and getScreenWidth(). A missing
            // images, banner or imageSet gives null.
            imageUrl(
                talent.images?.banner?.imageSet?.imageUrlForTargetSize(
                    getHeightByRatio(), getScreenWidth()
                )
            )
            name(talent.name)
            currentProgrammesString(titles)
        }.addTo(this)

        // Each spacer has its own fixed id because Epoxy matches models across rebuilds by id.
        MarginModel_().apply { id("margin1"); margin(dipToPixels(22)) }.addTo(this)
        LabelModel_().apply {
            id("bioLabel")
            stringResource(R.string.about_me)
        }.addTo(this)
        MarginModel_().apply { id("margin2"); margin(dipToPixels(12)) }.addTo(this)

        TalentDetailsBioModel_().apply {
            id("bio")
            bio(talent.biography)
        }.addTo(this)

        // Whether this list is empty decides if the whole social section appears.
        val socialNetworks = SocialNetwork.getSocialNetworkList(talent)

        if (socialNetworks.isNotEmpty()) {
            MarginModel_().apply { id("margin3"); margin(dipToPixels(39)) }.addTo(this)

            LabelModel_().apply {
                id("socialNetworkLabel")
                stringResource(R.string.social_network)
            }.addTo(this)

            MarginModel_().apply { id("margin4"); margin(dipToPixels(12)) }.addTo(this)

            // The model id is the type name followed by the URL, so it stays stable across
            // rebuilds while both are unchanged.
            val networksModels = socialNetworks.map { network ->
                TalentDetailsNetworkModel_()
                    .id(network.type.name + network.url)
                    .socialNetwork(network)
                    .listener {
                        // A network without a URL still receives the click, but nothing is
                        // forwarded.
                        network.url?.let {
                            listener.onViewSocialNetwork(it, network.type.name)
                        }
                    }
            }

            CarouselNoSnapModel_().apply {
                id("socialNetworks")
                models(networksModels)
                // The padding is 20dp on the left, 0dp on the top, 2dp on the right and 0dp on the
                // bottom, with 15dp between items.
                padding(Carousel.Padding.dp(20, 0, 2, 0, 15))
            }.addTo(this)
        }

        // This margin is added whether or not the social section or the podcasts appear.
        MarginModel_().apply { id("margin5"); margin(dipToPixels(39)) }.addTo(this)

        val podcasts = talent.podcasts
        // Both a null list and an empty one skip the podcast section.
        if (!podcasts.isNullOrEmpty()) {
            LabelModel_().apply {
                id("podcastsLabel")
                stringResource(R.string.podcasts)
            }.addTo(this)

            MarginModel_().apply { id("margin6"); margin(dipToPixels(12)) }.addTo(this)

            podcasts.forEach { podcast ->
                // A null entry is skipped here.
                if (podcast == null) return@forEach
                TalentDetailsPodcastsModel_().apply {
                    id(podcast.id)
                    title(podcast.title)
                    description(podcast.about)
                    // The thumbnail URL is sized from dipToPixels(64) and dipToPixels(106). A
                    // missing images, squareThumb or imageSet gives null.
                    imageUrl(
                        podcast.images?.squareThumb?.imageSet?.imageUrlForTargetSize(
                            dipToPixels(64), dipToPixels(106)
                        )
                    )
                    // The qualified this reaches the controller's playlistId rather than a model
                    // member.
                    isPlaying(this@TalentDetailsController.playlistId == podcast.id)
                    listener {
                        // The qualified this is needed because the model's own listener setter
                        // would otherwise shadow the controller's Listener.
                        this@TalentDetailsController.listener.onViewPodcast(podcast.id, podcast.title)
                    }
                }.addTo(this)
            }

        }

    }

}
