package io.imagekit.stubs

/** The URL endpoint, custom metadata field, asset and folder routes (written with that area). */
fun accountRoutes(store: Store): List<Route> = listOf()
