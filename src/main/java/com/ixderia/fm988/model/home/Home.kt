package com.ixderia.fm988.model.home

import com.google.gson.annotations.SerializedName
import com.ixderia.fm988.model.ad.AdSlot
import com.ixderia.fm988.model.event.Event
import com.ixderia.fm988.model.music_chart.MusicChart
import com.ixderia.fm988.model.podcast.Podcast
import com.ixderia.fm988.model.topic.Topic

/**
 * Represents the home screen data.
 *
 * @property currentSegmentEvent Event for the current segment, if any.
 * @property musicCollectionSection Section for music collections, if any.
 * @property liveVideoEvent Event for live video, if any.
 * @property schedules List of schedule information for different days.
 * @property musicChart Music chart, if any.
 * @property featuredTopics List of featured topics.
 * @property adSlots List of ad slots.
 * @property featuredPodcast List of featured podcasts.
 */
data class Home(
    val currentSegmentEvent: Event?,
    val musicCollectionSection: MusicCollectionSection?,
    val liveVideoEvent: LiveVideoEvent?,
    @SerializedName("schedule") val schedules: List<ScheduleDayInfo>?,
    val musicChart: MusicChart?,
    val featuredTopics: List<Topic>?,
    val adSlots: List<AdSlot>?,
    val featuredPodcast: List<Podcast>?
)
