/*
 * A screen with four tabs over a ViewPager: radio, videos, topics and shop, in that fixed order.
 * The pager adapter is created in onCreate and reused each time the view is recreated. The binding
 * exists only between onCreateView and onDestroyView. Each time a page is selected, a screen-view
 * event and a segment-selection event are sent to the analytics view model for that page. The
 * first page's pair of events is logged directly in onViewCreated, because the listener is added
 * after the pager already shows page 0.
 */
package com.ixderia.fm988.ui.fm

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
import com.ixderia.fm988.databinding.FragmentFmBinding
import com.ixderia.fm988.service.formatter.AppAnalyticsEvent.ScreenName
import com.ixderia.fm988.service.formatter.AppAnalyticsEvent.SegmentItem
import com.ixderia.fm988.ui.AnalyticsViewModel
import com.ixderia.fm988.ui.feeds.topics.TopicsFragment
import com.ixderia.fm988.ui.feeds.videos.VideosFragment
import com.ixderia.fm988.ui.fm.radio.RadioFragment
import com.ixderia.fm988.ui.shop.ShopNowFragment
import com.ixderia.fm988.util.services

class FMFragment : Fragment() {

    private var _binding: FragmentFmBinding? = null

    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the hosting activity, so other fragments in the same activity share this instance.
     */
    private val analyticsViewModel by activityViewModels<AnalyticsViewModel> {
        AnalyticsViewModel.Factory(services)
    }
    lateinit var adapter: FmPagerAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built once per fragment instance, so the four child fragments it holds survive when the
        // view is recreated.
        adapter = FmPagerAdapter()

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment is not attached to an activity; it is only used here to resolve
        // colors.
        val context = requireActivity()
        binding.viewPager.adapter = adapter
        // Builds one tab per adapter page, using the count and titles from FmPagerAdapter.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // The first color is for unselected tabs and the second for the selected tab.
        binding.tabLayout.setTabTextColors(
            ContextCompat.getColor(context,R.color.colorTab),
            ContextCompat.getColor(context,R.color.colorPrimary)
        )

        analyticsViewModel.logViewScreen(ScreenName.Radio())
        analyticsViewModel.logSelectSegmentItem(SegmentItem.Radio())

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Positions follow the adapter's fragments array. The else branch covers position
                // 3, and any higher index would also log as ShopNow.
                when(position){
                    0->{
                        analyticsViewModel.logViewScreen(ScreenName.Radio())
                        analyticsViewModel.logSelectSegmentItem(SegmentItem.Radio())
                    }
                    1->{
                        analyticsViewModel.logViewScreen(ScreenName.Videos())
                        analyticsViewModel.logSelectSegmentItem(SegmentItem.Video())
                    }
                    2->{
                        analyticsViewModel.logViewScreen(ScreenName.Topics())
                        analyticsViewModel.logSelectSegmentItem(SegmentItem.Topics())
                    }
                    else->{
                        analyticsViewModel.logViewScreen(ScreenName.ShopNow())
                        analyticsViewModel.logSelectSegmentItem(SegmentItem.ShopNow())
                    }
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold on to a view hierarchy that has been
        // destroyed.
        _binding = null
    }

    /**
     * An inner class, so it can use this fragment's childFragmentManager and getString(). With
     * this behavior flag, only the current page's fragment reaches RESUMED, while the other pages
     * stop at STARTED.
     */
    inner class FmPagerAdapter :
        FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * The instances are created once with the adapter, and getItem() returns these same
         * objects. Any index outside 0 to 3 throws ArrayIndexOutOfBoundsException.
         */
        private val fragments = arrayOf<Fragment>(
            RadioFragment(), VideosFragment(), TopicsFragment(), ShopNowFragment()
        )

        override fun getItem(position: Int): Fragment = fragments[position]

        override fun getCount(): Int = fragments.size

        /**
         * The title order must match the array order. The else branch supplies the title for
         * position 3.
         */
        override fun getPageTitle(position: Int): CharSequence = when (position) {
            0 -> getString(R.string.main)
            1 -> getString(R.string.videos)
            2 -> getString(R.string.articles)
            else -> getString(R.string.shop_now)
        }
    }

}
