package com.ixderia.fm988.ui

import androidx.navigation.NavController
import com.ixderia.fm988.ui.feeds.FeedsFragmentDirections

/**
 * Pops back to the start destination and opens the video details.
 *
 * @param navController The navigation controller.
 * @param contentId The video id.
 **/
internal suspend fun navigateToVideoDetails(navController: NavController, contentId: Int){
    // Not inclusive, so the start destination stays and Back from video details returns to it.
    navController.popBackStack(navController.graph.startDestinationId, false)
    navController.navigate(
        FeedsFragmentDirections.actionFeedsFragmentToVideoDetailsFragment().setVideoId(contentId)
    )
}
