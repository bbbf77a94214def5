/*
 * Builds the home radio screen as a vertical list of Epoxy models: a live banner, the current
 * show's talents, the now-playing song, featured topics, podcasts, music collections, a weekday
 * schedule with that day's shows, ads and a music chart. Each setter stores one piece of state in
 * a field and requests a rebuild. buildModels then reads all of those fields together and draws
 * nothing until home data has arrived. Clicks from the built models are forwarded to the Listener
 * passed in, so the host screen does the loading and playback and feeds the results back through
 * the setters.
 */
package com.ixderia.fm988.epoxy.fm.radio

import android.content.Context
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.carousel
import com.ixderia.fm988.R
import com.ixderia.fm988.epoxy.common.SmallTalentModel_
import com.ixderia.fm988.epoxy.common.margin
import com.ixderia.fm988.epoxy.common.nowPlaying
import com.ixderia.fm988.epoxy.common.radioShowItem
import com.ixderia.fm988.epoxy.common.separator
import com.ixderia.fm988.epoxy.music_chart.musicChartHeader
import com.ixderia.fm988.model.calendar.DayOfWeek
import com.ixderia.fm988.model.home.Home
import com.ixderia.fm988.model.music_chart.MusicChartItem
import com.ixderia.fm988.model.topic.Topic
import com.ixderia.fm988.player.MetadataInfo
import com.ixderia.fm988.util.carouselNoSnap
import com.ixderia.fm988.util.dipToPixels
import com.ixderia.fm988.util.getHeightByRatio
import com.ixderia.fm988.util.imageUrlForTargetSize
import com.ixderia.fm988.util.getScreenWidth
import com.ixderia.fm988.util.services
import java.util.Calendar
import java.util.Date

/**
 * Epoxy calls buildModels on each requestModelBuild and diffs the result by model id, so the ids
 * used below must stay stable for a given item.
 */
class RadioController(
  val context: Context,
  val listener: Listener
) : EpoxyController() {

  /**
   * Callbacks implemented by the host screen; this controller only forwards clicks to it and never
   * changes its own state from them.
   */
  interface Listener {
    fun onViewTopic(topicId: Int, ageVerification: Boolean?)
    fun onViewTalent(id: Int, name: String?)
    fun onPlayClick()
    fun onPlayEvent(id: Int?, title: String?)
    fun onPlayPodcast(podcastId: Int, podcastTitle: String?, ageVerification: Boolean?)
    fun onPlayCollection(index: Int?, playlistId: Int?, title: String?)
    fun onViewAllMusicChart()
    fun onViewAllCollections()
    fun onViewMusicVideo(videoUrl: String?)
    fun onDayOfWeekSelected(date: String)
    fun onMusicChartItemVote(musicChartItemId: Int, musicChartId: Int)
  }

  companion object {
    var scrolledTopicPosition = -1
  }

  private val eventsFormatter = services.formatterService.eventsFormatter
  private var daysCount = 0
  /**
   * Compared with podcast ids and playlist ids to mark which card or show is playing; -1 is the
   * value before any playback is reported.
   */
  private var playlistId: Int? = -1
  private var homeData: Home? = null
  private var votedMusicCharItemIds: MutableList<Int> = mutableListOf()
  private var isStreaming = false
  private var nowPlaying: MetadataInfo? = null
  private var daysOfWeek: List<DayOfWeek>? = null
  private var isScrolledToTodayOnce = false
  private var selectedWeekday = 0
  private var selectedWeekdayDate: String? = null
  /**
   * Topics from the last home data, kept only to tell whether the next home data brings a
   * different topic list.
   */
  private var previousTopics: MutableList<Topic?> = mutableListOf()
  /**
   * Passed to the topic banner so it can tell a new data set from a rebuild with the same topics;
   * the banner sets it back to false through onNewDataSet.
   */
  private var areTopicsNew = true

  fun setPlayingPlaylistId(playlistId: Int?) {
    this.playlistId = playlistId
    requestModelBuild()
  }

  /**
   * Marks the topics as new when their count changes or any position differs in id or title. For
   * example, previous [A, B] and new [A, C]: index 0 matches and sets false, index 1 differs and
   * sets true, the stored list is replaced and the loop stops.
   */
  fun setHomeData(homeData: Home) {
    this.homeData = homeData

    val homeTopics = homeData.featuredTopics
    if (!homeTopics.isNullOrEmpty()) {
      if (homeTopics.size != previousTopics.size) {
        areTopicsNew = true
        previousTopics = homeTopics.toMutableList()
        requestModelBuild()
        // Returns early because the index loop below assumes both lists have the same size.
        return
      }
      for (i in homeTopics.indices) {
        val previousTopic = previousTopics[i]
        val homeTopic = homeTopics[i]

        if (previousTopic?.id == homeTopic?.id && previousTopic?.title == homeTopic?.title) {
          // Set on every matching index, so it ends as false only if every position matches.
          areTopicsNew = false
        } else {
          areTopicsNew = true
          previousTopics = homeTopics.toMutableList()
          break
        }
      }
    } else if (previousTopics.size != 0) {
      areTopicsNew = true
      previousTopics = mutableListOf()
    }
    requestModelBuild()
  }

  fun setNowPlaying(song: MetadataInfo?) {
    this.nowPlaying = song
    requestModelBuild()
  }

  fun isStreaming(liveStreaming: Boolean) {
    this.isStreaming = liveStreaming
    requestModelBuild()
  }

  /**
   * The count is updated only for a non-empty list, so an empty week keeps the last count shown in
   * the schedule header.
   */
  fun setDaysOfWeek(daysOfWeek: List<DayOfWeek>) {
    this.daysOfWeek = daysOfWeek

    if (daysOfWeek.isNotEmpty()) {
      daysCount = daysOfWeek.size
    }
    requestModelBuild()
  }

  fun setVotedMusicChartItemId(musicChartItemId: Int) {
    // A new list: the built chart models hold the old one, and Epoxy models must not change.
    votedMusicCharItemIds = (votedMusicCharItemIds + musicChartItemId).toMutableList()
    requestModelBuild()
  }

  /**
   * Replaces the whole voted set with the given list, which is stored as passed.
   */
  fun setVotedMusicChartItemIds(musicChartItemIds: MutableList<Int>) {
    votedMusicCharItemIds = musicChartItemIds
    requestModelBuild()
  }

  /**
   * When a date is already selected, the two dates are compared in their simple formatted form, so
   * a new string for the same day does not rebuild. With no current selection, any value is stored
   * and a rebuild is requested.
   */
  fun setSelectedWeekdayDate(selectedWeekdayDate: String?) {
    if (!this.selectedWeekdayDate.isNullOrEmpty()) {
      if (eventsFormatter.formatDateStringSimple(selectedWeekdayDate)
        != eventsFormatter.formatDateStringSimple(this.selectedWeekdayDate)
      ) {
        this.selectedWeekdayDate = selectedWeekdayDate
        requestModelBuild()
      }
    } else {
      this.selectedWeekdayDate = selectedWeekdayDate
      requestModelBuild()
    }
  }

  /**
   * Selects todayIndex only when the last day of the loaded week no longer matches today's weekday
   * on the station calendar.
   */
  fun reselectToday(todayIndex: Int) {
    if (isTodayChanged()) {
      setSelectedWeekday(todayIndex)
    }
  }

  /**
   * Skips the rebuild when the same weekday is selected again.
   */
  private fun setSelectedWeekday(weekday: Int) {
    if (weekday != this.selectedWeekday) {
      this.selectedWeekday = weekday
      requestModelBuild()
    }
  }

  /**
   * Compares dayInWeek of the last loaded day with Calendar.DAY_OF_WEEK from the station calendar.
   * A null or empty week gives null, which never equals the weekday, so the result is true.
   */
  private fun isTodayChanged(): Boolean {
    val now = services.calendarService.stationCalendar.get(Calendar.DAY_OF_WEEK)
    return daysOfWeek?.lastOrNull()?.dayInWeek != now
  }

  override fun buildModels() {
    // With no home data, no models are added, so the list stays empty.
    val radio = homeData ?: return
    val talentsSeparator = context.getString(R.string.comma_separator)

    // Radio Banner
    val talentsString = radio.currentSegmentEvent?.program?.talents
      ?.mapNotNull { it?.name }
      ?.joinToString(talentsSeparator)

    radioBanner {
      id("radioBanner")
      isPlaying(isStreaming)
      imageUrl(
        radio.currentSegmentEvent?.program?.images?.banner?.imageSet?.imageUrlForTargetSize(
          getHeightByRatio(),
          getScreenWidth()
        )
      )
      listener {
        listener.onPlayClick()
      }
      talentsString(talentsString)
    }

    // Featured Talents
    val padding = Carousel.Padding.dp(18, 0, 18, 3, 0)
    // Null talents are skipped; each card's id carries the talent id, so Epoxy can match cards
    // across rebuilds.
    radio.currentSegmentEvent?.program?.talents?.let { talents ->
      carousel {
        id("talentCarousel")
        padding(padding)
        models(
          talents.mapNotNull { talent ->
            if (talent == null) return@mapNotNull null
            SmallTalentModel_()
              .id("talent-${talent.id}")
              .imageUrl(talent.images?.squareThumb?.imageSet?.imageUrlForTargetSize(40.dipToPixels(), 40.dipToPixels()))
              .listener {
                listener.onViewTalent(talent.id, talent.name)
              }
          }
        )
      }
    }

    // Now Playing
    nowPlaying?.let { song ->
      nowPlaying {
        id("nowPlaying")
        title(song.title)
        subtitle(song.artist)
        imageUrl(song.albumArtUrl)
      }
    } ?: nowPlaying {
      id("nowPlaying")
    }

    // Featured Topics
    radio.featuredTopics?.let { topics ->
      if (topics.isNotEmpty()) {
        margin {
          id("topicBannerMargin")
          margin(32.dipToPixels())
        }
        // A single topic is not resized; two or more are.
        val shouldResize = topics.size != 1
        radioTopicBanner {
          id("topicBanner")
          topics(topics)
          shouldResize(shouldResize)
          areTopicsNew(areTopicsNew)
          parentContext(context)
          listener(object : RadioTopicBannerModel.Listener {
            override fun onNewDataSet() {
              // Changes only the field and requests no rebuild. The next build then passes false
              // unless setHomeData finds new topics.
              areTopicsNew = false
            }

            override fun onClickTopicItem(topicId: Int, ageVerification: Boolean?) {
              listener.onViewTopic(topicId, ageVerification)
            }
          })
        }
      }
    }

    // Ad Leaderboard
    radioAdLeaderboard {
      id("radioAdLeaderboard")
    }

    // Featured Podcast
    radio.featuredPodcast?.let { featuredPodcasts ->
      if (featuredPodcasts.isNotEmpty()) {
        margin {
          id("featuredPodcastHeaderMargin")
          margin(40.dipToPixels())
        }
        radioSectionHeader {
          id("featuredPodcastHeader")
          label(context.getString(R.string.top_feature_podcast))
          hasViewAll(false)
        }
        // Carousel.Padding.dp takes left, top, right, bottom and item spacing in dp.
        val featuredPodcastPadding = Carousel.Padding.dp(18, 0, 18, 18, 8)
        carousel {
          id("featuredPodcastCarousel")
          padding(featuredPodcastPadding)
          models(
            featuredPodcasts.mapNotNull { podcast ->
              if (podcast == null) return@mapNotNull null
              RadioCollectionCardModel_()
                .id(podcast.id.toString())
                .name(podcast.title)
                .imageUrl(
                  podcast.images?.banner?.imageSet?.imageUrlForTargetSize(
                    127.dipToPixels(),
                    212.dipToPixels()
                  )
                )
                .isPlayable(true)
                .isPlaying(playlistId == podcast.id)
                .clickListener {
                  listener.onPlayPodcast(podcast.id, podcast.title, podcast.ageVerification)
                }
            }
          )
        }
        separator {
          id("featuredPodcastSeparator")
          sideMargin(14.dipToPixels())
        }
      }
    }

    // Music Collections
    val musicCollections = radio.musicCollectionSection
    musicCollections?.featuredItems?.let { collectionItems ->
      if (collectionItems.isNotEmpty()) {
        margin {
          id("radioCollectionHeaderMargin")
          margin(40.dipToPixels())
        }
        radioSectionHeader {
          id("collectionHeader")
          label(context.getString(R.string.music_collection))
          hasViewAll(true)
          clickListener {
            listener.onViewAllCollections()
          }
        }
        val collectionsPadding = Carousel.Padding.dp(18, 0, 18, 18, 8)
        carousel {
          id("collectionsCarousel")
          padding(collectionsPadding)
          models(
            collectionItems.mapNotNull { collection ->
              if (collection == null) return@mapNotNull null
              // indexOf uses equality and counts null entries, so this is the position in the raw
              // list, and equal items share the first index.
              val index = collectionItems.indexOf(collection)
              RadioCollectionCardModel_()
                .id(collection.id.toString())
                .name(collection.title)
                .imageUrl(
                  collection.images?.banner?.imageSet?.imageUrlForTargetSize(
                    127.dipToPixels(),
                    212.dipToPixels()
                  )
                )
                .isPlayable(collection.playlistId != null)
                .isPlaying(playlistId == collection.playlistId)
                .clickListener {
                  listener.onPlayCollection(index, collection.playlistId, collection.title)
                }
            }
          )
        }
        separator {
          id("separator")
          sideMargin(14.dipToPixels())
        }
      }
    }

    // Daily Schedule
    margin {
      id("margin1")
      margin(40.dipToPixels())
    }
    radioSectionHeader {
      id("scheduleHeader")
      // The header shows daysCount, which can keep an older count, as noted at setDaysOfWeek.
      label(context.getString(R.string.daily_schedule, daysCount))
    }
    margin {
      id("margin2")
      margin(16.dipToPixels())
    }
    // Read once per build and passed to every day item, and it also decides the extra margin after
    // the carousel.
    val scheduleIncludesToday = services.calendarService.scheduleIncludesToday()
    val scheduleCarouselPadding = Carousel.Padding.dp(14, 0, 14, 6, 11)
    daysOfWeek?.let { week ->
      carouselNoSnap {
        id("scheduleCarousel")
        models(
          week.map { day ->
            RadioScheduleItemModel_()
              .id(day.name)
              .day(day.name)
              .isSelected(eventsFormatter.formatDateStringSimple(day.date) == eventsFormatter.formatDateStringSimple(selectedWeekdayDate))
              .isToday(eventsFormatter.formatDateStringSimple(day.date) == services.calendarService.stationCalendar.let { eventsFormatter.formatDateSimple(it.time, it.timeZone.id) })
              .hasToday(scheduleIncludesToday)
              .listener {
                listener.onDayOfWeekSelected(
                  day.date ?: eventsFormatter.formatDateToString(Date())
                )
              }
          }
        )
        padding(scheduleCarouselPadding)
        // Scrolls the week carousel to its last day only on the first bind in this controller's
        // life, so later rebuilds keep the user's scroll position.
        onBind { _, view, _ ->
          if (!isScrolledToTodayOnce) {
            view.scrollToPosition(daysOfWeek!!.lastIndex)
            isScrolledToTodayOnce = true
          }
        }
      }
    }
    if (!scheduleIncludesToday) {
      margin {
        id("margin3")
        margin(14.dipToPixels())
      }
    }

    // Daily Schedule Segments
    radio.schedules?.firstOrNull {
      eventsFormatter.formatDateStringSimple(it?.date) == eventsFormatter.formatDateStringSimple(selectedWeekdayDate)
    }?.let { scheduleDayInfo ->
      scheduleDayInfo.segmentEvents?.forEach { segment ->
        if (segment == null) return@forEach
        radioShowItem {
          // Computed inside the builder block, once for each segment.
          val timings = eventsFormatter.formatTimingsInterval(segment.program?.scheduleInfo)
          // A null or empty talent list shows "988". If talents exist but none has a name, the
          // joined string is empty.
          val name = segment.program?.talents
            ?.takeIf { it.isNotEmpty() }
            ?.mapNotNull { talent -> talent?.name }
            ?.joinToString(talentsSeparator)
            ?: "988"
          // The id joins the program title and the segment id; a null title appears as the text
          // "null" in the string.
          id("${segment.program?.title}${segment.id}")
          showName(segment.program?.title)
          talentsString(name)
          timings(timings)
          // Highlights the segment that is the current live segment in the home data.
          isHighlighted(radio.currentSegmentEvent?.id == segment.id)
          imageUrl(
            segment.program?.images?.banner?.imageSet?.imageUrlForTargetSize(
              64.dipToPixels(),
              106.dipToPixels()
            )
          )
          isPlayable(segment.playlistId != null)
          isPlaying(playlistId == segment.playlistId)
          listener {
            listener.onPlayEvent(segment.playlistId, segment.program?.title)
          }
        }
      }
    }

    // Ad Rectangle
    margin {
      id("marginAd")
      margin(15.dipToPixels())
    }
    radioAdRect {
      id("radioAdRect")
    }

    // MusicChart
    radio.musicChart?.let { musicChart ->
      val musicChartItems = musicChart.items
      // Nothing from the chart is shown when it has no items, not even its headers.
      if (!musicChartItems.isNullOrEmpty()) {
        margin {
          id("margin4")
          margin(45.dipToPixels())
        }
        radioSectionHeader {
          id("musicChartRadioHeader")
          label(context.getString(R.string.music_chart))
          hasViewAll(true)
          clickListener {
            listener.onViewAllMusicChart()
          }
        }
        musicChartHeader {
          id("musicChartHeader")
          title(musicChart.title)
          schedule(eventsFormatter.format(context, musicChart.scheduleInfo))
          artistName(musicChart.artistName)
        }
        margin {
          id("margin5")
          margin(16.dipToPixels())
        }
        val itemSize = musicChartItems.size
        // Splits the chart into pages of at most five ranks. For example, 3 items give one page
        // ranked 1 to 3. 8 items give ranks 1 to 5 and then 6 to 8. 14 items give 1 to 5 and 6 to
        // 10, and items after the tenth are not shown.
        val models: List<RadioMusicChartModel> = when (itemSize) {
          in 1..5 -> {
            listOf(
              RadioMusicChartModel_()
                .id("firstFiveSongs")
                .musicChartId(musicChart.id)
                .musicChart(musicChartItems.take(itemSize))
                .initialRankingNumber(1)
                .shouldResize(false)
                .votedMusicCharItemIds(votedMusicCharItemIds)
                .listener(radioMusicChartModelListener)
            )
          }
          in 6..Int.MAX_VALUE -> {
            // Caps the second page's end at 10, so subList(5, maxCount) takes at most five items
            // and never reads past the list.
            val maxCount = if (itemSize > 10) 10 else itemSize
            listOf(
              RadioMusicChartModel_()
                .id("firstFiveSongs")
                .musicChartId(musicChart.id)
                .musicChart(musicChartItems.take(5))
                .initialRankingNumber(1)
                .shouldResize(true)
                .votedMusicCharItemIds(votedMusicCharItemIds)
                .listener(radioMusicChartModelListener),
              RadioMusicChartModel_()
                .id("nextFiveSongs")
                .musicChartId(musicChart.id)
                .musicChart(musicChartItems.subList(5, maxCount))
                .initialRankingNumber(6)
                .shouldResize(true)
                .votedMusicCharItemIds(votedMusicCharItemIds)
                .listener(radioMusicChartModelListener)
            )
          }
          else -> emptyList()
        }
        val musicChartPadding = Carousel.Padding.dp(0, 0, 0, 20, 0)
        carouselNoSnap {
          id("musicChartCarousel")
          models(models)
          padding(musicChartPadding)
        }
      }
    }
  }

  /**
   * Each read creates a new object that forwards video and vote clicks to the host Listener, so
   * each chart page gets its own instance.
   */
  private val radioMusicChartModelListener: RadioMusicChartModel.Listener
    get() = object : RadioMusicChartModel.Listener {
      override fun onViewMusicChart(musicChartItem: MusicChartItem) {
        listener.onViewMusicVideo(musicChartItem.videoUrl)
      }

      override fun onMusicChartItemVote(musicChartItemId: Int, musicChartId: Int) {
        listener.onMusicChartItemVote(musicChartItemId, musicChartId)
      }
    }
}
