/*
 * Hosts a view pager of feed pages and logs the podcasts screen view and segment selection each
 * time its view is created. The binding lives from onCreateView until onDestroyView clears it. The
 * inner adapter serves a fixed array of child fragments through the child fragment manager.
 */
package com.ixderia.fm988.ui.feeds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.activityViewModels
import com.ixderia.fm988.R
import com.ixderia.fm988.databinding.FragmentFeedsBinding
import com.ixderia.fm988.service.formatter.AppAnalyticsEvent
import com.ixderia.fm988.ui.AnalyticsViewModel
import com.ixderia.fm988.ui.feeds.podcasts.PodcastsMainFragment
import com.ixderia.fm988.util.getServices

class FeedsFragment : Fragment() {

    private var _binding: FragmentFeedsBinding? = null
    /**
     * Throws if read while _binding is null, which is before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels {
        AnalyticsViewModel.Factory(getServices())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFeedsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewPager.adapter = FmPagerAdapter()
        analyticsViewModel.logViewScreen(AppAnalyticsEvent.ScreenName.Podcasts())
        analyticsViewModel.logSelectSegmentItem(AppAnalyticsEvent.SegmentItem.Podcasts())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view hierarchy is not held while the fragment
        // itself lives on.
        _binding = null
    }

    /**
     * With this behavior only the visible page reaches the resumed state, and the other pages stay
     * at most started.
     */
    inner class FmPagerAdapter : FragmentStatePagerAdapter(
        childFragmentManager,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
        /**
         * The instances are created once per adapter, so getItem returns the same fragment object
         * for a position on every call.
         */
        private val fragments = arrayOf<Fragment>(
            PodcastsMainFragment()
        )

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        /**
         * Any position not listed falls back to the podcasts title.
         */
        override fun getPageTitle(position: Int): CharSequence {
            return when (position) {
                0 -> getString(R.string.podcasts)
                1 -> getString(R.string.topics)
                else -> getString(R.string.podcasts)
            }
        }
    }
}
