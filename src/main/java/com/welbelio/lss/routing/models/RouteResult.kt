package com.welbelio.lss.routing.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Содержит данные трасировки, а также информацию о найденном маршруте
 *
 * @property[tracedata] [Tracedata] данные трасировки
 * @property[route] [Route] информация о найденном маршруте
 */
@Serializable
data class RouteResult(
    @Contextual
    val tracedata: Tracedata,
    @Contextual
    val route: Route
)
