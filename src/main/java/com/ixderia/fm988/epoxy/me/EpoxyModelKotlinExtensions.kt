/*
 * Kotlin DSL helpers for controllers: each one creates the generated model, applies the caller's
 * builder block, then adds the result.
 */
package com.ixderia.fm988.epoxy.me

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.rewardListItem(modelInitializer: RewardListItemModelBuilder.() -> Unit) {
  RewardListItemModel_()
    .apply(modelInitializer)
    .let { add(it) }
}

fun ModelCollector.inboxListItem(modelInitializer: InboxListItemModelBuilder.() -> Unit) {
  InboxListItemModel_()
    .apply(modelInitializer)
    .let { add(it) }
}
