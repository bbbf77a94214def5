// TEMPORARY (fm helper, issue 7): FMFragment's second page, so that FMFragment compiles before
// ui/feeds/videos/VideosFragment.kt does. Drop this file when VideosFragment comes into the build.
package com.ixderia.fm988.ui.feeds.videos

import androidx.fragment.app.Fragment

class VideosFragment : Fragment()
