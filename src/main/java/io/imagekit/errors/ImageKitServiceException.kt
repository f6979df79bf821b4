package io.imagekit.errors

/** An error answer (4xx or 5xx) from the server, with its status and body. */
class ImageKitServiceException(val statusCode: Int, val body: String) :
    RuntimeException("Status $statusCode: $body")
