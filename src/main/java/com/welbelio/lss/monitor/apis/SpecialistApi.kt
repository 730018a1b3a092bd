package com.welbelio.lss.monitor.apis

import com.welbelio.lss.monitor.models.SettingsKeyList
import com.welbelio.lss.monitor.models.SpecialistSettings
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
* API for the monitor specialist configuration
*/
interface SpecialistApi {

    /**
    * Create new specialist settings record
    * Create new specialist settings record. Returns specialist setting body.
    *
    * @param settingsKey Specialist settings key.
    * @param specialistSettings Specialist settings.
    */
    @POST("monitor/settings/specialist/{settings_key}")
    suspend fun createSpecialistSettings(
        @Path("settings_key") settingsKey: kotlin.String,
        @Body specialistSettings: com.welbelio.lss.monitor.models.SpecialistSettings
    ): Response<SpecialistSettings>

    /**
    * Delete specialist settings data
    * Delete specialist settings data with given key.
    *
    * @param settingsKey The specialist configuration key.
    */
    @DELETE("monitor/settings/specialist/{settings_key}")
    suspend fun deleteSpecialistSettings(
        @Path("settings_key") settingsKey: kotlin.String
    ): Response<Unit>

    /**
    * List specialist settings keys
    * List specialist settings keys.
    */
    @GET("monitor/settings/specialist")
    suspend fun listSpecialistSettings(): Response<SettingsKeyList>

    /**
    * Read specialist settings
    * Read specialist settings.
    *
    * @param settingsKey Specialist settings key.
    */
    @GET("monitor/settings/specialist/{settings_key}")
    suspend fun readSpecialistSettings(
        @Path("settings_key") settingsKey: kotlin.String
    ): Response<SpecialistSettings>

    /**
    * Set active key specialist settings record
    * Set active key specialist settings record. Returns specialist settings keys list.
    *
    * @param body Specialist settings key.
    */
    @POST("monitor/settings/specialist")
    suspend fun setSpecialistSettingsActiveKey(
        @Body body: kotlin.String
    ): Response<SettingsKeyList>

    /**
    * Update specialist settings data
    * Update specialist settings data. Returns specialist settings body.
    *
    * @param settingsKey Specialist settings key.
    * @param specialistSettings Specialist settings.
    */
    @PUT("monitor/settings/specialist/{settings_key}")
    suspend fun updateSpecialistSettings(
        @Path("settings_key") settingsKey: kotlin.String,
        @Body specialistSettings: com.welbelio.lss.monitor.models.SpecialistSettings
    ): Response<SpecialistSettings>

}
