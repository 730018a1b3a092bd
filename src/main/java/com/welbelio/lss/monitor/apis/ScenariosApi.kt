/*
 * Retrofit declarations for creating, listing, reading, editing and deleting monitoring scenarios
 * under monitor/settings/scenarios, with no file_key path segment, unlike the wave-scoped APIs.
 * Create and update both send and receive a whole Scenario. Update uses PUT on the collection
 * path, so the URL does not name the scenario being edited and only the body identifies it.
 */
package com.welbelio.lss.monitor.apis

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * listScenarios takes no parameters and returns plain strings rather than Scenario objects, with
 * no offset or limit paging.
 */
interface ScenariosApi {
    /** Создание сценария для мониторинга. */
    @POST("monitor/settings/scenarios")
    suspend fun createScenario(
        @Body scenario: com.welbelio.lss.monitor.models.Scenario
    ): Response<com.welbelio.lss.monitor.models.Scenario>

    /** Удалить сценарий мониторинга. */
    @DELETE("monitor/settings/scenarios/{scenario_key}")
    suspend fun deleteScenario(
        @Path("scenario_key") scenarioKey: kotlin.String
    ): Response<Unit>

    /** Получение списка сценариев для мониторинга. */
    @GET("monitor/settings/scenarios")
    suspend fun listScenarios(
    ): Response<kotlin.collections.List<kotlin.String>>

    /** Получение сценария мониторинга. */
    @GET("monitor/settings/scenarios/{scenario_key}")
    suspend fun readScenario(
        @Path("scenario_key") scenarioKey: kotlin.String
    ): Response<com.welbelio.lss.monitor.models.Scenario>

    /** Редактирование сценарий мониторинга. */
    @PUT("monitor/settings/scenarios")
    suspend fun updateScenario(
        @Body scenario: com.welbelio.lss.monitor.models.Scenario
    ): Response<com.welbelio.lss.monitor.models.Scenario>

}
