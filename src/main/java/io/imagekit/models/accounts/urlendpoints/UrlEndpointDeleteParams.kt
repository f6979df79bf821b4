/*
 * Carries the optional id of the URL endpoint to delete. none() gives params whose id is empty,
 * and toBuilder copies the id into a fresh Builder.
 */
package io.imagekit.models.accounts.urlendpoints

import java.util.Optional

class UrlEndpointDeleteParams private constructor(private val id: String?) {
    /**
     * Wraps the nullable id, so a missing id shows up as Optional.empty instead of null.
     */
    fun id(): Optional<String> = Optional.ofNullable(id)

    fun toBuilder() = Builder().id(id)

    class Builder internal constructor() {
        private var id: String? = null

        fun id(id: String?) = apply { this.id = id }

        fun build() = UrlEndpointDeleteParams(id)
    }

    companion object {
        @JvmStatic fun builder() = Builder()

        @JvmStatic fun none() = builder().build()
    }
}
