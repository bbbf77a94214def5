/*
 * Lets an Epoxy build block add a FeedsCategoryModel_ configured by a builder lambda.
 */
package com.ixderia.fm988.epoxy.feeds

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.feedsCategory(modelInitializer: FeedsCategoryModelBuilder.() -> Unit) {
    add(FeedsCategoryModel_().apply(modelInitializer))
}
