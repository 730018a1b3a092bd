package com.welbelio.lss.universal.models

// Classes this package uses that another package holds under the same name.
typealias Trackpoint = com.welbelio.lss.monitor.models.Trackpoint
typealias ActualizeSettings = com.welbelio.lss.monitor.models.ActualizeSettings
typealias PersonName = com.welbelio.lss.monitor.models.PersonName
// PerformerTariff mirrors TransportTariff, so its constraint is the transport's.
typealias PerformerTariffConstraint = TransportTariffConstraint
