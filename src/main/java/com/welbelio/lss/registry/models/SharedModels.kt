package com.welbelio.lss.registry.models

// Classes this package uses that another package holds under the same name.
typealias FileSpecification = com.welbelio.lss.monitor.models.FileSpecification
typealias TableListCountersDetail = com.welbelio.lss.monitor.models.TableListCountersDetail
