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
 * Retrofit interface for per-user settings sets. Calls are not scoped to a wave, and each set is
 * addressed by settings_key. Create (POST) and update (PUT) use the same path and send a free-form
 * map. The POST on the bare collection path does not create anything: it changes which key is
 * active and returns the updated key list. Error statuses come back as a Response, not an
 * exception.
 */
interface UserApi {

    /**
     * Создание пользовательских настроек по ключу.
     *
     * @param settingsKey
     * @param requestBody
     * @return [Response]<[Map]<[String], [Any]>>
     */
    @POST("monitor/settings/user/{settings_key}")
    suspend fun createUserSettings(@Path("settings_key") settingsKey: String, @Body requestBody: @JvmSuppressWildcards Map<String, Any>): Response<Map<String, Any>>

    /**
     * Удаление набора пользовательских настроек по ключу.
     *
     * @param settingsKey
     * @return [Response]<[Unit]>
     */
    @DELETE("monitor/settings/user/{settings_key}")
    suspend fun deleteUserSettings(@Path("settings_key") settingsKey: String): Response<Unit>

    /**
     * Запросить список ключей доступных пользовательских настроек.
     *
     * @return [Response]<[SettingsKeyList]>
     */
    @GET("monitor/settings/user")
    suspend fun listUserSettings(): Response<SettingsKeyList>

    /**
     * Изменить активный ключ пользовательских настроек.
     *
     * @param body
     * @return [Response]<[SettingsKeyList]>
     */
    @POST("monitor/settings/user")
    suspend fun setUserSettingsActiveKey(@Body body: String): Response<SettingsKeyList>

    /**
     * Запросить настройки пользователя по ключу.
     *
     * @param settingsKey
     * @return [Response]<[Map]<[String], [Any]>>
     */
    @GET("monitor/settings/user/{settings_key}")
    suspend fun readUserSettings(@Path("settings_key") settingsKey: String): Response<Map<String, Any>>

    /**
     * Обновление пользовательских настроек по ключу.
     *
     * @param settingsKey
     * @param requestBody
     * @return [Response]<[Map]<[String], [Any]>>
     */
    @PUT("monitor/settings/user/{settings_key}")
    suspend fun updateUserSettings(@Path("settings_key") settingsKey: String, @Body requestBody: @JvmSuppressWildcards Map<String, Any>): Response<Map<String, Any>>

}
