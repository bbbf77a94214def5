/*
 * Checks that each contact on the call-in tab's first page starts the expected intent, and that
 * binding that page again keeps the contact grid's decoration count. The test opens the main
 * screen through openFmPage, switches to the call_in tab and polls until the page's Epoxy
 * controller holds a grid carousel of contact models. Each tap calls a model's click listener
 * directly and reads the next started activity from the shadow of the main activity. Installing a
 * package through the shadow package manager then changes what the same contact is expected to
 * open.
 */
package com.ixderia.fm988.callin

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.telephony.TelephonyManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixderia.fm988.App
import com.ixderia.fm988.R
import com.ixderia.fm988.StandInServer
import com.ixderia.fm988.epoxy.callin.CallInContactModel_
import com.ixderia.fm988.epoxy.custom.VerticalGridCarousel
import com.ixderia.fm988.epoxy.custom.VerticalGridCarouselModel_
import com.ixderia.fm988.feeds.openFmPage
import com.ixderia.fm988.idleUntil
import com.ixderia.fm988.startManifestProviders
import com.ixderia.fm988.ui.callin.CallInFragment
import com.ixderia.fm988.ui.callin.MainFragment
import com.ixderia.fm988.util.services
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** C1: the On Air page's contacts hand on to the dialler, to WhatsApp when installed, else to the store. */
@RunWith(RobolectricTestRunner::class)
class CallInTest {

    @Before
    fun setUp() {
        StandInServer.start()
        startManifestProviders()
        // Before any test opens the main screen, it waits until the app's media session controller
        // has been initialised.
        idleUntil { App.mediaSessionConnection.isControllerInitialize() }
    }

    @Test
    fun eachContactOpensItsAppOrTheStore() {
        services.userService.continueAsGuest()
        // Only the first part of openFmPage's result is used here, which is the main activity.
        val (main, _) = openFmPage(0)
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.call_in
        var contacts = emptyList<CallInContactModel_>()
        // This timeout is longer than idleUntil's 15-second default.
        idleUntil(30_000) {
            val tab = main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment as? MainFragment
            // Page 0 of MainFragment's adapter is taken as the CallInFragment. Any step that is
            // not there yet gives null, so the poll simply tries again.
            val onAir = tab?.adapter?.getItem(0) as? CallInFragment
            val adapter = onAir?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as? EpoxyControllerAdapter
            // Only the first VerticalGridCarouselModel_ among the controller's models is searched
            // for contact models.
            contacts = adapter?.copyOfModels?.filterIsInstance<VerticalGridCarouselModel_>()?.firstOrNull()
                ?.models()?.filterIsInstance<CallInContactModel_>() ?: emptyList()
            contacts.isNotEmpty()
        }
        fun tap(platform: String): Intent {
            // The model's listener is called with no view instead of clicking a bound item.
            // first() throws if no contact has that platform.
            contacts.first { it.platform() == platform }.clickListener().onClick(null)
            return shadowOf(main).nextStartedActivity
        }
        // The SIM is marked ready before the phone contact is tapped, because that tap is expected
        // to give ACTION_DIAL.
        shadowOf(main.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setSimState(TelephonyManager.SIM_STATE_READY)
        val dial = tap("Phone")
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:%2B60312345678", dial.dataString)
        assertEquals("market://details?id=com.whatsapp", tap("WhatsApp").dataString)
        assertEquals("market://details?id=com.tencent.mm", tap("WeChat").dataString)

        // After the package is installed on the shadow package manager, the same contact must give
        // an https send link instead of the store link.
        shadowOf(main.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        assertEquals("https://api.whatsapp.com/send?phone=60123456789", tap("WhatsApp").dataString)

        // binding the page again keeps one divider decoration on the contacts grid
        val onAir = (main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as MainFragment).adapter.getItem(0) as CallInFragment
        val list = onAir.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        fun grid() = (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<VerticalGridCarousel>().single()
        val decorations = grid().itemDecorationCount
        // swapAdapter passes the same adapter with removeAndRecycleExistingViews set to true, so
        // the grid's items are bound again. The idle call after it lets the new layout run.
        list.swapAdapter(list.adapter, true)
        shadowOf(Looper.getMainLooper()).idle()
        // An unchanged count shows that binding the page again does not add a further divider
        // decoration.
        assertEquals(decorations, grid().itemDecorationCount)
    }
}
