/*
 * Declares Retrofit calls for custom-field settings stored under string keys: list the keys, read,
 * create, update or delete one entry, and post a plain string to set the active key. Create and
 * update send a CustomfieldsSettings body and get one back. Each call suspends and yields a
 * Retrofit Response whose status the caller checks.
 */
package com.welbelio.lss.studio.apis

import com.welbelio.lss.studio.models.CustomfieldsSettings
import com.welbelio.lss.studio.models.SettingsKeyList

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface CustomFieldsApi {

    /**
     * Uses the same path as listing but with POST and a string body, and replies with the same
     * SettingsKeyList type as listCustomfieldsSettings.
     */
    @POST("studio/settings/customfields")
    suspend fun setCustomfieldsSettingsActiveKey(@Body body: String) : Response<SettingsKeyList>

    @DELETE("studio/settings/customfields/{settings_key}")
    suspend fun deleteCustomfieldsSettings(@Path(value = "settings_key") settingsKey: String) : Response<Unit>

    @POST("studio/settings/customfields/{settings_key}")
    suspend fun createCustomfieldsSettings(@Path(value = "settings_key") settingsKey: String, @Body customfieldsSettings: CustomfieldsSettings) : Response<CustomfieldsSettings>

    @GET("studio/settings/customfields")
    suspend fun listCustomfieldsSettings() : Response<SettingsKeyList>

    @PUT("studio/settings/customfields/{settings_key}")
    suspend fun updateCustomfieldsSettings(@Path(value = "settings_key") settingsKey: String, @Body customfieldsSettings: CustomfieldsSettings) : Response<CustomfieldsSettings>

    @GET("studio/settings/customfields/{settings_key}")
    suspend fun readCustomfieldsSettings(@Path(value = "settings_key") settingsKey: String) : Response<CustomfieldsSettings>
}
