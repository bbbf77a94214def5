/*
 * Gives each Epoxy model a builder-style function to call inside a ModelCollector block. Every
 * function creates the generated model class, runs the caller's lambda on it through the model's
 * builder interface, and only then adds it to the collector. Anything the model needs, its id
 * included, therefore has to be set inside the lambda.
 */
package com.ixderia.fm988.epoxy.common

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.label(modelInitializer: LabelModelBuilder.() -> Unit) {
    val model = LabelModel_()
    // The lambda runs before add, so the collector receives a model whose attributes are already
    // in place.
    modelInitializer.invoke(model)
    add(model)
}

fun ModelCollector.musicCollectionItem(modelInitializer: MusicCollectionItemModelBuilder.() -> Unit) {
    val model = MusicCollectionItemModel_()
    modelInitializer.invoke(model)
    add(model)
}

fun ModelCollector.nowPlaying(modelInitializer: NowPlayingModelBuilder.() -> Unit) {
    val model = NowPlayingModel_()
    modelInitializer.invoke(model)
    add(model)
}

fun ModelCollector.margin(modelInitializer: MarginModelBuilder.() -> Unit) {
    val model = MarginModel_()
    modelInitializer.invoke(model)
    add(model)
}

fun ModelCollector.programItem(modelInitializer: ProgramItemModelBuilder.() -> Unit) {
    val model = ProgramItemModel_()
    modelInitializer.invoke(model)
    add(model)
}

fun ModelCollector.separator(modelInitializer: SeparatorModelBuilder.() -> Unit) {
    val model = SeparatorModel_()
    modelInitializer.invoke(model)
    add(model)
}

fun ModelCollector.radioShowItem(modelInitializer: RadioShowItemModelBuilder.() -> Unit) {
    val model = RadioShowItemModel_()
    modelInitializer.invoke(model)
    add(model)
}

fun ModelCollector.smallTalent(modelInitializer: SmallTalentModelBuilder.() -> Unit) {
    val model = SmallTalentModel_()
    modelInitializer.invoke(model)
    add(model)
}

fun ModelCollector.loading(modelInitializer: LoadingModelBuilder.() -> Unit) {
    val model = LoadingModel_()
    modelInitializer.invoke(model)
    add(model)
}

/**
 * Forwards the lambda unchanged to margin, so both names build the same margin model.
 */
fun ModelCollector.marginModel(modelInitializer: MarginModelBuilder.() -> Unit) = margin(modelInitializer)
