/*
 * Builds the media-browser tree of `MediaBrowserCompat.MediaItem`s: a fixed root list, category
 * lists fetched from the app's services, and the playable lists inside a playlist or podcast.
 * `fetchMediaItem` is the suspending entry point for category and playlist lists; it dispatches on
 * `MediaItemType` to one service and converts a successful `Result` with the matching
 * `createMediaItemsFrom…` helper. Podcast and schedule fetches also cache their raw lists in this
 * object, so `createMediaItemsFromPodcast` and `createMediaItemsFromPrograms` can only find
 * children after the matching fetch has run. Opening a playlist or podcast also writes the chosen
 * content and its id into `QueueManager` fields, as a side effect of building the items.
 */
package com.ixderia.fm988.player

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import com.ixderia.fm988.App
import com.ixderia.fm988.R
import com.ixderia.fm988.model.home.ScheduleDayInfo
import com.ixderia.fm988.model.music_collection.MusicCollection
import com.ixderia.fm988.model.playlist.Playlist
import com.ixderia.fm988.model.podcast.Podcast
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.service.paging.CategoryItemsResponse
import com.ixderia.fm988.util.getServices
import com.ixderia.fm988.util.loge

/**
 * A singleton, so the two caches and the `QueueManager` writes are shared by every caller and
 * replaced by whichever fetch ran last.
 */
object MediaItemProvider {

    const val ANDROID_AUTO_ROOT = "ANDROID_AUTO_ROOT"
    const val ANDROID_AUTO_EMPTY_ROOT = "ANDROID_AUTO_EMPTY_ROOT"
    const val ANDROID_AUTO_REQUIRE_LOGIN = "ANDROID_AUTO_REQUIRE_LOGIN"
    const val ANDROID_AUTO_MUSIC_COLLECTIONS = "ANDROID_AUTO_MUSIC_COLLECTIONS"
    const val ANDROID_AUTO_PODCASTS = "ANDROID_AUTO_PODCASTS"
    const val ANDROID_AUTO_SCHEDULES = "ANDROID_AUTO_SCHEDULES"
    const val PLAYLIST_PREFIX = "playlist://"
    const val PODCAST_PREFIX = "podcast://"
    const val SCHEDULE_PREFIX = "schedule://"

    /**
     * Null until a successful podcast fetch, and replaced in full by each later one.
     */
    private var podcasts: List<Podcast>? = null
    /**
     * Filled only by the schedule branch of `fetchMediaItem`, and read by
     * `createMediaItemsFromPrograms` to match a day by its date.
     */
    private var schedules: List<ScheduleDayInfo>? = null

    /**
     * Only true when the guest flag is exactly false and a current user exists, so a null guest
     * value counts as logged out.
     */
    private val isUserLoggedIn
        get() = getServices().userService.isGuestUser.value == false && getServices().userService.currentUser != null

    enum class MediaItemType {
        Podcast,
        MusicCollection,
        Schedule,
        Playlist
    }

    fun getRootMediaItems(resources: Resources): List<MediaBrowserCompat.MediaItem> {
        return createRootMediaItems(resources)
    }

    /**
     * Always returns four items in a fixed order: live, music collections, schedules, podcasts.
     * For a logged-out user the last three become login placeholders.
     */
    private fun createRootMediaItems(resources: Resources): List<MediaBrowserCompat.MediaItem> {
        val mediaItems = mutableListOf<MediaBrowserCompat.MediaItem>()

        // Create live stream media item
        mediaItems.add(createLiveMediaItem(resources))

        // Create browsable media items
        val musicCollectionTitle = resources.getString(R.string.music_collection)
        mediaItems.add(
            createBrowsableMediaItem(
                ANDROID_AUTO_MUSIC_COLLECTIONS,
                musicCollectionTitle,
                getDrawableUri(resources, R.drawable.img_android_auto_midnight_replay)
            )
        )

        // The number 7 is passed as the format argument of the `daily_schedule` string.
        val scheduleTitle = resources.getString(R.string.daily_schedule, 7)
        mediaItems.add(
            createBrowsableMediaItem(
                ANDROID_AUTO_SCHEDULES,
                scheduleTitle,
                getDrawableUri(resources, R.drawable.img_android_auto_playback)
            )
        )

        val podcastsTitle = resources.getString(R.string.podcasts)
        mediaItems.add(
            createBrowsableMediaItem(
                ANDROID_AUTO_PODCASTS,
                podcastsTitle,
                getDrawableUri(resources, R.drawable.img_android_auto_podcasts)
            )
        )

        return mediaItems
    }

    /**
     * The live item skips the login check, so it is playable even for guests.
     */
    private fun createLiveMediaItem(resources: Resources): MediaBrowserCompat.MediaItem {
        val description = MediaDescriptionCompat.Builder()
            .setMediaId("LIVE_STREAM")
            .setTitle(resources.getString(R.string.on_air))
            .setIconUri(getDrawableUri(resources, R.drawable.img_android_auto_live))
            .build()
        return MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
    }

    private fun createBrowsableMediaItem(mediaId: String, mediaTitle: String, iconUri: Uri): MediaBrowserCompat.MediaItem {
        // When logged out, the category ID is replaced by `ANDROID_AUTO_REQUIRE_LOGIN`, so the
        // category's real ID never reaches the browser.
        if (!isUserLoggedIn) return createRequireLoginMediaItems(mediaTitle, iconUri)
        val mediaItemBuilder = MediaDescriptionCompat.Builder()
            .setMediaId(mediaId)
            .setTitle(mediaTitle)
            .setIconUri(iconUri)
        return MediaBrowserCompat.MediaItem(mediaItemBuilder.build(), MediaBrowserCompat.MediaItem.FLAG_BROWSABLE)
    }

    private fun getDrawableUri(resources: Resources, resourceId: Int): Uri {
        return Uri.parse(
            "${ContentResolver.SCHEME_ANDROID_RESOURCE}://" +
                    resources.getResourcePackageName(resourceId) + '/' +
                    resources.getResourceTypeName(resourceId) + '/' +
                    resources.getResourceEntryName(resourceId)
        )
    }

    /**
     * `playlistId` is only read for `MediaItemType.Playlist`, where the default of -1 is passed
     * through unchanged. The result is null when the service does not return `Success`, or when an
     * exception is thrown before a list is assigned.
     */
    suspend fun fetchMediaItem(mediaItemType: MediaItemType, playlistId: Int = -1): List<MediaBrowserCompat.MediaItem>? {
        var mediaItems: List<MediaBrowserCompat.MediaItem>? = null
        try {
            when (mediaItemType) {
                // The page size is passed to the service as the string "50".
                MediaItemType.Podcast -> getServices().feedsContentService.fetchPodcasts(limit = "50").apply {
                    if (this is Result.Success) {
                        mediaItems = createMediaItemsFromPodcasts(this.data)
                    }
                }

                MediaItemType.MusicCollection -> getServices().musicCollectionService.fetchMusicCollections(limit = "50")
                    .apply {
                        if (this is Result.Success) {
                            // Music collection data may be null, and in that case the result stays
                            // null rather than becoming an empty list.
                            this.data?.let { data ->
                                mediaItems = createMediaItemsFromMusicCollection(data)
                            }
                        }
                    }

                MediaItemType.Schedule -> getServices().stationContentService.fetchHome().apply {
                    if (this is Result.Success) {
                        // `data.schedules` may be null; the helper still stores that null in the
                        // cache and returns an empty list.
                        mediaItems = createMediaItemsFromSchedules(data.schedules)
                    }
                }

                MediaItemType.Playlist -> getServices().playlistService.fetchPlaylist(playlistId).apply {
                    if (this is Result.Success) {
                        mediaItems = createMediaItemsFromPlaylist(data, playlistId)
                    }
                }
            }
        } catch (e: Exception) {
            // The exception is only logged, and the method falls through to return `mediaItems`,
            // which may still be null.
            loge("MediaItemProvider", e.toString())
        }
        return mediaItems
    }

    private fun createMediaItemsFromMusicCollection(musicCollections: List<MusicCollection>): List<MediaBrowserCompat.MediaItem> {
        val mediaItems = mutableListOf<MediaBrowserCompat.MediaItem>()
        musicCollections.forEach { collection ->
            collection.playlistId?.let { playlistId ->
                val mediaItemBuilder = MediaDescriptionCompat.Builder()
                    .setMediaId(PLAYLIST_PREFIX + playlistId)
                    .setTitle(collection.title)

                // The icon is set only when every link from `images` down to `url` is non-null;
                // otherwise the item has no icon.
                collection.images?.squareThumb?.imageSet?.medium?.url?.let { mediaItemBuilder.setIconUri(Uri.parse(it)) }

                mediaItems.add(
                    MediaBrowserCompat.MediaItem(
                        mediaItemBuilder.build(),
                        MediaBrowserCompat.MediaItem.FLAG_BROWSABLE
                    )
                )
            }
        }
        return mediaItems
    }

    private fun createMediaItemsFromSchedules(schedules: List<ScheduleDayInfo>?): List<MediaBrowserCompat.MediaItem> {
        val mediaItems = mutableListOf<MediaBrowserCompat.MediaItem>()
        // The cache is overwritten before any filtering, including with null or with days that
        // have no date.
        this.schedules = schedules
        schedules?.forEach { schedule ->
            schedule?.date?.let { date ->
                val mediaItemBuilder = MediaDescriptionCompat.Builder()
                    .setMediaId(SCHEDULE_PREFIX + date)
                    .setTitle(getServices().calendarService.getDayInSchedule(date, App.appContext))
                mediaItems.add(
                    MediaBrowserCompat.MediaItem(
                        mediaItemBuilder.build(),
                        MediaBrowserCompat.MediaItem.FLAG_BROWSABLE
                    )
                )
            }
        }
        return mediaItems
    }

    private fun createMediaItemsFromPodcasts(podcasts: CategoryItemsResponse<Podcast>): List<MediaBrowserCompat.MediaItem> {
        val mediaItems = mutableListOf<MediaBrowserCompat.MediaItem>()
        // The whole `items` list is cached, including podcasts that are skipped below for lacking
        // a title.
        this.podcasts = podcasts.items
        podcasts.items?.forEach { podcast ->
            podcast?.title?.let { title ->
                val mediaItemBuilder = MediaDescriptionCompat.Builder()
                    .setMediaId(PODCAST_PREFIX + podcast.id.toString())
                    .setTitle(title)

                podcast.images?.squareThumb?.imageSet?.medium?.url?.let { mediaItemBuilder.setIconUri(Uri.parse(it)) }

                // The subtitle is the episode count; for example, 3 episodes calls
                // `getQuantityString` with 3 as both the quantity and the format argument.
                podcast.episodes?.let { episodes ->
                    val episodesCount = episodes.size
                    mediaItemBuilder.setSubtitle(
                        App.appContext.resources.getQuantityString(R.plurals.episode_count, episodesCount, episodesCount)
                    )
                }

                mediaItems.add(
                    MediaBrowserCompat.MediaItem(
                        mediaItemBuilder.build(),
                        MediaBrowserCompat.MediaItem.FLAG_BROWSABLE
                    )
                )
            }
        }
        return mediaItems
    }

    /**
     * Returns an empty list if no schedule fetch has stored days, or if no day's date equals
     * `scheduleDate`. Every matching day's segments that have a `playlistId` are flattened into
     * one list, in order.
     */
    fun createMediaItemsFromPrograms(scheduleDate: String?): List<MediaBrowserCompat.MediaItem> {
        val mediaItems = mutableListOf<MediaBrowserCompat.MediaItem>()
        schedules?.filter { it?.date == scheduleDate }
            ?.forEach { scheduleDayInfo ->
                scheduleDayInfo?.segmentEvents?.forEach { scheduleSegment ->
                    scheduleSegment?.playlistId?.let { playlistId ->
                        val talentNames = scheduleSegment.program?.talents?.mapNotNull { it?.name }?.joinToString()

                        val mediaItemBuilder = MediaDescriptionCompat.Builder()
                            .setMediaId(PLAYLIST_PREFIX + playlistId)
                            .setTitle(scheduleSegment.program?.title)
                            .setSubtitle(talentNames)

                        scheduleSegment.program?.images?.squareThumb?.imageSet?.medium?.url?.let {
                            mediaItemBuilder.setIconUri(Uri.parse(it))
                        }

                        mediaItems.add(
                            MediaBrowserCompat.MediaItem(
                                mediaItemBuilder.build(),
                                MediaBrowserCompat.MediaItem.FLAG_BROWSABLE
                            )
                        )
                    }
                }
            }
        return mediaItems
    }

    private fun createMediaItemsFromPlaylist(playlist: Playlist?, receivedPlaylistId: Int): List<MediaBrowserCompat.MediaItem> {
        val mediaItems = mutableListOf<MediaBrowserCompat.MediaItem>()
        // These `QueueManager` writes run even when `playlist` is null. `playlistItems` is left
        // unchanged when `items` is null.
        QueueManager.playlist = playlist
        QueueManager.id = receivedPlaylistId
        playlist?.items?.let {
            QueueManager.playlistItems = it.toTypedArray()
        }
        playlist?.items?.forEachIndexed { index, playlistItem ->
            val mediaItemBuilder = MediaDescriptionCompat.Builder()
                .setMediaId("PLAYLIST$index")
                .setTitle(playlistItem?.title)
                .setSubtitle(playlistItem?.subtitle)

            // Every track reuses the playlist's own thumbnail, not an image of its own.
            playlist.images?.squareThumb?.imageSet?.medium?.url?.let {
                mediaItemBuilder.setIconUri(Uri.parse(it))
            }

            mediaItems.add(
                MediaBrowserCompat.MediaItem(
                    mediaItemBuilder.build(),
                    MediaBrowserCompat.MediaItem.FLAG_PLAYABLE
                )
            )
        }
        return mediaItems
    }

    fun createMediaItemsFromPodcast(podcastId: String?): List<MediaBrowserCompat.MediaItem> {
        val mediaItems = mutableListOf<MediaBrowserCompat.MediaItem>()
        // Podcasts are matched by the string form of their id against `podcastId`, and the first
        // match wins; the list is empty unless a podcast fetch ran first.
        val podcast = podcasts?.firstOrNull { it?.id.toString() == podcastId }
        QueueManager.podcast = podcast
        // `QueueManager.podcast` is set to null when nothing matches, while `QueueManager.id`
        // keeps its previous value.
        podcast?.let { QueueManager.id = it.id }
        podcast?.episodes?.let {
            QueueManager.episodes = it.toTypedArray()
        }
        podcast?.episodes?.forEachIndexed { index, episode ->
            val mediaItemBuilder = MediaDescriptionCompat.Builder()
                .setMediaId("PODCAST$index")
                .setTitle(episode?.title)

            podcast.images?.squareThumb?.imageSet?.medium?.url?.let {
                mediaItemBuilder.setIconUri(Uri.parse(it))
            }

            mediaItems.add(
                MediaBrowserCompat.MediaItem(
                    mediaItemBuilder.build(),
                    MediaBrowserCompat.MediaItem.FLAG_PLAYABLE
                )
            )
        }
        return mediaItems
    }

    /**
     * The placeholder keeps the category's title and icon, but is flagged playable instead of
     * browsable, and every placeholder shares the same login media ID.
     */
    private fun createRequireLoginMediaItems(mediaTitle: String, iconUri: Uri): MediaBrowserCompat.MediaItem {
        val mediaItemBuilder = MediaDescriptionCompat.Builder()
            .setMediaId(ANDROID_AUTO_REQUIRE_LOGIN)
            .setIconUri(iconUri)
            .setTitle(mediaTitle)
        return MediaBrowserCompat.MediaItem(mediaItemBuilder.build(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
    }
}
