/*
 * Starts one StubServer the first time the object is used, serving routing, monitor and studio
 * handlers over a shared temporary directory, and publishes its base URL as a system property;
 * client and service build authorized clients and API services against it.
 */
package com.welbelio.lss

import com.welbelio.lss.routing.infrastructure.ApiClient
import com.welbelio.lss.stubs.MonitorState
import com.welbelio.lss.stubs.MonitorStub
import com.welbelio.lss.stubs.RoutingStub
import com.welbelio.lss.stubs.StubServer
import com.welbelio.lss.stubs.StudioStub
import java.nio.file.Files

/** The stand-in every test talks to, started once; `ApiClient()` finds it by the system property. */
object Stand {
    val files = Files.createTempDirectory("lss-files").toFile()
    val monitor = MonitorState(files)
    val server: StubServer = StubServer(listOf(RoutingStub(files), MonitorStub(monitor), StudioStub(files))).start()

    /**
     * Runs after server is set, because Kotlin runs property initializers and init blocks in
     * declaration order.
     */
    init {
        System.setProperty("com.welbelio.lss.routing.baseUrl", server.baseUrl)
    }

    fun client(token: String = "test-token") = ApiClient(authName = "ApiKeyAuth", bearerToken = token)

    inline fun <reified S> service(token: String = "test-token"): S = client(token).createService(S::class.java)
}
