package com.ixderia.fm988.util

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixderia.fm988.service.formatter.AppAnalyticsEvent.SelectTabBarItem
import com.ixderia.fm988.service.formatter.AppAnalyticsEvent.TabBarItem

/**
 * The bottom tabs in the order of MainActivity's tab graphs; the ordinal is the index in navHostFragments.
 */
enum class NavigationGraph(val tabBarItem: () -> TabBarItem) {
    FM({ TabBarItem.FM() }),
    FEEDS({ TabBarItem.Feeds() }),
    CALL_IN({ TabBarItem.CallIn() }),
    ME({ TabBarItem.Me() }),
    SETTINGS({ TabBarItem.Setting() })
}

/**
 * One NavHostFragment per tab; only the selected one is attached.
 */
val navHostFragments = mutableListOf<Fragment>()

var currentNavigationGraph = NavigationGraph.FM

private fun tabTag(index: Int) = "bottomNavigation#$index"

/**
 * Removes the tab hosts left by an earlier setup, so that the next setup starts from new ones.
 */
fun clearNavigationViewBackStack(count: Int, fragmentManager: FragmentManager) {
    navHostFragments.clear()
    val transaction = fragmentManager.beginTransaction()
    (0 until count).mapNotNull { fragmentManager.findFragmentByTag(tabTag(it)) }.forEach { transaction.remove(it) }
    transaction.commitNow()
}

/**
 * Gives each menu item (its id equals its graph's id) a NavHostFragment of its own, so that each tab keeps its
 * back stack. Returns the selected tab's NavController.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
): LiveData<NavController> {
    val selectedNavController = MutableLiveData<NavController>()
    navHostFragments.clear()
    navGraphIds.forEachIndexed { index, navGraphId ->
        val navHostFragment = fragmentManager.findFragmentByTag(tabTag(index)) as NavHostFragment?
            ?: NavHostFragment.create(navGraphId).also {
                fragmentManager.beginTransaction().add(containerId, it, tabTag(index)).commitNow()
            }
        navHostFragments.add(navHostFragment)
        // Each host handles the activity's deep link (this intent) as it is created: the tab that took it is
        // shown.
        val navController = navHostFragment.navController
        if (intent.extras != null && navController.currentDestination?.id != navController.graph.startDestinationId) {
            selectedItemId = navController.graph.id
        }
    }

    fun selectTab(index: Int) {
        val transaction = fragmentManager.beginTransaction()
        navHostFragments.forEachIndexed { i, fragment ->
            if (i == index) transaction.attach(fragment) else transaction.detach(fragment)
        }
        transaction.setPrimaryNavigationFragment(navHostFragments[index]).setReorderingAllowed(true).commitNow()
        currentNavigationGraph = NavigationGraph.values()[index]
        selectedNavController.value = (navHostFragments[index] as NavHostFragment).navController
    }

    fun indexOf(itemId: Int) =
        navHostFragments.indexOfFirst { (it as NavHostFragment).navController.graph.id == itemId }

    selectTab(indexOf(selectedItemId).coerceAtLeast(0))

    setOnItemSelectedListener { item ->
        val index = indexOf(item.itemId)
        if (index < 0) return@setOnItemSelectedListener false
        selectTab(index)
        services.analyticsService.logEvent(SelectTabBarItem(NavigationGraph.values()[index].tabBarItem()))
        true
    }

    // Tapping the selected tab again goes back to its first screen.
    setOnItemReselectedListener { item ->
        val navController = (navHostFragments[indexOf(item.itemId)] as NavHostFragment).navController
        navController.popBackStack(navController.graph.startDestinationId, false)
    }
    return selectedNavController
}
