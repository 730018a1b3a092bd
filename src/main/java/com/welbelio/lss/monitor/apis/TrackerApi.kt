package com.welbelio.lss.monitor.apis

import com.welbelio.lss.monitor.models.SettingsKeyList
import com.welbelio.lss.monitor.models.TrackerOrderInfo
import com.welbelio.lss.monitor.models.TrackerSettings
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
* API for the tracker configuration
*/
interface TrackerApi {

    /**
    * Create new tracker record
    * Create new tracker record. Returns tracker setting body.
    *
    * @param settingsKey Tracker settings key.
    * @param trackerSettings Tracker settings.
    */
    @POST("monitor/settings/tracker/{settings_key}")
    suspend fun createTrackerSettings(
        @Path("settings_key") settingsKey: kotlin.String,
        @Body trackerSettings: com.welbelio.lss.monitor.models.TrackerSettings
    ): Response<TrackerSettings>

    /**
    * Delete tracker settings data
    * Delete tracker settings data with given key.
    *
    * @param settingsKey The tracker configuration key.
    */
    @DELETE("monitor/settings/tracker/{settings_key}")
    suspend fun deleteTrackerSettings(
        @Path("settings_key") settingsKey: kotlin.String
    ): Response<Unit>

    /**
    * Generate order tracker key
    * Generate order tracker key.
    *
    * @param fileKey File processing key.
    * @param essenceKey Essence key.
    */
    @POST("monitor/tracker/waves/{file_key}/orders/{essence_key}")
    suspend fun generateOrderTrackerKey(
        @Path("file_key") fileKey: java.util.UUID,
        @Path("essence_key") essenceKey: kotlin.String
    ): Response<kotlin.String>

    /**
    * List tracker settings keys
    * List tracker settings keys.
    */
    @GET("monitor/settings/tracker")
    suspend fun listTrackerSettings(): Response<SettingsKeyList>

    /**
    * Read tracker settings
    * Read tracker settings.
    *
    * @param settingsKey Tracker settings key.
    */
    @GET("monitor/settings/tracker/{settings_key}")
    suspend fun readTrackerSettings(
        @Path("settings_key") settingsKey: kotlin.String
    ): Response<TrackerSettings>

    /**
    * Set active key tracker settings record
    * Set active key tracker settings record. Returns tracker settings keys list.
    *
    * @param body Tracker settings key.
    */
    @POST("monitor/settings/tracker")
    suspend fun setTrackerSettingsActiveKey(
        @Body body: kotlin.String
    ): Response<SettingsKeyList>

    /**
    * Track order transport
    * Track order transport.
    *
    * @param trackerKey The order tracker key.
    */
    @GET("monitor/tracker/orders/{tracker_key}")
    suspend fun trackOrder(
        @Path("tracker_key") trackerKey: kotlin.String
    ): Response<TrackerOrderInfo>

    /**
    * Update tracker settings data
    * Update tracker settings data. Returns tracker settings body.
    *
    * @param settingsKey Tracker settings key.
    * @param trackerSettings Tracker settings.
    */
    @PUT("monitor/settings/tracker/{settings_key}")
    suspend fun updateTrackerSettings(
        @Path("settings_key") settingsKey: kotlin.String,
        @Body trackerSettings: com.welbelio.lss.monitor.models.TrackerSettings
    ): Response<TrackerSettings>

}
