// TEMPORARY (fm helper, issue 7): FMFragment's third page, so that FMFragment compiles before
// ui/feeds/topics/TopicsFragment.kt does. Drop this file when TopicsFragment comes into the build.
package com.ixderia.fm988.ui.feeds.topics

import androidx.fragment.app.Fragment

class TopicsFragment : Fragment()
