/*
 * Checks under Robolectric that the call-in tab's programme and talent pages each load a full page
 * of rows and that tapping the first row opens its details. setUp starts StandInServer and the
 * manifest providers, then waits for the media-session controller. The test continues as a guest,
 * opens the main screen through openFmPage and switches the bottom navigation to call-in. It then
 * calls openFirst once per page, turning MainFragment's pager and tapping a row. find, models and
 * openFmPage come from the feeds test files.
 */
package com.ixderia.fm988.callin

import com.ixderia.fm988.texts

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixderia.fm988.App
import com.ixderia.fm988.R
import com.ixderia.fm988.StandInServer
import com.ixderia.fm988.epoxy.common.ProgramItemModel_
import com.ixderia.fm988.epoxy.fm.program.details.ProgramDetailsAboutModel_
import com.ixderia.fm988.epoxy.fm.talent.TalentModel_
import com.ixderia.fm988.feeds.find
import com.ixderia.fm988.feeds.models
import com.ixderia.fm988.feeds.openFmPage
import com.ixderia.fm988.idleUntil
import com.ixderia.fm988.startManifestProviders
import com.ixderia.fm988.ui.MainActivity
import com.ixderia.fm988.ui.callin.MainFragment
import com.ixderia.fm988.ui.fm.program.ProgramDetailsFragment
import com.ixderia.fm988.ui.fm.program.ProgramsFragment
import com.ixderia.fm988.ui.fm.talent.TalentDetailsFragment
import com.ixderia.fm988.ui.fm.talent.TalentsFragment
import com.ixderia.fm988.util.services
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** C2: the call-in tab's Programme and DJ pages list every item, page by page, and each item opens its details. */
@RunWith(RobolectricTestRunner::class)
class ProgrammesAndDjsTest {

    @Before
    fun setUp() {
        StandInServer.start()
        startManifestProviders()
        idleUntil { App.mediaSessionConnection.isControllerInitialize() }
    }


    /** Turns the call-in pager to [index], waits for its six rows (the stand-in pages by five) and taps the first. */
    private inline fun <reified P : Fragment, reified M : Any> openFirst(main: MainActivity, index: Int, tap: (M) -> Unit) {
        // find only returns a resumed fragment with a view, so this waits until MainFragment's
        // pager can be reached.
        idleUntil { main.find<MainFragment>() != null }
        main.find<MainFragment>()!!.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = index
        var rows = emptyList<M>()
        // rows is reassigned on every poll, so the tap gets the last snapshot, which holds exactly
        // six models of type M; any other count keeps the condition false.
        idleUntil { rows = models(main.find<P>()?.view?.findViewById(R.id.recyclerView)).filterIsInstance<M>(); rows.size == 6 }
        tap(rows.first())
    }

    @Test
    fun eachListShowsAllItsItemsAndAnItemOpensItsDetails() {
        // The user state is chosen before openFmPage builds the activity.
        services.userService.continueAsGuest()
        val (main, _) = openFmPage(0)
        // Setting selectedItemId switches tabs just as a tap on the call-in item would.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.call_in

        // the first programme comes without a features list: its details still show, down to its about text
        openFirst<ProgramsFragment, ProgramItemModel_>(main, 1) { it.listener().onClick(null) }
        // Declared outside the lambdas so each poll can assign it and later steps can reuse it.
        var details: Fragment? = null
        // Waits for both the details fragment and its title text, because the fragment can be
        // resumed before its data is bound.
        idleUntil { details = main.find<ProgramDetailsFragment>(); details != null && "Night Owl" in texts(details!!.requireView()) }
        idleUntil { models(details!!.requireView().findViewById(R.id.recyclerView)).any { it is ProgramDetailsAboutModel_ && it.about() == "Night Owl on the stand-in station." } }
        // Popping returns to the call-in pager, so the next openFirst can turn it to index 2.
        details!!.findNavController().popBackStack()

        // Index 2 is the DJ page; the name check pins which talent comes first before it is
        // tapped.
        openFirst<TalentsFragment, TalentModel_>(main, 2) { assertEquals("Aisha Tan", it.name()); it.clickListener().onClick(null) }
        idleUntil { details = main.find<TalentDetailsFragment>(); details != null && texts(details!!.requireView()).any { "Aisha" in it } }
        // Checks that the navigation controller really moved to the talent-details destination,
        // not just that a fragment exists.
        assertTrue(details!!.findNavController().currentDestination?.id == R.id.talentDetailsFragment)
    }
}
