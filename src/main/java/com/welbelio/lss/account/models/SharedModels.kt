package com.welbelio.lss.account.models

// Classes this package uses that another package holds under the same name.
typealias CalculationInfo = com.welbelio.lss.universal.models.CalculationInfo
// AuditCounters mirrors TableListCounters, so its detail is monitor's counter detail.
typealias AuditCountersDetail = com.welbelio.lss.monitor.models.TableListCountersDetail
// A role is one of the services, among them ADMIN and SUPPORT.
typealias UserRole = Service
