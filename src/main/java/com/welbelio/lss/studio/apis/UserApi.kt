package com.welbelio.lss.studio.apis

import com.welbelio.lss.studio.models.SettingsKeyList

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Settings are free-form JSON objects stored under a caller-chosen settingsKey. Create, read and
 * update all carry Map<String, Any?>, so values are not checked on the client. Path values are
 * percent-encoded, so a "/" in a key is sent as %2F and does not add a URL segment. Listing and
 * setting the active key share one path and both return SettingsKeyList.
 */
interface UserApi {

    /**
     * Create new or replace existing user settings by key
     *
     * @param settingsKey settings_key to create
     * @param requestBody JSON data to create
     * @return [Map<String, Any>]
     */
    @POST("studio/settings/user/{settings_key}")
    suspend fun createUserSettings(@Path("settings_key") settingsKey: kotlin.String, @Body requestBody: @JvmSuppressWildcards kotlin.collections.Map<kotlin.String, kotlin.Any?>): Response<kotlin.collections.Map<kotlin.String, kotlin.Any?>>

    /**
     * Delete user settings by key
     *
     * @param settingsKey settings_key to clear
     * @return [Unit]
     */
    @DELETE("studio/settings/user/{settings_key}")
    suspend fun deleteUserSettings(@Path("settings_key") settingsKey: kotlin.String): Response<Unit>

    /**
     * Read user settings keys
     *
     * @return [SettingsKeyList]
     */
    @GET("studio/settings/user")
    suspend fun listUserSettings(): Response<SettingsKeyList>

    /**
     * Read user settings by key
     *
     * @param settingsKey settings_key to read
     * @return [Map<String, Any>]
     */
    @GET("studio/settings/user/{settings_key}")
    suspend fun readUserSettings(@Path("settings_key") settingsKey: kotlin.String): Response<kotlin.collections.Map<kotlin.String, kotlin.Any?>>

    /**
     * Set the active user settings key
     *
     * @return [SettingsKeyList]
     */
    @POST("studio/settings/user")
    suspend fun setUserSettingsActiveKey(@Body body: kotlin.String): Response<SettingsKeyList>

    /**
     * Update user settings by key
     *
     * @param settingsKey settings_key to update
     * @param requestBody JSON data to update
     * @return [Map<String, Any>]
     */
    @PUT("studio/settings/user/{settings_key}")
    suspend fun updateUserSettings(@Path("settings_key") settingsKey: kotlin.String, @Body requestBody: @JvmSuppressWildcards kotlin.collections.Map<kotlin.String, kotlin.Any?>): Response<kotlin.collections.Map<kotlin.String, kotlin.Any?>>

}
