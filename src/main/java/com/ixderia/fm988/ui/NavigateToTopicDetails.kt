package com.ixderia.fm988.ui

import androidx.navigation.NavController
import com.ixderia.fm988.ui.feeds.FeedsFragmentDirections

/**
 * Pops back to the start destination and opens the topic details.
 *
 * @param navController The navigation controller.
 * @param contentId The topic id.
 **/
internal suspend fun navigateToTopicDetails(navController: NavController, contentId: Int){
    // Not inclusive, so the start destination stays and Back from topic details returns to it.
    navController.popBackStack(navController.graph.startDestinationId, false)
    navController.navigate(
        FeedsFragmentDirections.actionFeedsFragmentToTopicDetailsFragment().setTopicId(contentId)
    )
}
