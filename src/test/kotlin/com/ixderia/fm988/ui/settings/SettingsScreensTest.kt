package com.ixderia.fm988.ui.settings

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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

/** T4 FAQ, T5 change language, T6 notifications, each opened from the Settings tab. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {

    @Before
    fun setUp() {
        StandInServer.start()
        startManifestProviders()
        services.userService.continueAsGuest()
        services.userPreferencesService.setLocale("en")
    }

    private fun shown(main: MainActivity): Fragment? =
        main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment

    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /** The main screen on the Settings tab, then the item titled [title] tapped. */
    private fun open(title: Int, screen: Class<out Fragment>): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.settings
        var item: View? = null
        idleUntil { item = shown(main)?.view?.let { findText(it, main.getString(title)) }; item != null }
        var row = item!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        idleUntil { shown(main)?.javaClass == screen && shown(main)!!.isResumed }
        return main
    }

    @Test
    fun theFaqShowsTheServersText() {
        val main = open(R.string.faq, FaqFragment::class.java)
        idleUntil { main.findViewById<TextView>(R.id.faqTextView)?.text?.contains("How do I listen live?") == true }
    }

    @Test
    fun choosingChineseRestartsOnTheLanguagesScreenInChinese() {
        val main = open(R.string.languages, LanguagesFragment::class.java)
        main.findViewById<View>(R.id.chineseLayout).performClick()
        assertEquals("zh", services.userPreferencesService.locale)
        val restart = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val again = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        idleUntil { shown(again) is LanguagesFragment && shown(again)!!.isResumed }
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.chineseCheckImageView).visibility)
        assertEquals("语言", again.getString(R.string.languages))
    }

    @Test
    fun switchingNotificationsOffIsStored() {
        com.ixderia.fm988.ui.me.signUpFreshUser()
        val main = open(R.string.notification, NotificationFragment::class.java)
        assertTrue(services.userPreferencesService.allowNotifications)
        val switch = main.findViewById<View>(R.id.allowNotificationSwitch)
        switch.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        switch.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 1, android.view.MotionEvent.ACTION_UP, 1f, 1f, 0))
        assertFalse(services.userPreferencesService.allowNotifications)
    }

    @Test
    fun aConfirmedDeleteRequestShowsAsPending() {
        com.ixderia.fm988.ui.me.signUpFreshUser()
        val main = open(R.string.delete_account, com.ixderia.fm988.ui.settings.deleteaccount.DeleteAccountFragment::class.java)
        val submit = main.findViewById<View>(R.id.btnSubmitReq)
        assertFalse(submit.isEnabled)
        main.findViewById<android.widget.CheckBox>(R.id.cbTnc).isChecked = true
        assertTrue(submit.isEnabled)
        submit.performClick()
        val confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { !submit.isShown }
    }
}
