package com.welbelio.lss.agro.models

// Classes this package uses that another package holds under the same name.
typealias Attribute = com.welbelio.lss.universal.models.Attribute
typealias CalculationInfo = com.welbelio.lss.universal.models.CalculationInfo
typealias Tracedata = com.welbelio.lss.universal.models.Tracedata
