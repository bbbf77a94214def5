/*
 * Builds the row list for one program's details screen from the Program last passed in.
 * setProgramDetails stores it and asks for a rebuild, and buildModels then emits rows in a fixed
 * order: the header, an optional DJ section, the About label and text, an optional sponsor row and
 * an optional numbered feature section, with margin rows between them. A tap on a talent row goes
 * to the Listener with that talent's id and name.
 */
package com.ixderia.fm988.epoxy.fm.program.details

import android.content.Context

import com.airbnb.epoxy.EpoxyController
import com.ixderia.fm988.R
import com.ixderia.fm988.epoxy.common.LabelModel_
import com.ixderia.fm988.epoxy.common.MarginModel_
import com.ixderia.fm988.model.program.Program
import com.ixderia.fm988.util.dipToPixels
import com.ixderia.fm988.util.getHeightByRatio
import com.ixderia.fm988.util.getScreenWidth
import com.ixderia.fm988.util.imageUrlForTargetSize
import com.ixderia.fm988.util.services

class ProgramDetailsController(
  val listener: Listener,
  val context: Context
) : EpoxyController() {
  interface Listener {
    fun onViewTalent(id: Int, name: String?)
  }

  private var programDetails: Program? = null

  /**
   * Set program details
   */
  fun setProgramDetails(program: Program) {
    programDetails = program
    requestModelBuild()
  }

  override fun buildModels() {
    // Until a program has been set, no rows are built and the list stays empty.
    val programDetails = programDetails ?: return
    val formattedSchedule = services.formatterService.eventsFormatter.format(
      context,
      programDetails.scheduleInfo
    )

    programDetailsHeader {
      id("header")
      name(programDetails.title)
      // The banner image is requested at the screen width and the height from getHeightByRatio;
      // any null link in the image chain passes a null imageUrl.
      imageUrl(programDetails.images?.banner?.imageSet?.imageUrlForTargetSize(getHeightByRatio(), getScreenWidth()))
      schedule(formattedSchedule)
    }

    add(MarginModel_().apply {
      id("margin1")
      margin(dipToPixels(21))
    })

    val talents = programDetails.talents
    if (talents != null && talents.isNotEmpty()) {
      add(LabelModel_().apply {
        id("label1")
        stringResource(R.string.dj)
      })

      add(MarginModel_().apply {
        id("margin2")
        margin(dipToPixels(12))
      })

      for (talent in talents) {
        // Null talents are skipped, and each row id includes the talent id so the rows stay
        // distinct.
        talent ?: continue

        programDetailsTalent {
          id("talent${talent.id}")
          name(talent.name)
          imageUrl(
            talent.images?.squareThumb?.imageSet?.imageUrlForTargetSize(
              dipToPixels(40),
              dipToPixels(40)
            )
          )
          listener {
            listener.onViewTalent(talent.id, talent.name)
          }
        }
      }
    }

    add(MarginModel_().apply {
      id("margin3")
      margin(dipToPixels(30))
    })

    add(LabelModel_().apply {
      id("label2")
      stringResource(R.string.about)
    })

    add(MarginModel_().apply {
      id("margin4")
      margin(dipToPixels(12))
    })

    programDetailsAbout {
      id("aboutTextView")
      about(programDetails.about)
    }

    add(MarginModel_().apply {
      id("margin5")
      margin(dipToPixels(18))
    })

    run {
      // The sponsor row appears only when sponsorContent is non-null; return@run leaves just this
      // block, not buildModels.
      val content = programDetails.sponsorContent ?: return@run

      programDetailsSponsor {
        id("sponsorPlaceholder")
        bannerUrl(content.adUnitId)
        message(content.message)
      }
    }

    val features = programDetails.features.orEmpty()
    if (features.isNotEmpty()) {
      add(MarginModel_().apply {
        id("margin6")
        margin(dipToPixels(25))
      })

      add(LabelModel_().apply {
        id("label3")
        stringResource(R.string.feature)
      })

      for ((index, feature) in features.withIndex()) {
        feature ?: continue

        programDetailsFeature {
          id(feature.id)
          // Numbers come from the list position and count skipped nulls, so [a, null, c] gives the
          // titles "1." and "3.". Only the entry at lastIndex loses its separator, so if that
          // entry is null, every shown row keeps one.
          title("${index + 1}. ${feature.title}")
          about(feature.about)
          adSlots(feature.adSlots)
          talentsImageUrl(feature.featureItems)
          hasSeparator(index != features.lastIndex)
        }
      }
    }
  }
}
