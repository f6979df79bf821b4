/*
 * Has no parameters. none() always returns the single shared NONE instance.
 */
package io.imagekit.models.accounts.urlendpoints

class UrlEndpointListParams private constructor() {
    companion object {
        private val NONE = UrlEndpointListParams()

        @JvmStatic fun none() = NONE
    }
}
