package com.welbelio.lss.monitor.apis

import com.welbelio.lss.monitor.models.CustomfieldsSettings
import com.welbelio.lss.monitor.models.SettingsKeyList
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The collection path serves two calls: GET lists every saved key, and POST sets the active key,
 * sent as a bare String body. How that String is encoded depends on the registered converter.
 * Per-key calls create with POST and update with PUT on the same path, and both return the stored
 * settings.
 */
interface CustomFieldsApi {

    /**
     * Сохранение набора пользовательских полей с указанным ключом.
     *
     * @param settingsKey 
     * @param customfieldsSettings 
     * @return [CustomfieldsSettings]
     */
    @POST("monitor/settings/customfields/{settings_key}")
    suspend fun createCustomfieldsSettings(@Path("settings_key") settingsKey: kotlin.String, @Body customfieldsSettings: CustomfieldsSettings): Response<CustomfieldsSettings>
    

    /**
     * Удаление набора пользовательских полей с указанным ключом.
     *
     * @param settingsKey 
     * @return [Unit]
     */
    @DELETE("monitor/settings/customfields/{settings_key}")
    suspend fun deleteCustomfieldsSettings(@Path("settings_key") settingsKey: kotlin.String): Response<Unit>
    

    /**
     * Чтение перечня ключей для всех наборов.
     *
     * @return [SettingsKeyList]
     */
    @GET("monitor/settings/customfields")
    suspend fun listCustomfieldsSettings(): Response<SettingsKeyList>
    

    /**
     * Чтение набора пользовательских полей с указанным ключом.
     *
     * @param settingsKey 
     * @return [CustomfieldsSettings]
     */
    @GET("monitor/settings/customfields/{settings_key}")
    suspend fun readCustomfieldsSettings(@Path("settings_key") settingsKey: kotlin.String): Response<CustomfieldsSettings>
    

    /**
     * Установка текущим набора пользовательских полей с указанным ключом.
     *
     * @param body 
     * @return [SettingsKeyList]
     */
    @POST("monitor/settings/customfields")
    suspend fun setCustomfieldsSettingsActiveKey(@Body body: kotlin.String): Response<SettingsKeyList>
    

    /**
     * Обновление набора пользовательских полей с указанным ключом.
     *
     * @param settingsKey 
     * @param customfieldsSettings 
     * @return [CustomfieldsSettings]
     */
    @PUT("monitor/settings/customfields/{settings_key}")
    suspend fun updateCustomfieldsSettings(@Path("settings_key") settingsKey: kotlin.String, @Body customfieldsSettings: CustomfieldsSettings): Response<CustomfieldsSettings>
    

}
