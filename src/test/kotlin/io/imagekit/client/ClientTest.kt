/*
 * Checks client behavior against a StandInServer: a request with no private key, options changed
 * on one view only, and raw responses with status, headers and parsed body.
 */
package io.imagekit.client

import io.imagekit.core.ClientOptions
import io.imagekit.errors.ImageKitServiceException
import io.imagekit.models.accounts.urlendpoints.UrlEndpointCreateParams
import io.imagekit.stubs.StandInServer
import java.io.IOException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ClientTest {

    /**
     * Builds a client for the server's base URL; passing null as key gives a client without a
     * private key.
     */
    private fun client(server: StandInServer, key: String? = "private_test_key") =
        ImageKitClient(ClientOptions.builder().baseUrl(server.baseUrl).privateKey(key).build())

    @Test
    fun `a request without a private key fails with status 401`() {
        StandInServer().use { server ->
            val e = assertThrows<ImageKitServiceException> { client(server, null).assets().list() }
            assertEquals(401, e.statusCode)
        }
    }

    @Test
    fun `withOptions changes the base URL of the view and not of the original`() {
        StandInServer().use { server ->
            val assets = client(server).assets()
            // The view gets a base URL at which the test expects an IOException, while the
            // original assets service must still reach the server and get an empty list.
            val view = assets.withOptions { it.baseUrl("http://localhost:1") }
            assertThrows<IOException> { view.list() }
            assertEquals(listOf<Any>(), assets.list())
        }
    }

    @Test
    fun `a raw response gives status, headers and the parsed model`() {
        StandInServer().use { server ->
            val raw = client(server).accounts().urlEndpoints().withRawResponse()
            // The created endpoint is what list returns next; the create response is closed
            // because only list is checked.
            raw.create(UrlEndpointCreateParams.builder().description("photos").build()).close()
            // use closes the list response after the checks, even when one of them fails.
            raw.list().use { response ->
                assertEquals(200, response.statusCode())
                assertEquals(listOf("application/json"), response.headers()["content-type"])
                assertEquals("photos", response.parse().single().description().get())
            }
        }
    }
}
