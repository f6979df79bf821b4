package io.imagekit.errors

/** A value read from JSON that does not fit its model. */
class ImageKitInvalidDataException(message: String) : RuntimeException(message)
