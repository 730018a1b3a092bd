/*
 * Calls the routing service's route, matrix and system endpoints with three fixed points and
 * checks the shape of the replies, not distances or times. A route over n waypoints should give n
 * minus 1 legs, and a matrix over n points should give n rows of durations. The system endpoints
 * should report health and build and serve files written under Stand.files.
 */
package com.welbelio.lss.routing

import com.welbelio.lss.Stand
import com.welbelio.lss.routing.apis.MatrixApi
import com.welbelio.lss.routing.apis.RouteApi
import com.welbelio.lss.routing.apis.SystemApi
import com.welbelio.lss.routing.models.Geopoint
import com.welbelio.lss.routing.models.MatrixTask
import com.welbelio.lss.routing.models.RouteTask
import com.welbelio.lss.routing.models.RouteWaypoint
import com.welbelio.lss.routing.models.RoutingMatrixWaypoint
import com.welbelio.lss.routing.models.TransportType
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class RoutingTest {
    private val moscow = Geopoint(55.7558, 37.6173)
    private val tver = Geopoint(56.8587, 35.9176)
    private val petersburg = Geopoint(59.9343, 30.3351)

    @Test
    fun `R1 a route through waypoints has a leg to each`() = runBlocking {
        val api = Stand.service<RouteApi>()
        val task = RouteTask(listOf(moscow, tver, petersburg).mapIndexed { i, p -> RouteWaypoint(p, name = "p$i") })
        // Legs are named after their destination, so waypoints p0, p1 and p2 give legs to p1 and
        // p2; p0 is only the start.
        assertEquals(listOf("p1", "p2"), api.runRouteCalculation(task).body()!!.route.legs.map { it.destinationName })
        // A single waypoint is not a route and answers 400.
        assertEquals(400, api.runRouteCalculation(RouteTask(listOf(RouteWaypoint(moscow)))).code())
    }

    @Test
    fun `R2 a matrix holds every pair of its waypoints`() = runBlocking {
        val points = listOf(moscow, tver, petersburg).map { RoutingMatrixWaypoint(it) }
        val matrix = Stand.service<MatrixApi>().runMatrixCalculation(MatrixTask(points, TransportType.PEDESTRIAN)).body()!!.matrix
        // Waypoints come back as sent, and the durations table has one row per point.
        assertEquals(points to 3, matrix.waypoints to matrix.durations.size)
    }

    @Test
    fun `R3 system check, version and files`() = runBlocking {
        val api = Stand.service<SystemApi>()
        // Written under Stand.files so the file endpoint below can serve it by name.
        Stand.files.resolve("notes.txt").writeText("hello routing")
        assertEquals(1.0, api.check().body()!!.health)
        assertEquals("stand-in", api.version().body()!!.build)
        assertEquals("hello routing", api.file("notes.txt").body())
        // A name with no file behind it answers 404.
        assertEquals(404, api.file("missing.txt").code())
    }
}
