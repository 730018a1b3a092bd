package com.welbelio.lss.packer.models

// Classes this package uses that another package holds under the same name.
typealias Attribute = com.welbelio.lss.universal.models.Attribute
typealias CalculationInfo = com.welbelio.lss.universal.models.CalculationInfo
typealias CalculationSettings = com.welbelio.lss.universal.models.CalculationSettings
typealias Tracedata = com.welbelio.lss.universal.models.Tracedata
