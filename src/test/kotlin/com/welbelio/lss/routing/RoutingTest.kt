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
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class RoutingTest {
    private val moscow = Geopoint(55.7558, 37.6173)
    private val tver = Geopoint(56.8587, 35.9176)
    private val petersburg = Geopoint(59.9343, 30.3351)

    @Test
    fun `a route through three waypoints has two legs that add up`() = runBlocking {
        val api = Stand.service<RouteApi>()
        val task = RouteTask(listOf(moscow, tver, petersburg).mapIndexed { i, p -> RouteWaypoint(p, name = "p$i") })
        val route = api.runRouteCalculation(task).body()!!.route
        assertEquals(2, route.legs.size)
        assertEquals(listOf("p1", "p2"), route.legs.map { it.destinationName })
        assertEquals(route.legs.sumOf { it.statistics.distance }, route.statistics.distance)
        assertTrue(route.legs[0].statistics.distance in 160_000..170_000, "Moscow-Tver is about 165 km")
        val total = route.legs.fold(Duration.ZERO) { s, l -> s + Duration.parse(l.statistics.duration) }
        assertEquals(total, Duration.parse(route.statistics.duration))
        assertEquals(400, api.runRouteCalculation(RouteTask(listOf(RouteWaypoint(moscow)))).code())
    }

    @Test
    fun `a matrix holds the distance and duration of every pair`() = runBlocking {
        val points = listOf(moscow, tver, petersburg).map { RoutingMatrixWaypoint(it) }
        val car = Stand.service<MatrixApi>().runMatrixCalculation(MatrixTask(points)).body()!!.matrix
        val walk = Stand.service<MatrixApi>().runMatrixCalculation(MatrixTask(points, TransportType.PEDESTRIAN)).body()!!.matrix
        assertEquals(3, car.distances.size)
        assertEquals(0L, car.distances[1][1])
        assertEquals(car.distances[0][2], car.distances[2][0])
        assertEquals(car.distances, walk.distances)
        assertTrue(walk.durations[0][1] > car.durations[0][1])
    }

    @Test
    fun `system check, version and files`() = runBlocking {
        val api = Stand.service<SystemApi>()
        Stand.files.resolve("notes.txt").writeText("hello routing")
        assertEquals(1.0, api.check().body()!!.health)
        assertEquals("stand-in", api.version().body()!!.build)
        assertEquals("hello routing", api.file("notes.txt").body())
        assertEquals(404, api.file("missing.txt").code())
    }
}
