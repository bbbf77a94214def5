package com.ixderia.fm988.epoxy.feeds.podcasts

import com.airbnb.epoxy.ModelCollector

/**
 * Create and add [PodcastsListItemModel] to this [ModelCollector]
 */

fun ModelCollector.podcastsListItem(modelInitializer: PodcastsListItemModelBuilder.() -> Unit) {
    // The builder lambda runs on a fresh generated model before it is added, so every attribute
    // set inside is in place when collected.
    add(PodcastsListItemModel_().apply { modelInitializer() })
}

/**
 * Create and add [PodcastsCategoryItemModel] to this [ModelCollector]
 */

fun ModelCollector.podcastsCategoryItem(modelInitializer: PodcastsCategoryItemModelBuilder.() -> Unit) {
    add(PodcastsCategoryItemModel_().apply { modelInitializer() })
}

/**
 * Create and add [NewPodcastsListItemModel] to this [ModelCollector]
 */

fun ModelCollector.newPodcastsListItem(modelInitializer: NewPodcastsListItemModelBuilder.() -> Unit) {
    add(NewPodcastsListItemModel_().apply { modelInitializer() })
}
