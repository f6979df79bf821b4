package io.imagekit.core

/** Per-call settings; the services take them, and none are defined yet beyond the defaults. */
class RequestOptions private constructor() {
    companion object {
        /**
         * There is one shared instance. It has no state, so every caller can use it.
         */
        private val NONE = RequestOptions()

        @JvmStatic fun none() = NONE
    }
}
