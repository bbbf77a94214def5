/*
 * Configures a new topic row model with the given block, then adds it.
 */
package com.ixderia.fm988.epoxy.feeds.topics

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.topicsListItem(modelInitializer: TopicsListItemModelBuilder.() -> Unit) {
    add(TopicsListItemModel_().apply(modelInitializer))
}
