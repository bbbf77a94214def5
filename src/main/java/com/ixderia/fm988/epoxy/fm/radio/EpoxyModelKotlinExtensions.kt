/*
 * Kotlin DSL functions for adding radio-screen rows to an Epoxy ModelCollector, such as a
 * controller's model-building block. Each function creates a new instance of the Epoxy-generated
 * class whose name ends in an underscore. It runs the caller's lambda on that instance through its
 * builder interface and then adds the instance to the collector. Calling order sets row order.
 */
package com.ixderia.fm988.epoxy.fm.radio

import com.airbnb.epoxy.ModelCollector

/**
 * Because the function is inline, the lambda body is copied into the call site, and no function
 * object is created per row.
 */
inline fun ModelCollector.radioSong(modelInitializer: RadioSongModelBuilder.() -> Unit) {
  add(RadioSongModel_().apply(modelInitializer))
}

inline fun ModelCollector.radioMusicChart(modelInitializer: RadioMusicChartModelBuilder.() -> Unit) {
  add(RadioMusicChartModel_().apply(modelInitializer))
}

inline fun ModelCollector.radioScheduleItem(modelInitializer: RadioScheduleItemModelBuilder.() -> Unit) {
  add(RadioScheduleItemModel_().apply(modelInitializer))
}

inline fun ModelCollector.radioBanner(modelInitializer: RadioBannerModelBuilder.() -> Unit) {
  add(RadioBannerModel_().apply(modelInitializer))
}

inline fun ModelCollector.radioTopicBanner(modelInitializer: RadioTopicBannerModelBuilder.() -> Unit) {
  add(RadioTopicBannerModel_().apply(modelInitializer))
}

inline fun ModelCollector.radioSectionHeader(modelInitializer: RadioSectionHeaderModelBuilder.() -> Unit) {
  add(RadioSectionHeaderModel_().apply(modelInitializer))
}

inline fun ModelCollector.radioCollectionCard(modelInitializer: RadioCollectionCardModelBuilder.() -> Unit) {
  add(RadioCollectionCardModel_().apply(modelInitializer))
}

/**
 * The leaderboard and rect ad models in this package declare no EpoxyAttribute fields, so their
 * lambdas have no content to set.
 */
inline fun ModelCollector.radioAdLeaderboard(modelInitializer: RadioAdLeaderboardModelBuilder.() -> Unit) {
  add(RadioAdLeaderboardModel_().apply(modelInitializer))
}

inline fun ModelCollector.radioAdRect(modelInitializer: RadioAdRectModelBuilder.() -> Unit) {
  add(RadioAdRectModel_().apply(modelInitializer))
}
