package io.imagekit.stubs

/** The files, bulk and metadata routes (written with the files area). */
fun fileRoutes(store: Store): List<Route> = listOf()
