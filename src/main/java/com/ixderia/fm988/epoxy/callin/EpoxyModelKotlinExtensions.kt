/*
 * Kotlin DSL helpers for buildModels: each creates an Epoxy-generated model, applies the builder
 * lambda to set its id and attributes, and adds it to the collector, as CallInController does with
 * callInBanner and talentTitle.
 */
package com.ixderia.fm988.epoxy.callin

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.callInContact(modelInitializer: CallInContactModelBuilder.() -> Unit) {
  add(CallInContactModel_().apply(modelInitializer))
}
fun ModelCollector.talentTitle(modelInitializer: TalentTitleModelBuilder.() -> Unit) {
  add(TalentTitleModel_().apply(modelInitializer))
}
fun ModelCollector.callInBanner(modelInitializer: CallInBannerModelBuilder.() -> Unit) {
  add(CallInBannerModel_().apply(modelInitializer))
}
fun ModelCollector.callInTitle(modelInitializer: CallInTitleModelBuilder.() -> Unit) {
  add(CallInTitleModel_().apply(modelInitializer))
}
