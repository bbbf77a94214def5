/*
 * Adds DSL helpers that let an EpoxyController create a topic details paragraph or header model
 * inline, configure it through its builder, and add it.
 */
package com.ixderia.fm988.epoxy.feeds.topics.details

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.topicDetailsParagraph(modelInitializer: TopicDetailsParagraphModelBuilder.() -> Unit) {
    TopicDetailsParagraphModel_().apply(modelInitializer).addTo(this)
}
fun EpoxyController.topicDetailsHeader(modelInitializer: TopicDetailsHeaderModelBuilder.() -> Unit) {
    TopicDetailsHeaderModel_().apply(modelInitializer).addTo(this)
}
