package com.welbelio.lss.monitor.apis

import com.welbelio.lss.monitor.models.SettingsKeyList
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * This mirrors the custom fields calls, but an icon set is opaque bytes in both directions. Create
 * and update return no body, unlike the custom fields calls, which return the stored object.
 * Setting the active key sends a bare String and returns the key list, so the result can be
 * checked without another call.
 */
interface CustomIconsApi {

    /**
     * Сохранение набора пользовательских значков с указанным ключом.
     *
     * @param settingsKey 
     * @param body 
     * @return [Unit]
     */
    @POST("monitor/settings/customicons/{settings_key}")
    suspend fun createCustomiconsSettings(@Path("settings_key") settingsKey: kotlin.String, @Body body: kotlin.ByteArray): Response<Unit>
    

    /**
     * Удаление набора пользовательских значков с указанным ключом.
     *
     * @param settingsKey 
     * @return [Unit]
     */
    @DELETE("monitor/settings/customicons/{settings_key}")
    suspend fun deleteCustomiconsSettings(@Path("settings_key") settingsKey: kotlin.String): Response<Unit>
    

    /**
     * Чтение перечня ключей для всех наборов.
     *
     * @return [SettingsKeyList]
     */
    @GET("monitor/settings/customicons")
    suspend fun listCustomiconsSettings(): Response<SettingsKeyList>
    

    /**
     * Чтение набора пользовательских значков с указанным ключом.
     *
     * @param settingsKey 
     * @return [kotlin.ByteArray]
     */
    @GET("monitor/settings/customicons/{settings_key}")
    suspend fun readCustomiconsSettings(@Path("settings_key") settingsKey: kotlin.String): Response<kotlin.ByteArray>
    

    /**
     * Установка текущим набора значков с указанным ключом.
     *
     * @param body 
     * @return [SettingsKeyList]
     */
    @POST("monitor/settings/customicons")
    suspend fun setCustomiconsSettingsActiveKey(@Body body: kotlin.String): Response<SettingsKeyList>
    

    /**
     * Обновление набора пользовательских значков с указанным ключом.
     *
     * @param settingsKey 
     * @param body 
     * @return [Unit]
     */
    @PUT("monitor/settings/customicons/{settings_key}")
    suspend fun updateCustomiconsSettings(@Path("settings_key") settingsKey: kotlin.String, @Body body: kotlin.ByteArray): Response<Unit>
    

}
