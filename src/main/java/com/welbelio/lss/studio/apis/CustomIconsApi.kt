/*
 * Declares Retrofit calls for custom-icon settings that follow the custom-field settings layout,
 * except that each entry travels as raw bytes. Create and update send a ByteArray and expect no
 * reply body, and read returns a ByteArray. Listing and setting the active key still exchange a
 * SettingsKeyList.
 */
package com.welbelio.lss.studio.apis

import com.welbelio.lss.studio.models.SettingsKeyList

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface CustomIconsApi {

    @POST("studio/settings/customicons")
    suspend fun setCustomiconsSettingsActiveKey(@Body body: String) : Response<SettingsKeyList>

    @DELETE("studio/settings/customicons/{settings_key}")
    suspend fun deleteCustomiconsSettings(@Path(value = "settings_key") settingsKey: String) : Response<Unit>

    @POST("studio/settings/customicons/{settings_key}")
    suspend fun createCustomiconsSettings(@Path(value = "settings_key") settingsKey: String, @Body body: ByteArray) : Response<Unit>

    @GET("studio/settings/customicons")
    suspend fun listCustomiconsSettings() : Response<SettingsKeyList>

    @PUT("studio/settings/customicons/{settings_key}")
    suspend fun updateCustomiconsSettings(@Path(value = "settings_key") settingsKey: String, @Body body: ByteArray) : Response<Unit>

    /**
     * Returns the stored entry as bytes rather than as a parsed model, so any decoding is left to
     * the caller.
     */
    @GET("studio/settings/customicons/{settings_key}")
    suspend fun readCustomiconsSettings(@Path(value = "settings_key") settingsKey: String) : Response<ByteArray>
}
