package com.ixderia.fm988.util

import com.ixderia.fm988.service.ServiceContainer

/**
 * The app's one service container. Callers read it as `services` or call `getServices()`.
 */
val services: ServiceContainer
    get() = ServiceContainer.shared

@JvmName("servicesContainer")
fun getServices(): ServiceContainer = services
