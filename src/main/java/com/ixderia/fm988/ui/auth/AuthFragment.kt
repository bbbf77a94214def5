/*
 * Sets up a two-page ViewPager with log-in and sign-up, links its tabs, and logs a screen-view
 * analytics event for each page shown. Page position is the single key everywhere: 0 is log-in,
 * and any other position is sign-up. The adapter, the analytics call and the tab titles all follow
 * that rule.
 */
package com.ixderia.fm988.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ixderia.fm988.R
import com.ixderia.fm988.service.formatter.AppAnalyticsEvent
import com.ixderia.fm988.ui.AnalyticsViewModel
import com.ixderia.fm988.ui.auth.login.LoginFragment
import com.ixderia.fm988.ui.auth.signup.SignUpFragment
import com.ixderia.fm988.util.services

/**
 * Start of the auth graph: the log-in and sign-up tabs. Its actions (forgot password, sign-up
 * success) are taken by the pages, which find this fragment's nav controller.
 */
class AuthFragment : Fragment() {

    /**
     * Scoped to the activity, so the auth pages share one instance with this fragment.
     */
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels {
        AnalyticsViewModel.Factory(services)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_auth, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewPager = view.findViewById<ViewPager>(R.id.viewPager)
        val tabLayout = view.findViewById<TabLayout>(R.id.tabLayout)

        viewPager.adapter = AuthPagerAdapter()
        // The tab labels come from the adapter's getPageTitle, so the adapter must be set before
        // this call.
        tabLayout.setupWithViewPager(viewPager)
        tabLayout.setTabTextColors(
            ContextCompat.getColor(requireContext(), R.color.colorTab),
            ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        )

        // onPageSelected does not fire for the first page, so the first page is logged here
        // directly.
        logViewScreen(viewPager.currentItem)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = logViewScreen(position)
        })
    }

    /**
     * For example, position 1 logs the SignUp screen name.
     */
    private fun logViewScreen(position: Int) {
        analyticsViewModel.logViewScreen(
            if (position == 0) AppAnalyticsEvent.ScreenName.Login() else AppAnalyticsEvent.ScreenName.SignUp()
        )
    }

    /**
     * Only the visible page is resumed, so only its result observers run.
     */
    inner class AuthPagerAdapter : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Called only when the pager has no fragment for that position, so each page is created on
         * demand.
         */
        override fun getItem(position: Int): Fragment = if (position == 0) LoginFragment() else SignUpFragment()

        /**
         * Must stay at 2, because every position other than 0 is treated as sign-up.
         */
        override fun getCount(): Int = 2

        override fun getPageTitle(position: Int): CharSequence =
            getString(if (position == 0) R.string.log_in else R.string.sign_up)
    }
}
