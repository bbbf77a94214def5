/*
 * Adds Epoxy DSL builders so that a ModelCollector can create, configure and add the about and
 * episode models in one call.
 */
package com.ixderia.fm988.epoxy.feeds.podcasts.details

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.podcastDetailsAbout(modelInitializer: PodcastDetailsAboutModelBuilder.() -> Unit) =
    add(PodcastDetailsAboutModel_().apply(modelInitializer))

fun ModelCollector.podcastDetailsEpisode(modelInitializer: PodcastDetailsEpisodeModelBuilder.() -> Unit) =
    add(PodcastDetailsEpisodeModel_().apply(modelInitializer))
