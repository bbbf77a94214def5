/*
 * Builds the music chart screen: a header, the ranked chart items, an optional recommended
 * section, all separated by fixed margins. setMusicChart stores the chart that buildModels reads,
 * and nothing is built while it is null. A list of voted item ids decides which rows still offer
 * voting, and both vote setters request a rebuild. Row clicks and votes go to the listener.
 */
package com.ixderia.fm988.ui.fm.radio.music_chart

import android.content.Context

import com.airbnb.epoxy.EpoxyController
import com.ixderia.fm988.R
import com.ixderia.fm988.epoxy.common.marginModel
import com.ixderia.fm988.epoxy.music_chart.musicChartHeaderModel
import com.ixderia.fm988.epoxy.music_chart.musicChartLabelModel
import com.ixderia.fm988.epoxy.music_chart.musicChartListItemModel
import com.ixderia.fm988.model.music_chart.MusicChart
import com.ixderia.fm988.util.dipToPixels
import com.ixderia.fm988.util.imageUrlForTargetSize
import com.ixderia.fm988.util.services

class MusicChartController(
  val context: Context,
  val listener: Listener
) : EpoxyController() {
  interface Listener {
    fun onMusicChartItemClick(videoUrl: String?)
    fun onMusicChartItemVote(musicChartItemId: Int, musicChartId: Int)
  }

  private val eventsFormatter = services.formatterService.eventsFormatter

  /**
   * Ids of items already voted on; rows whose id is in this list show voting as unavailable.
   */
  private var votedMusicCharItems: MutableList<Int> = ArrayList<Int>()

  fun setVotedMusicChartItemIds(votedMusicChartItemIds: MutableList<Int>) {
    // The caller's list is kept by reference, so later adds through setVotedMusicChartItemId also
    // change it.
    votedMusicCharItems = votedMusicChartItemIds
    requestModelBuild()
  }

  fun setVotedMusicChartItemId(musicChartItemId: Int) {
    // Adding an id twice is harmless, since rows only check contains.
    votedMusicCharItems.add(musicChartItemId)
    requestModelBuild()
  }

  override fun buildModels() {

    musicChart?.let { musicChart ->

      marginModel {
        id("margin1")
        margin(dipToPixels(22))
      }

      musicChartHeaderModel {
        id("header")
        title(musicChart.title)
        schedule(eventsFormatter.format(context, musicChart.scheduleInfo))
        artistName(musicChart.artistName)
      }

      marginModel {
        id("margin2")
        margin(dipToPixels(14))
      }

      // A null entry is skipped.
      musicChart.items?.forEachIndexed { index, musicChartItem ->
        musicChartItem?.let { musicChartItem ->
          musicChartListItemModel {
            id(musicChartItem.id)
            // Ranking is the 1-based position in the full list, so null entries still use up a
            // rank: items [A, null, B] give A rank 1 and B rank 3.
            ranking(index + 1)
            title(musicChartItem.title)
            subtitle(musicChartItem.artistName)
            isAvailableForVoting(!votedMusicCharItems.contains(musicChartItem.id))
            musicVideoImageUrl(
              musicChartItem.images?.squareThumb?.imageSet?.imageUrlForTargetSize(
                dipToPixels(50),
                dipToPixels(50)
              )
            )
            clickListener { _ ->
              listener.onMusicChartItemClick(musicChartItem.videoUrl)
            }
            // A missing item or chart id is sent as -1.
            voteListener { _ ->
              listener.onMusicChartItemVote(musicChartItem.id ?: -1, musicChart.id ?: -1)
            }
          }
        } ?: return@forEachIndexed
      }
      marginModel {
        id("margin3")
        margin(dipToPixels(25))
      }

      // The label and its margin appear whenever recommendedItems is non-null, even if it is
      // empty.
      musicChart.recommendedItems?.let { recommendedItems ->

        musicChartLabelModel {
          id("label")
          label(context.getString(R.string.recommended_new_songs))
        }

        marginModel {
          id("margin4")
          margin(dipToPixels(14))
        }

        recommendedItems.forEach { recommendedMusicChartItem ->
          recommendedMusicChartItem?.let { musicChartItem ->
            musicChartListItemModel {
              // The prefix keeps these ids apart from ranked rows for the same item, because Epoxy
              // needs unique model ids.
              id("recommended_${musicChartItem.id}")
              // Recommended rows get no ranking.
              title(musicChartItem.title)
              subtitle(musicChartItem.artistName)
              isAvailableForVoting(!votedMusicCharItems.contains(musicChartItem.id))
              musicVideoImageUrl(
                musicChartItem.images?.squareThumb?.imageSet?.imageUrlForTargetSize(
                  dipToPixels(50),
                  dipToPixels(50)
                )
              )
              clickListener { _ ->
                listener.onMusicChartItemClick(musicChartItem.videoUrl)
              }
              voteListener { _ ->
                listener.onMusicChartItemVote(musicChartItem.id ?: -1, musicChart.id ?: -1)
              }
            }
          } ?: return@forEach
        }
      }

      // The closing margin is added whenever a chart is present, with or without recommendations.
      marginModel {
        id("margin5")
        margin(dipToPixels(25))
      }
    }
  }

  fun setMusicChart(musicChart: MusicChart?) {
    this@MusicChartController.musicChart = musicChart
  }

  private var musicChart: MusicChart? = null
}
