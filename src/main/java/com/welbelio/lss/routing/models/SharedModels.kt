/*
 * Points routing model names at the universal models, and Trackpoint at a monitor model. Routing
 * code can then use these names unqualified and share instances with those packages without
 * conversion.
 */
package com.welbelio.lss.routing.models

// Classes this package uses that another package holds under the same name.
typealias CheckResult = com.welbelio.lss.universal.models.CheckResult
typealias GeoSettings = com.welbelio.lss.universal.models.GeoSettings
typealias Geopoint = com.welbelio.lss.universal.models.Geopoint
typealias RoutingMatrix = com.welbelio.lss.universal.models.RoutingMatrix
typealias RoutingMatrixWaypoint = com.welbelio.lss.universal.models.RoutingMatrixWaypoint
typealias TimeWindow = com.welbelio.lss.universal.models.TimeWindow
typealias Tracedata = com.welbelio.lss.universal.models.Tracedata
typealias TransportType = com.welbelio.lss.universal.models.TransportType
typealias VersionResult = com.welbelio.lss.universal.models.VersionResult
/**
 * Unlike the rest, this alias reaches into the monitor models package.
 */
typealias Trackpoint = com.welbelio.lss.monitor.models.Trackpoint
