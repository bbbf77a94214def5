package com.ixderia.fm988.ui.me

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixderia.fm988.R
import com.ixderia.fm988.StandInServer
import com.ixderia.fm988.ui.MainActivity
import com.ixderia.fm988.ui.me.rewards.RewardsFragment
import com.ixderia.fm988.ui.me.rewards.details.RewardDetailsFragment
import org.robolectric.Robolectric
import com.ixderia.fm988.idleUntil
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.service.web.AppError
import com.ixderia.fm988.service.web.NetworkRequestManagerError
import com.ixderia.fm988.startManifestProviders
import com.ixderia.fm988.ui.MainViewModel
import com.ixderia.fm988.ui.me.rewards.details.RewardDetailsViewModel
import com.ixderia.fm988.util.services
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A fresh user signed up through the app's own sign-up path. */
fun signUpFreshUser(): String {
    StandInServer.start()
    startManifestProviders()
    services.userService.continueAsGuest()
    val email = "u${System.nanoTime()}@test.example"
    services.userService.signUpWithEmailAndPassword("Test User", email, "secret123")
    idleUntil { services.userService.getCurrentUser()?.email == email }
    idleUntil { (io { services.userService.getUserProfile() } as? Result.Success)?.data?.email == email }
    return email
}

/** M1: claim, second claim, claimed list, redeem and remove; the reward pop-ups per day. */
@RunWith(RobolectricTestRunner::class)
class RewardsTest {

    @Before
    fun setUp() { signUpFreshUser() }

    @Test
    fun aClaimedRewardIsListedRedeemedOnceAndRemoved() {
        val token = io { services.userService.fetchTokenAsync() }
        val reward = (io { services.meContentService.fetchAvailableReward(token, "rw1") } as Result.Success).data
        val details = RewardDetailsViewModel(services, reward, null)
        assertTrue(io { details.saveReward() } is Result.Success)
        val again = io { details.saveReward() } as Result.Failure
        assertEquals(NetworkRequestManagerError.REWARD_ALREADY_CLAIMED, (again.exception as AppError).networkRequestManagerError)

        val claimed = (io { services.meContentService.fetchClaimedRewards(token) } as Result.Success).data.single()
        assertEquals("rw1", claimed.reward?.id)
        val claimedDetails = RewardDetailsViewModel(services, null, claimed.id).apply { rewardId = "rw1" }
        assertTrue(io { claimedDetails.redeemReward() } is Result.Success)
        val redeemedAgain = io { claimedDetails.redeemReward() } as Result.Failure
        assertEquals(NetworkRequestManagerError.REWARD_ALREADY_REDEEMED, (redeemedAgain.exception as AppError).networkRequestManagerError)

        assertTrue(io { services.meContentService.removeClaimedReward(token, claimed.id) } is Result.Success)
        assertTrue((io { services.meContentService.fetchClaimedRewards(token) } as Result.Success).data.isEmpty())
    }

    @Test
    fun theClaimedListOpensTheTappedRewardAndRemovesOne() {
        val token = io { services.userService.fetchTokenAsync() }
        val ids = listOf("rw1", "rw3").map { id ->
            val reward = (io { services.meContentService.fetchAvailableReward(token, id) } as Result.Success).data
            val details = RewardDetailsViewModel(services, reward, null)
            assertTrue(io { details.saveReward() } is Result.Success)
            reward.title
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.me
        fun shown() = main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment
        var row: View? = null
        idleUntil { row = shown()?.view?.let { findText(it, ids[1]!!) }; row != null }
        while (!row!!.hasOnClickListeners()) row = row!!.parent as View
        row!!.performClick()
        var details: RewardDetailsFragment? = null
        idleUntil { details = shown() as? RewardDetailsFragment; details?.isResumed == true }
        idleUntil { (details!!.rewardDetailsViewModel.fetchedClaimedReward.result.value as? Result.Success)?.data?.reward?.title == ids[1] }

        main.onBackPressedDispatcher.onBackPressed()
        val rewards = (shown() as MeFragment).childFragmentManager.fragments.filterIsInstance<RewardsFragment>().single()
        val claimed = (io { services.meContentService.fetchClaimedRewards(token) } as Result.Success).data
        rewards.onDeleteReward(claimed.first().id!!)
        idleUntil { shown()?.view?.let { findText(it, ids[0]!!) } == null && shown()?.view?.let { findText(it, ids[1]!!) } != null }
    }

    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun theRewardPopUpShowsAtMostTwiceADay() {
        val main = MainViewModel(services)
        services.userService.setPopUpDialogDisplayInfo(null)
        repeat(2) {
            assertTrue(main.isAbleToShowPopUpToday())
            main.recordDisplayOfDialog()
        }
        assertFalse(main.isAbleToShowPopUpToday())
        // a record from yesterday starts the count again
        val info = services.userService.getPopUpDialogDisplayInfo()!!
        services.userService.setPopUpDialogDisplayInfo(info.copy(
            dayStart = java.util.Date(info.dayStart.time - 86_400_000), dayEnd = java.util.Date(info.dayEnd.time - 86_400_000)))
        assertTrue(main.isAbleToShowPopUpToday())
        assertNotNull(services.userService.getPopUpDialogDisplayInfo())
        assertEquals(0, services.userService.getPopUpDialogDisplayInfo()!!.displayCount)
    }
}

/** Runs a suspending app call off the main thread while the main looper turns (the token's task completes there). */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
fun <T> io(block: suspend () -> T): T {
    val call = kotlinx.coroutines.GlobalScope.async(kotlinx.coroutines.Dispatchers.IO) { block() }
    idleUntil { call.isCompleted }
    return call.getCompleted()
}
