/*
 * Handles a loaded Topic for the details screen. It stores the title on the view model, binds the
 * topic to the fragment's views, logs an article view and then sets up age verification.
 */
package com.ixderia.fm988.ui.feeds.topics.details

import com.ixderia.fm988.model.topic.Topic
import com.ixderia.fm988.service.formatter.AppAnalyticsEvent

internal class TopicDetailsResumeListener(
    private val fragment: TopicDetailsFragment
) : (Topic) -> Unit {
    override fun invoke(topicDetails: Topic) {
        // This must run before the analytics call, which reads contentTitle back from the view
        // model.
        fragment.viewModel.contentTitle = topicDetails.title
        fragment.bindModels(topicDetails)
        fragment.analyticsViewModel.logViewItem(
            AppAnalyticsEvent.ItemDetails.Article(
                fragment.viewModel.topicId,
                fragment.viewModel.contentTitle
            ),
            fragment.contentType
        )
        // Runs last, once the topic is bound and the view has been logged.
        fragment.setupAgeVerification(topicDetails)
    }

}
