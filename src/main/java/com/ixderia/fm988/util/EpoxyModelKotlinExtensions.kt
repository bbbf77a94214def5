package com.ixderia.fm988.util

import com.airbnb.epoxy.ModelCollector

/**
 * Lets Epoxy model-building code declare a CarouselNoSnap model, set up by the given lambda, and
 * add it to the collector.
 */
fun ModelCollector.carouselNoSnap(modelInitializer: CarouselNoSnapModelBuilder.() -> Unit) {
    add(CarouselNoSnapModel_().apply(modelInitializer))
}
