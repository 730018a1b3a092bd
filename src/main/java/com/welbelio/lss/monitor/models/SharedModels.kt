/*
 * Gives the monitor models package local names for model classes of the universal models package,
 * plus one alias to a monitor type. Each typealias is the same type as its target, not a copy, so
 * a value passes between packages without mapping and is written by the target class's own
 * serializer. A function can't be overloaded on an alias and its target, since both name one type.
 */
package com.welbelio.lss.monitor.models

// Classes this package uses that another package holds under the same name.
typealias BoxCompatibilities = com.welbelio.lss.universal.models.BoxCompatibilities
/**
 * Renaming or moving a universal class breaks every alias that names it when the code is compiled,
 * not when it runs.
 */
typealias BoxLimits = com.welbelio.lss.universal.models.BoxLimits
typealias CalculationState = com.welbelio.lss.universal.models.CalculationState
typealias Cargo = com.welbelio.lss.universal.models.Cargo
/**
 * CheckResult, and also Geopoint, TimeWindow, TransportType and VersionResult, are aliased in the
 * routing models too, so each is one type across both packages.
 */
typealias CheckResult = com.welbelio.lss.universal.models.CheckResult
typealias DemandType = com.welbelio.lss.universal.models.DemandType
typealias EntityError = com.welbelio.lss.universal.models.EntityError
typealias EntityWarning = com.welbelio.lss.universal.models.EntityWarning
typealias Fact = com.welbelio.lss.universal.models.Fact
typealias FactStatus = com.welbelio.lss.universal.models.FactStatus
typealias FactType = com.welbelio.lss.universal.models.FactType
typealias GeneralStatistics = com.welbelio.lss.universal.models.GeneralStatistics
typealias Geopoint = com.welbelio.lss.universal.models.Geopoint
typealias Hardlink = com.welbelio.lss.universal.models.Hardlink
typealias Location = com.welbelio.lss.universal.models.Location
typealias LocationStatistics = com.welbelio.lss.universal.models.LocationStatistics
typealias Order = com.welbelio.lss.universal.models.Order
typealias OrderStatus = com.welbelio.lss.universal.models.OrderStatus
typealias Performer = com.welbelio.lss.universal.models.Performer
typealias PerformerCompatibilities = com.welbelio.lss.universal.models.PerformerCompatibilities
typealias PerformerLimits = com.welbelio.lss.universal.models.PerformerLimits
typealias PlanSettings = com.welbelio.lss.universal.models.PlanSettings
typealias Quality = com.welbelio.lss.universal.models.Quality
typealias ReplanSettings = com.welbelio.lss.universal.models.ReplanSettings
typealias TaskStatistics = com.welbelio.lss.universal.models.TaskStatistics
typealias TimeWindow = com.welbelio.lss.universal.models.TimeWindow
/**
 * Tracedata is also aliased in the packer and routing model packages, so one instance passes among
 * all three packages.
 */
typealias Tracedata = com.welbelio.lss.universal.models.Tracedata
typealias Transport = com.welbelio.lss.universal.models.Transport
typealias TransportCompatibilities = com.welbelio.lss.universal.models.TransportCompatibilities
typealias TransportLimits = com.welbelio.lss.universal.models.TransportLimits
typealias TransportType = com.welbelio.lss.universal.models.TransportType
typealias Trip = com.welbelio.lss.universal.models.Trip
typealias TripStatistics = com.welbelio.lss.universal.models.TripStatistics
typealias TripStatus = com.welbelio.lss.universal.models.TripStatus
typealias VersionResult = com.welbelio.lss.universal.models.VersionResult
// A subscription names the same entity types of a wave as its custom fields do.
typealias SubscriptionEntityType = CustomfieldEntityType
