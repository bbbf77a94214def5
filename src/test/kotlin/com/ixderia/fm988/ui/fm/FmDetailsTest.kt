/*
 * Opens FM detail screens from the radio home, from the call-in tab's programme list and from the
 * shop page, and checks what they show against the JSON data StandInServer serves. Screens are
 * reached through openFmPage and the models' listeners. opened then waits for a resumed fragment
 * of the wanted type. models polls a screen's Epoxy RecyclerView until the caller's condition
 * holds and returns that snapshot. Expected values come from content, parsed from the same data
 * file. setUp waits for the media session and makes the user a guest.
 */
package com.ixderia.fm988.ui.fm

import com.ixderia.fm988.allFragments

import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.EpoxyModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixderia.fm988.App
import com.ixderia.fm988.R
import com.ixderia.fm988.StandInServer
import com.ixderia.fm988.epoxy.common.ProgramItemModel_
import com.ixderia.fm988.epoxy.common.SmallTalentModel_
import com.ixderia.fm988.epoxy.fm.program.details.ProgramDetailsFeatureModel_
import com.ixderia.fm988.epoxy.fm.program.details.ProgramDetailsHeaderModel_
import com.ixderia.fm988.epoxy.fm.program.details.ProgramDetailsSponsorModel_
import com.ixderia.fm988.epoxy.fm.program.details.ProgramDetailsTalentModel_
import com.ixderia.fm988.epoxy.fm.talent.details.TalentDetailsHeaderModel_
import com.ixderia.fm988.epoxy.fm.talent.details.TalentDetailsPodcastsModel_
import com.ixderia.fm988.feeds.openFmPage
import com.ixderia.fm988.idleUntil
import com.ixderia.fm988.model.home.Home
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.startManifestProviders
import com.ixderia.fm988.ui.MainActivity
import com.ixderia.fm988.ui.StationContentViewModel
import com.ixderia.fm988.ui.callin.MainFragment
import com.ixderia.fm988.ui.fm.program.ProgramDetailsFragment
import com.ixderia.fm988.ui.fm.radio.RadioFragment
import com.ixderia.fm988.ui.fm.talent.TalentDetailsFragment
import com.ixderia.fm988.ui.fm.talent.TalentDetailsFragmentArgs
import com.ixderia.fm988.ui.shop.ShopNowFragment
import com.ixderia.fm988.util.services
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** F4 talent details from the radio home, F5 programme details from the programmes list, F8 the shop page. */
@RunWith(RobolectricTestRunner::class)
class FmDetailsTest {

    @Before
    fun setUp() {
        StandInServer.start()
        startManifestProviders()
        idleUntil { App.mediaSessionConnection.isControllerInitialize() }
        services.userService.continueAsGuest()
    }

    /** The stand-in server's data, as it serves it. */
    private val content = JSONObject(File("stubs/server/data/content.json").readText())
    /**
     * Turns a JSON array field into a Kotlin list of its raw elements (objects, numbers or
     * strings), so callers can map them or test membership with in.
     */
    private fun JSONObject.list(name: String) = getJSONArray(name).let { a -> (0 until a.length()).map { a.get(it) } }


    /**
     * Inline and reified, so filterIsInstance can check T at run time. Only a resumed fragment
     * counts, not one kept in the back stack.
     */
    private inline fun <reified T : Fragment> opened(main: MainActivity): T {
        var found: T? = null
        idleUntil { found = allFragments(main.supportFragmentManager).filterIsInstance<T>().firstOrNull { it.isResumed }; found != null }
        return found!!
    }

    /** The models a screen's list shows, once [ready] finds what it waits for. */
    private fun models(page: Fragment, ready: (List<EpoxyModel<*>>) -> Boolean): List<EpoxyModel<*>> {
        var models = emptyList<EpoxyModel<*>>()
        idleUntil {
            // The view or adapter is null until the screen is built, and a non-Epoxy adapter casts
            // to null. Either case is read as an empty list.
            val adapter = page.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as? EpoxyControllerAdapter
            models = adapter?.copyOfModels ?: emptyList()
            // Polling goes on until ready accepts a snapshot, because Epoxy builds the models
            // after the data arrives. The last snapshot taken is returned.
            ready(models)
        }
        return models
    }

    @Test
    fun aTalentOfTheShowOnAirOpensTheirDetails() {
        val (main, page) = openFmPage(0)
        val radio = page as RadioFragment
        // Talent models sit inside carousels, so the wait checks carousel children and the result
        // flattens them.
        val talentTaps = models(radio) { m -> m.any { it is CarouselModel_ && it.models().any { t -> t is SmallTalentModel_ } } }
            .filterIsInstance<CarouselModel_>().flatMap { it.models() }.filterIsInstance<SmallTalentModel_>()
        // Calling the listener with a null view does what a tap does.
        talentTaps.first().listener().onClick(null)

        val details = opened<TalentDetailsFragment>(main)
        val id = TalentDetailsFragmentArgs.fromBundle(details.requireArguments()).talentId
        // The expected id is the first talent of the current segment's programme, in the home
        // content held by the activity's StationContentViewModel.
        val home = ViewModelProvider(main)[StationContentViewModel::class.java].homeContent.result.value as Result.Success<Home>
        assertEquals(home.data.currentSegmentEvent!!.program!!.talents!!.first()!!.id, id)

        // single fails if the served data has no talent with that id, or more than one.
        val talent = content.list("talents").map { it as JSONObject }.single { it.getInt("id") == id }
        val shown = models(details) { m -> m.any { it is TalentDetailsHeaderModel_ } }
        val header = shown.filterIsInstance<TalentDetailsHeaderModel_>().single()
        assertEquals(talent.getString("name"), header.name())
        // The header lists the hosted programme titles joined with joinToString's default ", ".
        assertEquals(talent.list("hostedProgramTitles").joinToString(), header.currentProgrammesString())
        // Podcasts are expected in the data file's order, filtered to the talent's podcastIds, and
        // compared in order with the list's models.
        val podcasts = content.list("podcasts").map { it as JSONObject }.filter { it.get("id") in talent.list("podcastIds") }.map { it.getString("title") }
        assertEquals(podcasts, shown.filterIsInstance<TalentDetailsPodcastsModel_>().map { it.title() })
    }

    @Test
    fun aProgrammeFromTheListShowsItsTalentsSponsorAndFeatures() {
        val (main, _) = openFmPage(0)
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.call_in
        val tab = opened<MainFragment>(main)
        // The programmes list is page 1 of the call-in tab's ViewPager.
        tab.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        // The page fragment's models are polled until the Morning Drive item appears, and then its
        // listener is called as a tap.
        val list = models(tab.adapter.getItem(1)) { m -> m.any { it is ProgramItemModel_ && it.showName() == "Morning Drive" } }
        list.filterIsInstance<ProgramItemModel_>().first { it.showName() == "Morning Drive" }.listener().onClick(null)

        val shown = models(opened<ProgramDetailsFragment>(main)) { m -> m.any { it is ProgramDetailsHeaderModel_ } }
        assertEquals("Morning Drive", shown.filterIsInstance<ProgramDetailsHeaderModel_>().single().name())
        // Talent names are compared in order: one given literally, the other taken from index 2 of
        // the served talents.
        assertEquals(listOf("Ben Tan", (content.list("talents")[2] as JSONObject).getString("name")),
            shown.filterIsInstance<ProgramDetailsTalentModel_>().map { it.name() })
        assertEquals("Sponsored segment", shown.filterIsInstance<ProgramDetailsSponsorModel_>().single().message())
        assertEquals(listOf("1. Morning Drive Feature"), shown.filterIsInstance<ProgramDetailsFeatureModel_>().map { it.title() })
    }

    @Test
    fun theShopPageLoadsTheShopAndAPullReloadsIt() {
        val (_, page) = openFmPage(3)
        val shop = page as ShopNowFragment
        idleUntil { shop.view != null }
        val web = shadowOf(shop.requireView().findViewById<WebView>(R.id.shopNowWebview))
        // The shadow WebView records the URL that the fragment loaded.
        assertEquals("https://www.station.example/shop", web.lastLoadedUrl)

        val pull = shop.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // SwipeRefreshLayout exposes no getter for its listener, so reflection reads the private
        // mListener field and calls onRefresh without a swipe gesture.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(pull) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // One pull gives exactly one reload.
        assertEquals(1, web.reloadInvocations)
    }
}
