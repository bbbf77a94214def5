/*
 * Builds the call-in screen's Epoxy list from a CallIn: a banner, a line of joined talent names, a
 * talent thumbnail carousel, then a two-column contacts grid. setCallInData stores the data and
 * calls requestModelBuild, which leads Epoxy to run buildModels. Taps on talents and contacts go
 * to the host's Listener.
 */
package com.ixderia.fm988.epoxy.callin

import android.content.Context
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.ixderia.fm988.R
import com.ixderia.fm988.epoxy.common.SmallTalentModel_
import com.ixderia.fm988.epoxy.custom.CarouselModelModel_
import com.ixderia.fm988.epoxy.custom.VerticalGridCarouselModel_
import com.ixderia.fm988.model.callin.CallIn
import com.ixderia.fm988.model.radio_active.Contact
import com.ixderia.fm988.util.GridDividerItemDecoration
import com.ixderia.fm988.util.dipToPixels
import com.ixderia.fm988.util.imageUrlForTargetSize

class CallInController(val context: Context, val listener: Listener) : EpoxyController() {
  /**
   * Null until setCallInData is called; buildModels still emits the banner, title and contacts
   * grid then, with null data.
   */
  private var callIn: CallIn? = null
  fun setCallInData(callIn: CallIn) {
    this.callIn = callIn
    requestModelBuild()
  }

  override fun buildModels() {
    callInBanner {
      id("callInBanner")
      imageUrl(
        callIn?.currentSegmentEvent?.program?.images?.banner?.imageSet?.imageUrlForTargetSize(
          dipToPixels(205)
        )
      )
    }

    // Null talents and names are skipped, so talents named A and B give A, separator, B; the
    // result is null only when no talents list exists, and an empty list gives an empty string.
    val djs =
      callIn?.currentSegmentEvent?.program?.talents?.mapNotNull { it?.name }
        ?.joinToString(context.getString(R.string.comma_separator))
    talentTitle {
      id("callInDjTitle")
      title(djs)
    }

    // Added only when talents exist; each talent's id becomes its model id.
    if (callIn?.currentSegmentEvent?.program?.talents != null) {
      add(CarouselModelModel_().apply {
        id("talentCarousel")
        models(
          callIn?.currentSegmentEvent?.program?.talents?.mapNotNull {
            when {
              it == null -> null
              else -> SmallTalentModel_()
                .id(it.id)
                .imageUrl(
                  it.images?.squareThumb?.imageSet
                    ?.imageUrlForTargetSize(
                      targetWidth = dipToPixels(40),
                      targetHeight = dipToPixels(40)
                    )
                )
                .listener { _ -> listener.onViewTalent(it.id, it.name) }
            }
          }
        )
        // Arguments are left, top, right and bottom padding plus item spacing, in dp.
        padding(Carousel.Padding.dp(18, 0, 18, 22, 0))
      })
    }

    add(VerticalGridCarouselModel_().apply {
      id("contactsGrid")
      addCustomItemDecoration {
        GridDividerItemDecoration(
          numOfColumns = 2
        )
      }
      padding(Carousel.Padding.dp(18, 0, 18, 18, 8))
      models(
        Contact.generateContacts(context, callIn?.contacts).mapIndexed { index, contact ->
          CallInContactModel_()
            .id("contact${index}")
            .contact(contact.contactForDisplay)
            .platform(contact.platform)
            .platformImage(contact.platformImage)
            .clickListener { _ ->
              listener.onClickContact(contact)
            }
        }
      )
    })
  }

  interface Listener {
    fun onViewTalent(id: Int, name: String?)
    fun onClickContact(contact: Contact)
  }
}
