/*
 * Gives each of the five program-detail row models a builder-style function on ModelCollector, so
 * a controller can declare rows inside a lambda. Each function makes a fresh underscore-suffixed
 * model, runs the initializer on it through apply, then adds it to the collector.
 */
package com.ixderia.fm988.epoxy.fm.program.details

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.programDetailsAbout(modelInitializer: ProgramDetailsAboutModelBuilder.() -> Unit) {
    add(ProgramDetailsAboutModel_().apply(modelInitializer))
}

inline fun ModelCollector.programDetailsHeader(modelInitializer: ProgramDetailsHeaderModelBuilder.() -> Unit) {
    add(ProgramDetailsHeaderModel_().apply(modelInitializer))
}

inline fun ModelCollector.programDetailsTalent(modelInitializer: ProgramDetailsTalentModelBuilder.() -> Unit) {
    add(ProgramDetailsTalentModel_().apply(modelInitializer))
}

inline fun ModelCollector.programDetailsFeature(modelInitializer: ProgramDetailsFeatureModelBuilder.() -> Unit) {
    add(ProgramDetailsFeatureModel_().apply(modelInitializer))
}

inline fun ModelCollector.programDetailsSponsor(modelInitializer: ProgramDetailsSponsorModelBuilder.() -> Unit) {
    add(ProgramDetailsSponsorModel_().apply(modelInitializer))
}
