/*
 * Each function adds one Epoxy model to a ModelCollector: it builds the generated underscore
 * model, runs the caller's block on it to set attributes, then adds it.
 */
package com.ixderia.fm988.epoxy.music_chart

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.musicChartListItemModel(modelInitializer: MusicChartListItemModelBuilder.() -> Unit) {
    add(MusicChartListItemModel_().apply { modelInitializer() })
}

fun ModelCollector.musicChartLabelModel(modelInitializer: MusicChartLabelModelBuilder.() -> Unit) {
    add(MusicChartLabelModel_().apply { modelInitializer() })
}

fun ModelCollector.musicChartHeader(modelInitializer: MusicChartHeaderModelBuilder.() -> Unit) {
    add(MusicChartHeaderModel_().apply { modelInitializer() })
}

/**
 * Alias with the Model suffix that delegates to musicChartHeader, so both names add the same
 * header model.
 */
fun ModelCollector.musicChartHeaderModel(modelInitializer: MusicChartHeaderModelBuilder.() -> Unit) = musicChartHeader(modelInitializer)
