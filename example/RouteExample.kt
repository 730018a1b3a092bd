// Example: a route and a matrix through the waypoints given on the command line.
package com.welbelio.lss.example

import com.welbelio.lss.routing.apis.MatrixApi
import com.welbelio.lss.routing.apis.RouteApi
import com.welbelio.lss.routing.infrastructure.ApiClient
import com.welbelio.lss.routing.models.Geopoint
import com.welbelio.lss.routing.models.MatrixTask
import com.welbelio.lss.routing.models.RouteTask
import com.welbelio.lss.routing.models.RouteWaypoint
import com.welbelio.lss.routing.models.RoutingMatrixWaypoint
import kotlinx.coroutines.runBlocking

/**
 * Arguments: two or more waypoints as `latitude,longitude`. The token comes from the environment
 * variable LSS_TOKEN, the host from the system property com.welbelio.lss.routing.baseUrl.
 */
fun main(args: Array<String>) = runBlocking {
    val points = args.map { arg -> arg.split(",").let { Geopoint(it[0].toDouble(), it[1].toDouble()) } }
    require(points.size >= 2) { "give two or more waypoints as latitude,longitude" }
    val client = ApiClient(authName = "ApiKeyAuth", bearerToken = System.getenv("LSS_TOKEN") ?: "")

    val routeReply = client.createService(RouteApi::class.java)
        .runRouteCalculation(RouteTask(points.mapIndexed { i, p -> RouteWaypoint(p, name = args[i]) }))
    val route = checkNotNull(routeReply.body()) { "route: HTTP ${routeReply.code()}" }.route
    route.legs.forEach { leg ->
        println("${leg.departureName} -> ${leg.destinationName}: ${leg.statistics.distance} m, ${leg.statistics.duration}")
    }
    println("route: ${route.statistics.distance} m, ${route.statistics.duration}")

    val matrixReply = client.createService(MatrixApi::class.java)
        .runMatrixCalculation(MatrixTask(points.map { RoutingMatrixWaypoint(it) }))
    val matrix = checkNotNull(matrixReply.body()) { "matrix: HTTP ${matrixReply.code()}" }.matrix
    println("distances (m): ${matrix.distances}")
    println("durations (s): ${matrix.durations}")
}
