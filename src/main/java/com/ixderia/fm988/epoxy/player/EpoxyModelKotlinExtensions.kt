/*
 * Lets an Epoxy controller add each player row through a builder lambda: each function creates a
 * new model, applies the caller's settings to it, then adds it to the collector.
 */
package com.ixderia.fm988.epoxy.player

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.playerLastTenSongs(
    modelInitializer: PlayerLastTenSongsModelBuilder.() -> Unit
) {
    add(PlayerLastTenSongsModel_().apply(modelInitializer))
}

inline fun ModelCollector.playerSong(
    modelInitializer: PlayerSongModelBuilder.() -> Unit
) {
    add(PlayerSongModel_().apply(modelInitializer))
}

inline fun ModelCollector.playerLastTenSongsHeader(
    modelInitializer: PlayerLastTenSongsHeaderModelBuilder.() -> Unit
) {
    add(PlayerLastTenSongsHeaderModel_().apply(modelInitializer))
}
