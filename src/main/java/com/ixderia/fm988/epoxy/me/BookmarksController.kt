/*
 * Builds the bookmarks screen as a list of Epoxy rows. setBookmarks stores the list and asks for a
 * rebuild, then buildModels walks it and adds one video, podcast or topic row per bookmark, chosen
 * by the item's type string. Every row is shown as a favourite with ads off. Its heart tap goes to
 * onRemoveBookmark and its row tap goes to the Listener callback that matches the type. A null
 * list, a null bookmark, or a type other than the three strings adds nothing.
 */
package com.ixderia.fm988.epoxy.me

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.ixderia.fm988.R
import com.ixderia.fm988.epoxy.feeds.podcasts.PodcastsListItemModelBuilder
import com.ixderia.fm988.epoxy.feeds.podcasts.PodcastsListItemModel_
import com.ixderia.fm988.epoxy.feeds.topics.TopicsListItemModelBuilder
import com.ixderia.fm988.epoxy.feeds.topics.TopicsListItemModel_
import com.ixderia.fm988.epoxy.feeds.videos.VideosListItemModelBuilder
import com.ixderia.fm988.epoxy.feeds.videos.VideosListItemModel_
import com.ixderia.fm988.model.bookmark.Bookmark
import com.ixderia.fm988.model.podcast.Podcast
import com.ixderia.fm988.model.topic.Topic
import com.ixderia.fm988.model.video.Video
import com.ixderia.fm988.util.dipToPixels
import com.ixderia.fm988.util.getServices
import com.ixderia.fm988.util.imageUrlForTargetSize

class BookmarksController(
  val context: Context,
  val listener: Listener
) : EpoxyController() {

  /**
   * Callbacks the host implements; each receives the item's numeric id, and the feed and topic
   * callbacks also pass its ageVerification flag.
   */
  interface Listener {
    fun onViewVideoItem(id: Int, title: String?)
    fun onViewFeedsItem(feedsItemId: Int, feedsItemTitle: String?, ageVerification: Boolean?)
    fun onViewTopicItem(id: Int, title: String?, ageVerification: Boolean?)
    fun onRemoveBookmark(id: Int)
  }

  /**
   * Stays null until setBookmarks is called; while null, buildModels adds no rows.
   */
  private var bookmarks: List<Bookmark>? = null
  /**
   * Read once from getServices() when the controller is created and reused on every build.
   */
  private val eventsFormatter = getServices().formatterService.eventsFormatter

  override fun buildModels() {
    bookmarks?.forEach { bookmark ->
      if (bookmark == null) return@forEach
      // The type string picks both the branch and the cast below, so a "video" item must really be
      // a Video; a null item or type matches no branch.
      when (bookmark.item?.type) {
        "video" -> {
          val video: Video = bookmark.item as Video
          // A non-empty sponsor name replaces the date. For example, "Acme" gives the sponsored_by
          // string and a name containing "988" gives featured_by, while a null or empty name falls
          // back to the formatted publish date.
          val date: String = video.run {
            if (sponsorName != null && sponsorName!!.isNotEmpty()) {
              if (sponsorName!!.contains("988"))
                context.getString(R.string.featured_by, sponsorName)
              else context.getString(R.string.sponsored_by, sponsorName)
            } else
              eventsFormatter.formatDate(video.publishDate)
          }

          val videoModel = VideosListItemModel_()
          val videoBuilder: VideosListItemModelBuilder = videoModel
          videoBuilder.run {
            // Epoxy needs model ids to be unique within one build. Here the type and the numeric
            // id, as text, make the id for every type.
            id("video_${video.id}")
            title(video.title)
            subtitle(date)
            // Asks the image set for the URL that best fits a 64 by 106 dp target converted to
            // pixels; any null along the chain gives a null URL.
            thumbnailUrl(video.images?.thumbnail?.imageSet?.imageUrlForTargetSize(dipToPixels(64), dipToPixels(106)))
            // Every row here is already bookmarked, so the favourite state is fixed at true and
            // tapping it means removal.
            isFavourite(true)
            favoriteClickListener { _ ->
              listener.onRemoveBookmark(video.id)
            }
            itemClickListener { _ ->
              listener.onViewVideoItem(video.id, video.title)
            }
            shouldShowAds(false)
          }
          add(videoModel)
        }
        "podcast" -> {
          val podcast: Podcast = bookmark.item as Podcast
          // Podcasts never show sponsor text; the subtitle is always the publish date.
          val date = eventsFormatter.formatDate(podcast.publishDate)

          val podcastModel = PodcastsListItemModel_()
          val podcastBuilder: PodcastsListItemModelBuilder = podcastModel
          podcastBuilder.run {
            id("podcast_${podcast.id}")
            title(podcast.title)
            datePublished(date)
            // Null when the podcast has no episodes list, not zero.
            episodeCount(podcast.episodes?.size)
            thumbnailUrl(podcast.images?.banner?.imageSet?.imageUrlForTargetSize(targetHeight = dipToPixels(106)))
            isFavourite(true)
            favoriteClickListener { _ ->
              listener.onRemoveBookmark(podcast.id)
            }
            // This call sets the row's click handler on the model; the listener used inside the
            // lambda is this controller's Listener.
            listener { _ ->
              listener.onViewFeedsItem(podcast.id, podcast.title, podcast.ageVerification)
            }
            shouldShowAds(false)
          }
          add(podcastModel)
        }
        "topic" -> {
          val topic: Topic = bookmark.item as Topic
          // Same sponsor-over-date rule as for videos.
          val date: String = topic.run {
            if (sponsorName != null && sponsorName!!.isNotEmpty()) {
              if (sponsorName!!.contains("988"))
                context.getString(R.string.featured_by, sponsorName)
              else context.getString(R.string.sponsored_by, sponsorName)
            } else
              eventsFormatter.formatDate(topic.publishDate)
          }

          val topicModel = TopicsListItemModel_()
          val topicBuilder: TopicsListItemModelBuilder = topicModel
          topicBuilder.run {
            id("topic_${topic.id}")
            title(topic.title)
            subtitle(date)
            thumbnailUrl(topic.images?.thumbnail?.imageSet?.imageUrlForTargetSize(dipToPixels(64), dipToPixels(106)))
            isFavourite(true)
            favoriteClickListener { _ ->
              listener.onRemoveBookmark(topic.id)
            }
            listener { _ ->
              listener.onViewTopicItem(topic.id, topic.title, topic.ageVerification)
            }
            shouldShowAds(false)
          }
          add(topicModel)
        }
      }
    }
  }

  /**
   * Replaces the whole list; requestModelBuild makes Epoxy run buildModels again and diff the new
   * models by id.
   */
  fun setBookmarks(bookmarks: List<Bookmark>?) {
    this.bookmarks = bookmarks
    requestModelBuild()
  }

}
