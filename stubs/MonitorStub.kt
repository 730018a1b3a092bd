// Stand-in for the LSS cloud's monitor service: one object serving all of monitor's APIs over one
// in-memory state. Not the real service.
package com.welbelio.lss.stubs

import com.welbelio.lss.monitor.apis.AnalyticsApi
import com.welbelio.lss.monitor.apis.AppApi
import com.welbelio.lss.monitor.apis.AutopilotApi
import com.welbelio.lss.monitor.apis.BackupsApi
import com.welbelio.lss.monitor.apis.CrewsApi
import com.welbelio.lss.monitor.apis.CustomFieldsApi
import com.welbelio.lss.monitor.apis.CustomIconsApi
import com.welbelio.lss.monitor.apis.DealsApi
import com.welbelio.lss.monitor.apis.ExplorerApi
import com.welbelio.lss.monitor.apis.FactsApi
import com.welbelio.lss.monitor.apis.HardlinksApi
import com.welbelio.lss.monitor.apis.LocationsApi
import com.welbelio.lss.monitor.apis.OrdersApi
import com.welbelio.lss.monitor.apis.PerformersApi
import com.welbelio.lss.monitor.apis.ReportsApi
import com.welbelio.lss.monitor.apis.ScenariosApi
import com.welbelio.lss.monitor.apis.SpecialistApi
import com.welbelio.lss.monitor.apis.StoreApi
import com.welbelio.lss.monitor.apis.SubscriptionsApi
import com.welbelio.lss.monitor.apis.SystemApi
import com.welbelio.lss.monitor.apis.TrackerApi
import com.welbelio.lss.monitor.apis.TransportsApi
import com.welbelio.lss.monitor.apis.TripsApi
import com.welbelio.lss.monitor.apis.UserApi

/** Serves every monitor API: a wave's data through [MonitorWaveStub], the rest through [MonitorWorkspaceStub]. */
class MonitorStub private constructor(wave: MonitorWaveStub, workspace: MonitorWorkspaceStub) :
    AnalyticsApi by wave, AutopilotApi by wave, DealsApi by wave, FactsApi by wave, HardlinksApi by wave,
    LocationsApi by wave, OrdersApi by wave, PerformersApi by wave, ReportsApi by wave, StoreApi by wave,
    TransportsApi by wave, TripsApi by wave,
    AppApi by workspace, BackupsApi by workspace, CrewsApi by workspace, CustomFieldsApi by workspace,
    CustomIconsApi by workspace, ExplorerApi by workspace, ScenariosApi by workspace, SpecialistApi by workspace,
    SubscriptionsApi by workspace, SystemApi by workspace, TrackerApi by workspace, UserApi by workspace {

    constructor(state: MonitorState) : this(MonitorWaveStub(state), MonitorWorkspaceStub(state))
}
