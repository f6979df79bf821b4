package io.imagekit.core

import java.util.Collections

fun <T> List<T>.toImmutable(): List<T> = Collections.unmodifiableList(toList())

@JvmName("toImmutableList") fun <T> toImmutable(list: List<T>): List<T> = list.toImmutable()

object Utils {
    @JvmStatic fun <T> toImmutable(list: List<T>): List<T> = list.toImmutable()
}
