/*
 * Opens each Settings screen from MainActivity's Settings tab and checks its effect on stored
 * preferences, the server or the UI. setUp starts StandInServer, runs the manifest providers,
 * continues as a guest and fixes the locale to English, so every test starts the same way. Tests
 * that need an account sign up on top of that. open finds an item by its text, taps its clickable
 * row and polls until the expected fragment is resumed. Checks then poll with idleUntil or read
 * Robolectric's shadows for dialogs, toasts and started activities.
 */
package com.ixderia.fm988.ui.settings

import com.ixderia.fm988.findText

import android.view.View
import android.view.ViewGroup
import android.view.MotionEvent
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.ui.settings.profile.MyProfileFragment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixderia.fm988.R
import com.ixderia.fm988.StandInServer
import com.ixderia.fm988.idleUntil
import com.ixderia.fm988.startManifestProviders
import com.ixderia.fm988.ui.MainActivity
import com.ixderia.fm988.ui.settings.faq.FaqFragment
import com.ixderia.fm988.ui.settings.languages.LanguagesFragment
import com.ixderia.fm988.ui.settings.notification.NotificationFragment
import com.ixderia.fm988.util.services
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** T2 edit profile, T3 delete request, T4 FAQ, T5 change language, T6 notifications, each opened from the Settings tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp") // the whole settings list, profile header included, is laid out without scrolling
class SettingsScreensTest {

    @Before
    fun setUp() {
        StandInServer.start()
        startManifestProviders()
        services.userService.continueAsGuest()
        services.userPreferencesService.setLocale("en")
    }

    /**
     * The screen inside the selected tab's NavHostFragment, or null while none is primary.
     */
    private fun shown(main: MainActivity): Fragment? =
        main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment


    /** The main screen on the Settings tab, then the item titled [title] tapped. */
    private fun open(title: Int, screen: Class<out Fragment>): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.settings
        var item: View? = null
        idleUntil { item = shown(main)?.view?.let { findText(it, main.getString(title)) }; item != null }
        var row = item!!
        // The title is a text view inside the row, so climbing to the first view with a click
        // listener reaches the row itself.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        // The fragment is matched by exact class, so a subclass would not match, and it must also
        // be resumed before the test touches its views.
        idleUntil { shown(main)?.javaClass == screen && shown(main)!!.isResumed }
        return main
    }

    @Test
    fun theFaqShowsTheServersText() {
        val main = open(R.string.faq, FaqFragment::class.java)
        // Polls because the FAQ text comes from the server after the screen has resumed.
        idleUntil { main.findViewById<TextView>(R.id.faqTextView)?.text?.contains("How do I listen live?") == true }
    }

    @Test
    fun choosingChineseRestartsOnTheLanguagesScreenInChinese() {
        val main = open(R.string.languages, LanguagesFragment::class.java)
        main.findViewById<View>(R.id.chineseLayout).performClick()
        // The locale is already stored when the click returns, before any restart.
        assertEquals("zh", services.userPreferencesService.locale)
        // The click must have started a new MainActivity. Its intent is taken from the application
        // shadow and built into a fresh instance, which must reopen on the Languages screen.
        val restart = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val again = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        idleUntil { shown(again) is LanguagesFragment && shown(again)!!.isResumed }
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.chineseCheckImageView).visibility)
        // Both a string resource and the bottom menu's title must come out in Chinese, which shows
        // the new instance uses the stored zh locale.
        assertEquals("语言", again.getString(R.string.languages))
        assertEquals("设置", again.findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.findItem(R.id.settings).title)
    }

    @Test
    fun switchingNotificationsOffAndOnIsStoredAndTheTopicSubscriptionsFollow() {
        // Signs up on top of setUp's guest session before opening the screen.
        com.ixderia.fm988.signUpNewUser()
        val main = open(R.string.notification, NotificationFragment::class.java)
        assertTrue(services.userPreferencesService.allowNotifications)
        val switch = main.findViewById<View>(R.id.allowNotificationSwitch)
        // Firebase Messaging queues each topic (un)subscription in its own preferences
        fun topicsFollow(op: String) = idleUntil {
            main.getSharedPreferences("com.google.android.gms.appid", 0).getString("topic_operation_queue", "")!!
                .split(',').filter { it.isNotEmpty() }.takeLast(3) == listOf("general", "livevideo", "reward").map { "$op!$it" }
        }
        // Sends a raw down then up to the switch itself at (1, 1) in its own coordinates, so the
        // toggle goes through touch handling.
        fun tap() = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            switch.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 1f, 1f, 0))
        }
        // Each tap flips the stored flag at once, while the topic queue is polled until it catches
        // up.
        tap()
        assertFalse(services.userPreferencesService.allowNotifications)
        topicsFollow("U")
        tap()
        assertTrue(services.userPreferencesService.allowNotifications)
        topicsFollow("S")
        // A finger's tap reaches the switch through the window, which sends the up only when the down was taken
        val at = IntArray(2).also { switch.getLocationInWindow(it) }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at[0] + 1f, at[1] + 1f, 0))
        }
        // A third toggle, this time from on back to off.
        assertFalse(services.userPreferencesService.allowNotifications)
    }

    @Test
    fun theProfileIsEditedWithItsPickersAndKeptByTheServerAndAnInvalidPhoneIsRefused() {
        val email = com.ixderia.fm988.signUpNewUser()
        val main = open(R.string.my_profile, MyProfileFragment::class.java)
        // Polls until the profile has loaded, seen as the signed-up email appearing on the screen.
        idleUntil { main.findViewById<TextView>(R.id.emailTextView).text.toString() == email }
        main.findViewById<EditText>(R.id.nameEditText).setText("Renamed")
        main.findViewById<EditText>(R.id.mobileEditText).setText("+852 9123 4567")
        main.findViewById<View>(R.id.birthdayLayout).performClick()
        val birthday = ShadowDialog.getLatestDialog() as MaterialDialog
        // DatePicker months start at 0, so 4 is May, which the text check below reads as
        // 17/05/1990.
        birthday.findViewById<DatePicker>(R.id.datePicker).updateDate(1990, 4, 17)
        birthday.getActionButton(WhichButton.POSITIVE).performClick()
        main.findViewById<View>(R.id.genderLayout).performClick()
        val gender = ShadowDialog.getLatestDialog() as MaterialDialog
        // Walks the dialog's views level by level: each step maps the current views to all their
        // children and stops at an empty level. Exactly one NumberPicker must be found.
        val wheel = generateSequence(listOf(gender.window!!.decorView)) { views -> views.flatMap { v ->
            (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<com.shawnlin.numberpicker.NumberPicker>().single()
        // Advances the looper in 50 ms steps until the wheel is laid out, since the drag positions
        // depend on its height.
        idleUntil { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); wheel.height > 0 }
        // a slow upward drag of one row turns the wheel from Male to Female
        val y = wheel.height / 2f
        // Events at 0, 1000 and 2000 ms sit 0, 30 and 30 plus a third of the height above the
        // wheel's middle. For example, with a height of 300 the finger ends 130 px above where it
        // started.
        listOf(0f, 30f, 30f + wheel.height / 3f).forEachIndexed { i, dy ->
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, i * 1000L, if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE, 10f, y - dy, 0))
        }
        // Lifting at the last move's position, 3000 ms in, ends the drag with no further movement.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 3000L, MotionEvent.ACTION_UP, 10f, y - 30f - wheel.height / 3f, 0))
        // Value 1 is the picker's second row; after confirming, the gender text must read Female.
        assertEquals(1, wheel.value)
        gender.getActionButton(WhichButton.POSITIVE).performClick()
        assertEquals(main.getString(R.string.female), main.findViewById<TextView>(R.id.genderTextView).text.toString())
        assertEquals("17/05/1990", main.findViewById<TextView>(R.id.birthdayTextView).text.toString())
        main.findViewById<View>(R.id.saveProfileButton).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.success_update_profile) }
        // Cleared so the fetch below starts with no profile held in userService.
        services.userService.userProfile = null
        val kept = (com.ixderia.fm988.io { services.userService.getUserProfile() } as Result.Success).data
        assertEquals(listOf("Renamed", "+852 9123 4567", "female"), listOf(kept.fullName, kept.phoneNumber, kept.gender))
        // startsWith accepts any time part after the date.
        assertTrue(kept.dateOfBirth!!.startsWith("1990-05-17"))

        // Waits until the saved number is back in the field before replacing it with an invalid
        // one.
        idleUntil { main.findViewById<EditText>(R.id.mobileEditText).text.toString() == "+852 9123 4567" }
        main.findViewById<EditText>(R.id.mobileEditText).setText("abc")
        main.findViewById<View>(R.id.saveProfileButton).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.error_invalid_phone_no) }
    }

    @Test
    fun aConfirmedDeleteRequestShowsAsPending() {
        com.ixderia.fm988.signUpNewUser()
        val main = open(R.string.delete_account, com.ixderia.fm988.ui.settings.deleteaccount.DeleteAccountFragment::class.java)
        val submit = main.findViewById<View>(R.id.btnSubmitReq)
        // The submit button stays disabled until the terms box is checked.
        assertFalse(submit.isEnabled)
        main.findViewById<android.widget.CheckBox>(R.id.cbTnc).isChecked = true
        assertTrue(submit.isEnabled)
        submit.performClick()
        // Submitting opens a confirmation AlertDialog, and only its positive button sends the
        // request.
        val confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // The request shows as pending once the submit button is no longer shown.
        idleUntil { !submit.isShown }
    }
}
