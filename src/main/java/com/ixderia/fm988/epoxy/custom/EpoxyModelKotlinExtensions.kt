package com.ixderia.fm988.epoxy.custom

import com.airbnb.epoxy.ModelCollector

/**
 * Extension function that builds a [CarouselModelModel_] and adds it to the collector
 * [modelInitializer] Initial setup for the builder
 */
inline fun ModelCollector.carouselModel(modelInitializer: CarouselModelModelBuilder.() -> Unit) {
    // apply runs the initializer before add, so the model is fully configured when collected.
    add(CarouselModelModel_().apply(modelInitializer))
}

/**
 * Extension function that builds a [VerticalGridCarousel] model and adds it to the collector
 * [modelInitializer] Initial setup for the builder
 */
inline fun ModelCollector.verticalGridCarousel(modelInitializer: VerticalGridCarouselModelBuilder.() -> Unit) {
    // Same pattern: configure first, then add to the collector.
    add(VerticalGridCarouselModel_().apply(modelInitializer))
}
