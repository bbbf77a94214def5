/*
 * Give controllers builder-style helpers for the three reward detail models: each one creates the
 * generated model, runs the caller's block to set its id and attributes, then adds it.
 */
package com.ixderia.fm988.epoxy.me.rewardDetails

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.rewardDetailsQr(modelInitializer: RewardDetailsQrModelBuilder.() -> Unit) {
    add(RewardDetailsQrModel_().apply {
        modelInitializer()
    })
}

inline fun ModelCollector.rewardDetailsHeader(modelInitializer: RewardDetailsHeaderModelBuilder.() -> Unit) {
    add(RewardDetailsHeaderModel_().apply {
        modelInitializer()
    })
}

inline fun ModelCollector.rewardDetailsBody(modelInitializer: RewardDetailsBodyModelBuilder.() -> Unit) {
    add(RewardDetailsBodyModel_().apply {
        modelInitializer()
    })
}
