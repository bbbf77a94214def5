/*
 * Gives each talent-details row model a builder function on an Epoxy ModelCollector. Each call
 * creates a fresh model, runs the caller's block on it through apply, and adds it to the
 * collector, so rows appear in the order the calls run.
 */
package com.ixderia.fm988.epoxy.fm.talent.details

import com.airbnb.epoxy.ModelCollector

/**
 * Because the function is inline, the lambda is inlined at each call site, and apply returns the
 * configured model itself for add.
 */
inline fun ModelCollector.talentDetailsLabel(modelInitializer: TalentDetailsLabelModelBuilder.() -> Unit) {
    add(TalentDetailsLabelModel_().apply(modelInitializer))
}

inline fun ModelCollector.talentDetailsNetwork(modelInitializer: TalentDetailsNetworkModelBuilder.() -> Unit) {
    add(TalentDetailsNetworkModel_().apply(modelInitializer))
}

inline fun ModelCollector.talentDetailsBio(modelInitializer: TalentDetailsBioModelBuilder.() -> Unit) {
    add(TalentDetailsBioModel_().apply(modelInitializer))
}

inline fun ModelCollector.talentDetailsPodcasts(modelInitializer: TalentDetailsPodcastsModelBuilder.() -> Unit) {
    add(TalentDetailsPodcastsModel_().apply(modelInitializer))
}

inline fun ModelCollector.talentDetailsHeader(modelInitializer: TalentDetailsHeaderModelBuilder.() -> Unit) {
    add(TalentDetailsHeaderModel_().apply(modelInitializer))
}
