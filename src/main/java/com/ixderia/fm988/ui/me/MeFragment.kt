/*
 * Shows the user's profile screen, with a tab strip over a ViewPager holding a rewards page and a
 * bookmarks page, and a guest layout with a login button. The view binding is only valid between
 * onCreateView and onDestroyView. Page changes are logged through the activity-scoped analytics
 * view model. The guest and logged-in layouts are switched by observing the main view model's
 * guest flag on each resume.
 */
package com.ixderia.fm988.ui.me

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.ixderia.fm988.R
import com.ixderia.fm988.databinding.FragmentMeBinding
import com.ixderia.fm988.service.formatter.AppAnalyticsEvent
import com.ixderia.fm988.ui.AnalyticsViewModel
import com.ixderia.fm988.ui.MainViewModel
import com.ixderia.fm988.ui.auth.AuthActivity
import com.ixderia.fm988.ui.me.bookmarks.BookmarksFragment
import com.ixderia.fm988.ui.me.rewards.RewardsFragment
import com.ixderia.fm988.ui.player.PlayerViewModel
import com.ixderia.fm988.util.services

class MeFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws if read outside that
     * window.
     */
    private var _binding: FragmentMeBinding? = null
    private val binding: FragmentMeBinding
        get() = _binding!!

    /**
     * activityViewModels shares one instance with the host activity and any other fragment scoped
     * to it.
     */
    private val mainViewModel by activityViewModels<MainViewModel> { MainViewModel.Factory(services) }

    private val playerViewModel by activityViewModels<PlayerViewModel> { PlayerViewModel.factory(services) }

    private val analyticsViewModel by activityViewModels<AnalyticsViewModel> {
        AnalyticsViewModel.Factory(services)
    }

    /**
     * Pages are nested under childFragmentManager, and only the page on screen is moved to
     * resumed.
     */
    inner class MePagerAdapter : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Page instances are created once per adapter, and their order must match getPageTitle and
         * onPageSelected: 0 is rewards and 1 is bookmarks.
         */
        private val fragments = arrayOf<Fragment>(
            RewardsFragment(),
            BookmarksFragment(),
        )

        override fun getItem(position: Int) = fragments[position]

        override fun getCount() = fragments.size

        /**
         * Any position other than 0 gets the bookmarks title.
         */
        override fun getPageTitle(position: Int) = when (position) {
            0 -> getString(R.string.rewards)
            else -> getString(R.string.bookmarks)
        }
    }

    /**
     * Lazy, so the adapter and its pages are built on first view creation and reused if the view
     * is recreated.
     */
    private val pagerAdapter by lazy { MePagerAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = requireActivity()
        binding.viewPager.adapter = pagerAdapter

        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.setTabTextColors(
            ContextCompat.getColor(activity, R.color.colorTab),
            ContextCompat.getColor(activity, R.color.colorPrimary)
        )

        binding.meGuestLayout.loginSignUpButton.setOnClickListener {
            loginSignUp()
        }

        // onPageSelected does not fire for the page shown first, so the first rewards view is
        // logged here. It is logged only when the flag is already false, and a null or true value
        // skips it.
        if(mainViewModel.isGuestUser().value == false) {
            analyticsViewModel.logViewScreen(AppAnalyticsEvent.ScreenName.Rewards())
            analyticsViewModel.logSelectSegmentItem(AppAnalyticsEvent.SegmentItem.Rewards())
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Positions other than 0 and 1 log nothing.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        analyticsViewModel.logViewScreen(AppAnalyticsEvent.ScreenName.Rewards())
                        analyticsViewModel.logSelectSegmentItem(AppAnalyticsEvent.SegmentItem.Rewards())
                    }
                    1 -> {
                        analyticsViewModel.logViewScreen(AppAnalyticsEvent.ScreenName.Bookmarks())
                        analyticsViewModel.logSelectSegmentItem(AppAnalyticsEvent.SegmentItem.Bookmarks())
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

    }

    /**
     * The auth screen is launched from the host activity, and then playback is stopped.
     */
    private fun loginSignUp() {
        requireActivity().startActivity(Intent(requireContext(), AuthActivity::class.java))
        playerViewModel.stopPlayback()
    }

    override fun onResume() {
        super.onResume()
        // The fragment itself is the lifecycle owner, so without this removal every resume would
        // add one more observer.
        mainViewModel.isGuestUser().removeObservers(this)
        // LiveData delivers its current value to a new observer, so the layouts are set right away
        // if the flag already has a value.
        mainViewModel.isGuestUser().observe(this) { isGuest ->
            binding.meGuestLayout.root.isVisible = isGuest
            binding.meLoggedInLayout.isGone = isGuest
        }
        mainViewModel.showBottomNavigation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view alive.
        _binding = null
    }
}
