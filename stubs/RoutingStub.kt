// Stand-in for the LSS cloud's routing service: it computes great-circle legs at a fixed speed per
// transport type instead of routing on a road graph. It is not the real service.
package com.welbelio.lss.stubs

import com.welbelio.lss.routing.apis.MatrixApi
import com.welbelio.lss.routing.apis.RouteApi
import com.welbelio.lss.routing.apis.SystemApi
import com.welbelio.lss.routing.models.Geopoint
import com.welbelio.lss.routing.models.MatrixResult
import com.welbelio.lss.routing.models.MatrixTask
import com.welbelio.lss.routing.models.Route
import com.welbelio.lss.routing.models.RouteLeg
import com.welbelio.lss.routing.models.RouteResult
import com.welbelio.lss.routing.models.RouteStatistics
import com.welbelio.lss.routing.models.RouteStep
import com.welbelio.lss.routing.models.RouteTask
import com.welbelio.lss.routing.models.RoutingMatrix
import com.welbelio.lss.routing.models.TimeWindow
import com.welbelio.lss.routing.models.Trackpoint
import com.welbelio.lss.routing.models.TransportType
import com.welbelio.lss.universal.models.Service
import java.io.File
import java.time.Duration
import java.time.OffsetDateTime
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.sqrt
import retrofit2.Response

/** Serves routing's RouteApi and MatrixApi, and its SystemApi through [SystemStub] over [files]. */
class RoutingStub(files: File) : RouteApi, MatrixApi, SystemApi by SystemStub(files) {

    override suspend fun runRouteCalculation(routeTask: RouteTask): Response<RouteResult> {
        if (routeTask.waypoints.size < 2) return badRequest("a route needs at least two waypoints")
        var time = routeTask.departureTime ?: OffsetDateTime.now()
        val legs = routeTask.waypoints.zipWithNext { from, to ->
            val distance = metres(from.geopoint, to.geopoint)
            val travel = travelTime(distance, routeTask.transportType)
            val stop = to.duration?.let { Duration.parse(it) } ?: Duration.ZERO
            val start = time
            time = time.plus(travel).plus(stop)
            val polyline = listOf(from.geopoint, to.geopoint).map { Trackpoint(it.latitude, it.longitude) }
            RouteLeg(
                steps = listOf(RouteStep(routeTask.transportType, polyline)),
                statistics = RouteStatistics(TimeWindow(start, time), distance.toInt(), travel.toString(), stop.toString()),
                departureName = from.name,
                destinationName = to.name,
            )
        }
        val statistics = RouteStatistics(
            TimeWindow(legs.first().statistics.timeWindow.from, time),
            legs.sumOf { it.statistics.distance },
            legs.fold(Duration.ZERO) { sum, leg -> sum.plus(Duration.parse(leg.statistics.duration)) }.toString(),
            legs.fold(Duration.ZERO) { sum, leg -> sum.plus(Duration.parse(leg.statistics.stoppingTime)) }.toString(),
        )
        return ok(RouteResult(tracedata(Service.ROUTING, "route"), Route(legs, statistics)))
    }

    override suspend fun runMatrixCalculation(matrixTask: MatrixTask): Response<MatrixResult> {
        val points = matrixTask.waypoints.map { it.geopoint }
        val distances = points.map { from -> points.map { to -> metres(from, to).roundToLong() } }
        val durations = distances.map { row -> row.map { travelTime(it.toDouble(), matrixTask.transportType).seconds } }
        return ok(MatrixResult(tracedata(Service.ROUTING, "matrix"), RoutingMatrix(matrixTask.waypoints, distances, durations)))
    }

    companion object {
        private const val EARTH_RADIUS_METRES = 6_371_000.0

        /** Kilometres per hour; a teleport arrives at once. */
        private fun speed(type: TransportType): Double = when (type) {
            TransportType.TELEPORT -> Double.POSITIVE_INFINITY
            TransportType.PEDESTRIAN -> 5.0
            TransportType.BICYCLE -> 15.0
            TransportType.TUK_TUK, TransportType.PUBLIC_TRANSPORT -> 25.0
            TransportType.CAR -> 60.0
            else -> 50.0
        }

        fun travelTime(metres: Double, type: TransportType): Duration =
            Duration.ofSeconds((metres / 1000.0 / speed(type) * 3600.0).roundToLong())

        /** Great-circle distance by the haversine formula. */
        fun metres(from: Geopoint, to: Geopoint): Double {
            val dLat = Math.toRadians(to.latitude - from.latitude)
            val dLon = Math.toRadians(to.longitude - from.longitude)
            val a = sin(dLat / 2) * sin(dLat / 2) +
                cos(Math.toRadians(from.latitude)) * cos(Math.toRadians(to.latitude)) * sin(dLon / 2) * sin(dLon / 2)
            return 2 * EARTH_RADIUS_METRES * asin(sqrt(a))
        }
    }
}
