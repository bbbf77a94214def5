/*
 * Shows three pages (call-in, programmes, DJs) in a tabbed ViewPager and logs a screen view and a
 * segment selection each time a page becomes current. The pager adapter is built once in onCreate
 * and attached again to every new view, while the view binding lives only from onCreateView to
 * onDestroyView. Page positions 0, 1 and 2 line up with the adapter's fragment array, its page
 * titles and the analytics branches.
 */
package com.ixderia.fm988.ui.callin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.ixderia.fm988.R
import com.ixderia.fm988.databinding.Fragment988fmBinding
import com.ixderia.fm988.service.formatter.AppAnalyticsEvent
import com.ixderia.fm988.ui.AnalyticsViewModel
import com.ixderia.fm988.ui.fm.program.ProgramsFragment
import com.ixderia.fm988.ui.fm.talent.TalentsFragment
import com.ixderia.fm988.util.services

/**
 *  Hosts the call-in, programme and DJ tabs and logs analytics when the selected tab changes.
 */
class MainFragment : Fragment() {

    private var _binding: Fragment988fmBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    private val binding get() = _binding!!
    lateinit var adapter: FmPagerAdapter

    private val analyticsViewModel: AnalyticsViewModel by activityViewModels {
        AnalyticsViewModel.Factory(services)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here rather than in onCreateView, so one adapter outlives view recreation.
        adapter = FmPagerAdapter()
    }

    /**
     *  Inits the binding to the main container
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = Fragment988fmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ctx = requireActivity()

        binding.viewPager.adapter = adapter
        // Tab labels come from the adapter's getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.tabLayout.setTabTextColors(ContextCompat.getColor(ctx,R.color.colorTab),ContextCompat.getColor(ctx,R.color.colorPrimary))

        // The listener below is added after the pager is set up, so it only reports later
        // selections; the first page at position 0 is logged here instead.
        analyticsViewModel.logViewScreen(AppAnalyticsEvent.ScreenName.CallIn())
        analyticsViewModel.logSelectSegmentItem(AppAnalyticsEvent.SegmentItem.CallIn())

        binding.viewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageSelected(position: Int) {

                // Any position above 1 falls to the DJ branch, so position 2 logs DJ.
                when (position) {
                0 -> {
                    analyticsViewModel.logViewScreen(AppAnalyticsEvent.ScreenName.CallIn())
                    analyticsViewModel.logSelectSegmentItem(AppAnalyticsEvent.SegmentItem.CallIn())
                }
                1 -> {
                    analyticsViewModel.logViewScreen(AppAnalyticsEvent.ScreenName.Programme())
                    analyticsViewModel.logSelectSegmentItem(AppAnalyticsEvent.SegmentItem.Programme())
                }
                else -> {
                    analyticsViewModel.logViewScreen(AppAnalyticsEvent.ScreenName.DJ())
                    analyticsViewModel.logSelectSegmentItem(AppAnalyticsEvent.SegmentItem.DJ())
                }
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no destroyed views.
        _binding = null
    }

    /**
     * With this behaviour only the visible page is moved to the resumed state.
     */
    inner class FmPagerAdapter: FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
            /**
             * Each page instance is created once per adapter, and getItem returns that same
             * instance for its position.
             */
            private val fragments : Array<Fragment> = arrayOf(
                    CallInFragment(),
                    ProgramsFragment(),
                    TalentsFragment()
            )
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            // Titles follow the array order, so reordering the pages means changing this mapping
            // too.
            return when(position) {
                0 -> getString(R.string.on_air)
                1 -> getString(R.string.programme)
                else ->getString(R.string.dj)
            }
        }
    }
}
