/*
 * Builds a VideosListItemModel_ from a configuration lambda and adds it to the collector.
 */
package com.ixderia.fm988.epoxy.feeds.videos

import com.airbnb.epoxy.ModelCollector

@Suppress("unused")
inline fun ModelCollector.videosListItem(modelInitializer: VideosListItemModelBuilder.() -> Unit) {
    add(VideosListItemModel_().apply(modelInitializer))
}
