/*
 * Turns the stored list of claimed rewards into one list row per reward, each with a title, a
 * collection date range and a banner image. setRewards keeps the list and asks Epoxy for a
 * rebuild, and buildModels then reads that list. Each claim is also written as Gson JSON to
 * private shared preferences. Row taps and delete taps go back through the Listener with the claim
 * or its id.
 */
package com.ixderia.fm988.epoxy.me

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.google.gson.Gson
import com.ixderia.fm988.R
import com.ixderia.fm988.model.reward.ClaimedReward
import com.ixderia.fm988.util.dipToPixels
import com.ixderia.fm988.util.getServices
import com.ixderia.fm988.util.imageUrlForTargetSize

class RewardsController(val listener: Listener, val context: Context) : EpoxyController() {

    /**
     * Null until setRewards is called; a null or empty list builds no rows.
     */
    private var claimedRewards: List<ClaimedReward>? = null

    interface Listener {
        fun onViewReward(claimedReward: ClaimedReward)
        fun onDeleteReward(claimedRewardId: String)
    }

    /**
     * Each call replaces the stored list and schedules a rebuild, so rows always reflect the
     * latest list passed in.
     */
    fun setRewards(claimedRewards: List<ClaimedReward>?) {
        this.claimedRewards = claimedRewards
        requestModelBuild()
    }

    override fun buildModels() {
        claimedRewards?.forEach { claimedReward ->
            val claimedRewardJson = Gson().toJson(claimedReward)

            // This runs on every model build and writes one key per claimed reward.
            context.getSharedPreferences("REWARD_PREFS", Context.MODE_PRIVATE).edit().putString("CLAIMED_REWARD_${claimedReward.id}", claimedRewardJson).apply()

            // The locale is read for each reward, so a locale change shows on the next build.
            val locale = getServices().userPreferencesService.locale
            val dueDateStart = getServices().formatterService.eventsFormatter.formatDateShortWithYear(claimedReward?.reward?.collectionStartDate, languageAcronym = locale)
            val dueDateEnd = getServices().formatterService.eventsFormatter.formatDateShortWithYear(claimedReward?.reward?.collectionEndDate, languageAcronym = locale)
            val to = context.getString(R.string.to)
            add(RewardListItemModel_().apply {
                id(claimedReward?.reward?.id)
                title(claimedReward?.reward?.title)
                // Start date, the localized "to" string and end date are joined with no spacing
                // added here.
                dueDate(dueDateStart + to + dueDateEnd)
                imageUrl(claimedReward?.reward?.images?.banner?.imageSet?.let {
                    // Requests an image sized from 64 dp and 106 dp, converted to pixels for the
                    // screen density.
                    it.imageUrlForTargetSize(64.dipToPixels(), 106.dipToPixels())
                })
                itemClickListener { _ ->
                    listener.onViewReward(claimedReward)
                }
                // A claim with a null id is reported as "-1".
                deleteClickListener { _ ->
                    listener.onDeleteReward(claimedReward?.id ?: "-1")
                }
            })
        }
    }
}
