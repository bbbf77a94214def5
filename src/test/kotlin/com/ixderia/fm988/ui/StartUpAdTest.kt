package com.ixderia.fm988.ui

import androidx.navigation.fragment.NavHostFragment
import com.ixderia.fm988.App
import com.ixderia.fm988.R
import com.ixderia.fm988.StandInServer
import com.ixderia.fm988.idleUntil
import com.ixderia.fm988.model.ad.AdSlot
import com.ixderia.fm988.startManifestProviders
import com.ixderia.fm988.ui.ad.AdDialogFragment
import com.ixderia.fm988.util.services
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** S7: the home's ad slot preloads an ad, and the ad dialog shows it once the ad reports it loaded, once a start. */
@RunWith(RobolectricTestRunner::class)
class StartUpAdTest {

    @Before
    fun setUp() {
        StandInServer.start()
        startManifestProviders()
        idleUntil { App.mediaSessionConnection.isControllerInitialize() }
    }

    @Test
    fun theHomesAdSlotOpensTheAdDialogWithThePreloadedAd() {
        services.userService.continueAsGuest()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var dialog: AdDialogFragment? = null
        idleUntil {
            val fm = (main.supportFragmentManager.primaryNavigationFragment as? NavHostFragment)?.childFragmentManager
            dialog = fm?.fragments?.filterIsInstance<AdDialogFragment>()?.firstOrNull()
            dialog?.view != null
        }
        val ad = main.preloadedAdView!!
        assertEquals("/stub/home_banner", ad.adUnitId)
        assertSame(dialog!!.view, ad.parent)
        assertEquals(R.id.adDialogFragment, (main.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController.currentDestination?.id)

        // the ad opens once a start: a later home load (a refresh) preloads no other
        main.onHomeLoaded(AdSlot("/stub/other"))
        assertSame(ad, main.preloadedAdView)
    }
}
