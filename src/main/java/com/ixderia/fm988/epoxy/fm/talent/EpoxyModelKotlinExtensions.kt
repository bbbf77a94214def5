/*
 * Adds a TalentModel_ configured by the given builder block to the collector.
 */
package com.ixderia.fm988.epoxy.fm.talent

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.talent(modelInitializer: TalentModelBuilder.() -> Unit) {
    add(TalentModel_().apply(modelInitializer))
}
