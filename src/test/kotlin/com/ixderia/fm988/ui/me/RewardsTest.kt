/*
 * Covers claiming a reward, the claimed-rewards list and the daily pop-up limit, each test
 * starting from a freshly signed-up user. UI tests build MainActivity with Robolectric, find views
 * by text and poll with idleUntil. Server state is checked by calling the content service on the
 * io helper with a token fetched from the user service. The pop-up test skips the UI and drives
 * MainViewModel against the display info stored by the user service.
 */
package com.ixderia.fm988.ui.me

import com.ixderia.fm988.findText
import com.ixderia.fm988.signUpNewUser
import com.ixderia.fm988.io

import android.os.Looper
import android.view.View
import java.time.Duration
import android.graphics.drawable.BitmapDrawable
import android.webkit.WebView
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.ixderia.fm988.ui.me.rewards.details.RewardDetailsDialogFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixderia.fm988.R
import com.ixderia.fm988.ui.MainActivity
import com.ixderia.fm988.ui.me.rewards.details.RewardDetailsFragment
import org.robolectric.Robolectric
import com.ixderia.fm988.idleUntil
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.ui.MainViewModel
import com.ixderia.fm988.ui.me.rewards.details.RewardDetailsViewModel
import com.ixderia.fm988.util.services
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner


/** M1: claim from the reward's details, the claimed list, its QR code, redeem and remove; the reward pop-ups per day. */
@RunWith(RobolectricTestRunner::class)
class RewardsTest {

    @Before
    fun setUp() { signUpNewUser() }

    /**
     * The screen shown inside the activity's primary NavHostFragment, or null while either level
     * has no primary navigation fragment.
     */
    private fun shown(main: MainActivity) =
        main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment

    /**
     * Polls until some dialog that is still showing has a view with the given string resource's
     * text. The isShowing check matters because Robolectric keeps every dialog shown so far in its
     * list.
     */
    private fun dialogSays(main: MainActivity, text: Int) = idleUntil {
        ShadowDialog.getShownDialogs().any { it.isShowing && it.window?.decorView?.let { v -> findText(v, main.getString(text)) } != null }
    }

    @Test
    fun aRewardIsSavedFromItsDetailsAndTheServersRefusalsShowTheirMessages() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // One token is fetched up front and reused for every service call in this test.
        val token = io { services.userService.fetchTokenAsync() }
        fun save(id: String) {
            // The reward is fetched from the service and handed to onViewReward as if tapped. The
            // cast fails the test if the fetch was not a Success.
            main.onViewReward((io { services.meContentService.fetchAvailableReward(token, id) } as Result.Success).data)
            var details: RewardDetailsDialogFragment? = null
            // Each call can stack another details dialog, so the last one is used, and only once
            // resumed so the click below reaches a laid-out view.
            idleUntil { details = main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.filterIsInstance<RewardDetailsDialogFragment>()?.lastOrNull(); details?.isResumed == true }
            details!!.requireView().findViewById<View>(R.id.saveButton).performClick()
        }
        save("rw1")
        // The claim is confirmed on the server side: the claimed list must be exactly rw1.
        idleUntil { (io { services.meContentService.fetchClaimedRewards(token) } as Result.Success).data.map { it.reward?.id } == listOf("rw1") }
        // Saving the same reward a second time must be refused with the already-saved message.
        save("rw1")
        dialogSays(main, R.string.msg_reward_already_saved)
        save("rw4")
        dialogSays(main, R.string.msg_reward_no_longer_valid)
    }

    @Test
    fun theClaimedListOpensTheTappedRewardWithItsQrCodeRedeemsItAndRemovesAnother() {
        val token = io { services.userService.fetchTokenAsync() }
        // Both rewards are claimed through RewardDetailsViewModel, without UI, before the activity
        // starts. Each title is kept so its row can be found by text.
        val ids = listOf("rw1", "rw3").map { id ->
            val reward = (io { services.meContentService.fetchAvailableReward(token, id) } as Result.Success).data
            val details = RewardDetailsViewModel(services, reward, null)
            assertTrue(io { details.saveReward() } is Result.Success)
            reward.title!!
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.me
        fun open(title: String): RewardDetailsFragment {
            var row: View? = null
            idleUntil { row = shown(main)?.view?.let { findText(it, title) }; row != null }
            // Climbs from the matched text to the first ancestor with a click listener, which is
            // the row that opens the details.
            while (!row!!.hasOnClickListeners()) row = row!!.parent as View
            row!!.performClick()
            var details: RewardDetailsFragment? = null
            // The details screen only counts as open once its view model has fetched the claimed
            // reward whose title matches the tapped row.
            idleUntil { details = shown(main) as? RewardDetailsFragment
                (details?.rewardDetailsViewModel?.fetchedClaimedReward?.result?.value as? Result.Success)?.data?.reward?.title == title }
            // the page and its QR code are below the reward's banner
            details!!.requireView().findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(2)
            // Each poll advances the main looper by 50 ms so the scrolled RecyclerView can bind
            // the row that holds the WebView.
            idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); details!!.view?.findViewById<WebView>(R.id.webView) != null }
            return details!!
        }
        val details = open(ids[1])
        // the QR code shows once the reward's page has loaded
        val page = details.requireView().findViewById<WebView>(R.id.webView)
        // Robolectric loads no pages, so onPageFinished is called on the WebView's client by hand.
        shadowOf(page).webViewClient.onPageFinished(page, null)
        val qr = (details.requireView().findViewById<ImageView>(R.id.qrImageView).drawable as BitmapDrawable).bitmap
        // The QR bitmap's pixels are read back and decoded with ZXing's reader, so the check is on
        // the encoded text itself.
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        assertEquals("FM988-RW3", QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text)

        details.requireView().findViewById<View>(R.id.redeemClaimButton).performClick()
        // Redeeming returns to MeFragment. After that, the server must report a redeemedAt for the
        // redeemed reward.
        idleUntil { shown(main) is MeFragment }
        assertNotNull((io { services.meContentService.fetchClaimedRewards(token) } as Result.Success).data.single { it.reward?.title == ids[1] }.redeemedAt)
        // a redeemed reward can't be redeemed again
        assertFalse(open(ids[1]).requireView().findViewById<View>(R.id.redeemClaimButton).isEnabled)

        // Back from the reopened details to the Me tab's list.
        main.onBackPressedDispatcher.onBackPressed()
        var row: View? = null
        idleUntil { row = (shown(main) as? MeFragment)?.view?.let { findText(it, ids[0]) }; row != null }
        // Climbs until the ancestor contains a delete button, which is the row holding the first
        // reward's title.
        while (row!!.findViewById<View>(R.id.deleteRewardImageButton) == null) row = row!!.parent as View
        row!!.findViewById<View>(R.id.deleteRewardImageButton).performClick()
        // Only the first reward's row must vanish; the redeemed reward stays listed.
        idleUntil { shown(main)?.view?.let { findText(it, ids[0]) } == null && shown(main)?.view?.let { findText(it, ids[1]) } != null }
    }


    @Test
    fun theRewardPopUpShowsAtMostTwiceADay() {
        // MainViewModel is used directly; its checks read and write the display info kept by
        // userService.
        val main = MainViewModel(services)
        // Starting with no stored record must allow two displays.
        services.userService.setPopUpDialogDisplayInfo(null)
        repeat(2) {
            assertTrue(main.isAbleToShowPopUpToday())
            main.recordDisplayOfDialog()
        }
        // After two recorded displays on the same day, a third is refused.
        assertFalse(main.isAbleToShowPopUpToday())
        // a record from yesterday starts the count again
        val info = services.userService.getPopUpDialogDisplayInfo()!!
        // Both bounds move back 86,400,000 ms, one day, so the stored day no longer contains the
        // current time.
        services.userService.setPopUpDialogDisplayInfo(info.copy(
            dayStart = java.util.Date(info.dayStart.time - 86_400_000), dayEnd = java.util.Date(info.dayEnd.time - 86_400_000)))
        // On a new day the check resets the stored record rather than removing it: it is still
        // present, with a count of 0.
        assertTrue(main.isAbleToShowPopUpToday())
        assertNotNull(services.userService.getPopUpDialogDisplayInfo())
        assertEquals(0, services.userService.getPopUpDialogDisplayInfo()!!.displayCount)
    }
}

