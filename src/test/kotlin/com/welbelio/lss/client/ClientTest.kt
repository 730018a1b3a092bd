/*
 * Checks how ApiClient finds the server and which credentials reach it. Every route call goes
 * through caller, which pairs the HTTP code with the username found in the response's tracedata,
 * so a test can compare the token it set with the one the server saw.
 */
package com.welbelio.lss.client

import com.welbelio.lss.Stand
import com.welbelio.lss.routing.apis.RouteApi
import com.welbelio.lss.routing.auth.HttpBearerAuth
import com.welbelio.lss.routing.infrastructure.ApiClient
import com.welbelio.lss.routing.models.Geopoint
import com.welbelio.lss.routing.models.RouteTask
import com.welbelio.lss.routing.models.RouteWaypoint
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ClientTest {
    private val task = RouteTask(listOf(RouteWaypoint(Geopoint(55.75, 37.61)), RouteWaypoint(Geopoint(55.76, 37.64))))

    /** The stand-in writes the caller's token into the route's tracedata. */
    private fun RouteApi.caller() = runBlocking { runRouteCalculation(task) }.let { it.code() to it.body()?.tracedata?.username }

    @Test
    fun `C1 connects by base url or by the system property, to every part's API`() = runBlocking {
        // Stand's baseUrl ends with a slash, as the logged URL in C3 shows; trimming it checks
        // that an explicit base URL without one still reaches the route.
        val explicit = ApiClient(Stand.server.baseUrl.trimEnd('/'), authNames = arrayOf("ApiKeyAuth")).setBearerToken("t1")
        assertEquals(200 to "t1", explicit.createService(RouteApi::class.java).caller())
        val byProperty = Stand.client("t2")
        assertEquals(200, byProperty.createService(com.welbelio.lss.routing.apis.SystemApi::class.java).check().code())
        assertEquals(200, byProperty.createService(com.welbelio.lss.monitor.apis.SystemApi::class.java).check().code())
        // A random experiment key gives 404, a response from the studio handler, showing that one
        // client serves the APIs of all three packages.
        assertEquals(404, byProperty.createService(com.welbelio.lss.studio.apis.ExperimentsApi::class.java)
            .readExperiment(java.util.UUID.randomUUID()).code())
    }

    @Test
    fun `C2 authenticates with a bearer token that can be changed and added`() {
        val client = Stand.client("first")
        val api = client.createService(RouteApi::class.java)
        assertEquals(200 to "first", api.caller())
        // The service made before this call sends the new token, so changing the token needs no
        // new service.
        client.setBearerToken("second")
        assertEquals(200 to "second", api.caller())
        // With no auth name and no token, the server answers 401.
        assertEquals(401, ApiClient().createService(RouteApi::class.java).caller().first)

        val added = ApiClient().addAuthorization("mine", HttpBearerAuth("BEARER", "third"))
        assertEquals(200 to "third", added.createService(RouteApi::class.java).caller())
        // A second authorization under a name already taken throws, and so does an auth name the
        // client does not know.
        assertThrows<RuntimeException> { added.addAuthorization("mine", HttpBearerAuth("bearer", "x")) }
        assertThrows<RuntimeException> { ApiClient(authNames = arrayOf("OAuth")) }
        // A blank token sends no header at all, and a header already on the request wins.
        assertEquals(401, Stand.client(" ").createService(RouteApi::class.java).caller().first)
        // The interceptor is on the builder before ApiClient takes it, and the echoed user shows
        // that its header reached the server instead of the token "ignored".
        val preset = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer preset").build())
        }
        val presetClient = ApiClient(okHttpClientBuilder = preset, authName = "ApiKeyAuth", bearerToken = "ignored")
        assertEquals(200 to "preset", presetClient.createService(RouteApi::class.java).caller())
    }

    @Test
    fun `C3 logs the traffic once a logger is set`() {
        val lines = mutableListOf<String>()
        val client = Stand.client()
        val api = client.createService(RouteApi::class.java)
        api.caller()
        assertTrue(lines.isEmpty())
        // Until a logger is set nothing is collected; afterwards the request line, the response
        // status and the body all reach it.
        client.setLogger { lines += it }
        api.caller()
        assertTrue(lines.any { it.startsWith("--> POST ${Stand.server.baseUrl}routing/route/calculation") }, "$lines")
        assertTrue(lines.any { it.startsWith("<-- 200") }, "$lines")
        assertTrue(lines.any { "\"waypoints\"" in it }, "the body is logged")
    }
}
