package com.welbelio.lss.monitor.apis

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PerformersApi {
    /** Создание исполнителя. */
    @POST("monitor/waves/{file_key}/performers")
    suspend fun createPerformer(
        @Path("file_key") fileKey: java.util.UUID,
        @Body performer: com.welbelio.lss.monitor.models.Performer
    ): Response<com.welbelio.lss.monitor.models.WebPerformer>

    /** Удаление исполнителя. */
    @DELETE("monitor/waves/{file_key}/performers/{essence_key}")
    suspend fun deletePerformer(
        @Path("file_key") fileKey: java.util.UUID,
        @Path("essence_key") essenceKey: kotlin.String
    ): Response<Unit>

    /**
     * Пакетное удаление сущностей Performer
     */
    @HTTP(method = "DELETE", path = "monitor/waves/{file_key}/performers/batch/table", hasBody = true)
    suspend fun deletePerformersBatch(
        @Path("file_key") fileKey: java.util.UUID,
        @Body requestBody: List<String>
    ): Response<Unit>

    /** Получение исполнителя. */
    @GET("monitor/waves/{file_key}/performers/{essence_key}")
    suspend fun readPerformer(
        @Path("file_key") fileKey: java.util.UUID,
        @Path("essence_key") essenceKey: kotlin.String
    ): Response<com.welbelio.lss.monitor.models.WebPerformer>

    /**
     * Получение координат исполнителей.
     * @param offset Смещением (расстояние, сдвиг) определяет, с какого номера или с какой позиции выводить записи. Нумерация начинается с нуля, т. е. offset=0 соответствует началу списка, offset=5 означает, что нужно вывести записи, начиная с шестой. (optional)
     * @param limit Лимит записей возвращаемых на страницу (optional)
     * @param tablePerformerFilterList  (optional)
     */
    @POST("monitor/waves/{file_key}/performers/batch/geopoints")
    suspend fun readPerformersGeopoints(
        @Path("file_key") fileKey: java.util.UUID,
        @Query("offset") offset: kotlin.Int? = null,
        @Query("limit") limit: kotlin.Int? = null,
        @Body tablePerformerFilterList: com.welbelio.lss.monitor.models.TablePerformerFilterList = com.welbelio.lss.monitor.models.TablePerformerFilterList()
    ): Response<com.welbelio.lss.monitor.models.WebPerformerGeopointList>

    /**
     * Получение метрик по исполнителям.
     */
    @POST("monitor/waves/{file_key}/performers/batch/metrics")
    suspend fun readPerformersMetrics(
        @Path("file_key") fileKey: java.util.UUID,
        @Body tablePerformerMetricsFilterList: com.welbelio.lss.monitor.models.TablePerformerMetricsFilterList
    ): Response<com.welbelio.lss.monitor.models.TablePerformerMetrics>

    /**
     * Получение списка исполнителей.
     * @param offset Смещением (расстояние, сдвиг) определяет, с какого номера или с какой позиции выводить записи. Нумерация начинается с нуля, т. е. offset=0 соответствует началу списка, offset=5 означает, что нужно вывести записи, начиная с шестой. (optional)
     * @param limit Лимит записей возвращаемых на страницу (optional)
     * @param sortField  (optional)
     * @param sortCustomfield  (optional)
     * @param sortDirection Направление сортировки асс/дес (optional)
     * @param tablePerformerFilterList  (optional)
     */
    @POST("monitor/waves/{file_key}/performers/batch/table")
    suspend fun readPerformersTable(
        @Path("file_key") fileKey: java.util.UUID,
        @Query("offset") offset: kotlin.Int? = null,
        @Query("limit") limit: kotlin.Int? = null,
        @Query("sort_field") sortField: com.welbelio.lss.monitor.models.TablePerformerColumnType? = null,
        @Query("sort_customfield") sortCustomfield: com.welbelio.lss.monitor.models.TableCustomfieldsColumnType? = null,
        @Query("sort_direction") sortDirection: SortDirectionReadPerformersTable? = null,
        @Body tablePerformerFilterList: com.welbelio.lss.monitor.models.TablePerformerFilterList = com.welbelio.lss.monitor.models.TablePerformerFilterList()
    ): Response<com.welbelio.lss.monitor.models.TablePerformerList>

    /**
     * Редактирование исполнителя.
     */
    @PUT("monitor/waves/{file_key}/performers")
    suspend fun updatePerformer(
        @Path("file_key") fileKey: java.util.UUID,
        @Body performer: com.welbelio.lss.monitor.models.Performer
    ): Response<com.welbelio.lss.monitor.models.WebPerformer>

    /**
     * Направление сортировки асс/дес
     *
     * Values: ASC,DESC
     */
    enum class SortDirectionReadPerformersTable(val value: kotlin.String) {
        // The wire text is ASC or DESC whether the query uses the name, the SerialName or value.
        // Keep all three identical when editing.
        @kotlinx.serialization.SerialName(value = "ASC") ASC("ASC"),
        @kotlinx.serialization.SerialName(value = "DESC") DESC("DESC");
    }
}
