/*
 * Immutable talent profile in which every field except id is nullable; socialMedia is the input to
 * SocialNetwork.getSocialNetworkList.
 */
package com.ixderia.fm988.model.talent

import com.ixderia.fm988.model.ad.AdSlot
import com.ixderia.fm988.model.image.Images
import com.ixderia.fm988.model.podcast.Podcast

data class Talent(
    val id: Int,
    val name: String?,
    val displayName: String?,
    val catchphrase: String?,
    val hostedProgramTitles : List<String>?,
    val images : Images?,
    val biography : String?,
    val status : Boolean?,
    val socialMedia : List<SocialMedia>?,
    val podcasts : List<Podcast>?,
    val adSlots: List<AdSlot>?
)
