/*
 * Copies a list into an unmodifiable list, so later changes to the source do not show.
 */
package io.imagekit.core

import java.util.Collections

fun <T> List<T>.toImmutable(): List<T> = Collections.unmodifiableList(toList())
