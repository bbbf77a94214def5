/*
 * Turns inbox items into rows. setInbox stores the list and requests a rebuild, and buildModels
 * adds one row per non-null item, with its date formatted for the user's locale setting. The row
 * itself decides whether a tap reports onViewReward or onViewNotificationContent.
 */
package com.ixderia.fm988.epoxy.me

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.ixderia.fm988.model.inbox.InboxItem
import com.ixderia.fm988.ui.me.inbox.InboxFragment
import com.ixderia.fm988.util.getServices

class InboxController(
  val listener: Listener,
  val context: Context
) : EpoxyController() {

  interface Listener {
    fun onViewReward(rewardId: String?)
    fun onViewNotificationContent(item: InboxItem?)
  }

  private var inboxItems: List<InboxItem>? = null

  override fun buildModels() {
    inboxItems?.forEach {
      if (it == null) return@forEach
      // Read from the services on every item during each build.
      val language = getServices().userPreferencesService.locale
      val date = getServices().formatterService.eventsFormatter.formatDateShortWithYear(it?.createdAt, languageAcronym = language)
      inboxListItem {
        if (it != null) {
          // The id is the item's first index found by equality, so the third item gets id 2 and
          // equal items share an id.
          id(inboxItems!!.indexOf(it))
          title(it.title)
          message(it.message)
          dateCreated(date)
          type(it.type)
          rewardClickListener { _ ->
            InboxFragment.stopMultipleCall = false
            listener.onViewReward(it.rewardId)
          }
          itemClickListener { _ ->
            listener.onViewNotificationContent(it)
          }
        }
      }
    }
  }

  fun setInbox(inboxItems: List<InboxItem>) {
    this.inboxItems = inboxItems
    requestModelBuild()
  }

}
