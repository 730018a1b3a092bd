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

interface LocationsApi {
    /** Создание адреса. */
    @POST("monitor/waves/{file_key}/locations")
    suspend fun createLocation(
        @Path("file_key") fileKey: java.util.UUID,
        @Body location: com.welbelio.lss.monitor.models.Location
    ): Response<com.welbelio.lss.monitor.models.WebLocation>

    /** Удаление адреса. */
    @DELETE("monitor/waves/{file_key}/locations/{essence_key}")
    suspend fun deleteLocation(
        @Path("file_key") fileKey: java.util.UUID,
        @Path("essence_key") essenceKey: kotlin.String
    ): Response<Unit>

    /**
     * Пакетное удаление сущностей Location.
     */
    @HTTP(method = "DELETE", path = "monitor/waves/{file_key}/locations/batch/table", hasBody = true)
    suspend fun deleteLocationsBatch(
        @Path("file_key") fileKey: java.util.UUID,
        @Body requestBody: List<String>
    ): Response<Unit>

    /** Получение адреса. */
    @GET("monitor/waves/{file_key}/locations/{essence_key}")
    suspend fun readLocation(
        @Path("file_key") fileKey: java.util.UUID,
        @Path("essence_key") essenceKey: kotlin.String
    ): Response<com.welbelio.lss.monitor.models.WebLocation>

    /**
     * Получение координат адресов.
     * @param offset Смещением (расстояние, сдвиг) определяет, с какого номера или с какой позиции выводить записи. Нумерация начинается с нуля, т. е. offset=0 соответствует началу списка, offset=5 означает, что нужно вывести записи, начиная с шестой. (optional)
     * @param limit Лимит записей возвращаемых на страницу (optional)
     * @param tableLocationFilterList  (optional)
     */
    @POST("monitor/waves/{file_key}/locations/batch/geopoints")
    suspend fun readLocationsGeopoints(
        @Path("file_key") fileKey: java.util.UUID,
        @Query("offset") offset: kotlin.Int? = null,
        @Query("limit") limit: kotlin.Int? = null,
        @Body tableLocationFilterList: com.welbelio.lss.monitor.models.TableLocationFilterList = com.welbelio.lss.monitor.models.TableLocationFilterList()
    ): Response<com.welbelio.lss.monitor.models.WebLocationGeopointList>

    /**
     * Получение метрик по адресам.
     */
    @POST("monitor/waves/{file_key}/locations/batch/metrics")
    suspend fun readLocationsMetrics(
        @Path("file_key") fileKey: java.util.UUID,
        @Body tableLocationMetricsFilterList: com.welbelio.lss.monitor.models.TableLocationMetricsFilterList
    ): Response<com.welbelio.lss.monitor.models.TableLocationMetrics>

    /**
     * Получение списка адресов.
     * @param offset Смещением (расстояние, сдвиг) определяет, с какого номера или с какой позиции выводить записи. Нумерация начинается с нуля, т. е. offset=0 соответствует началу списка, offset=5 означает, что нужно вывести записи, начиная с шестой. (optional)
     * @param limit Лимит записей возвращаемых на страницу (optional)
     * @param sortField  (optional)
     * @param sortCustomfield  (optional)
     * @param sortDirection Направление сортировки асс/дес (optional)
     * @param tableLocationFilterList  (optional)
     */
    @POST("monitor/waves/{file_key}/locations/batch/table")
    suspend fun readLocationsTable(
        @Path("file_key") fileKey: java.util.UUID,
        @Query("offset") offset: kotlin.Int? = null,
        @Query("limit") limit: kotlin.Int? = null,
        @Query("sort_field") sortField: com.welbelio.lss.monitor.models.TableLocationColumnType? = null,
        @Query("sort_customfield") sortCustomfield: com.welbelio.lss.monitor.models.TableCustomfieldsColumnType? = null,
        @Query("sort_direction") sortDirection: SortDirectionReadLocationsTable? = null,
        @Body tableLocationFilterList: com.welbelio.lss.monitor.models.TableLocationFilterList = com.welbelio.lss.monitor.models.TableLocationFilterList()
    ): Response<com.welbelio.lss.monitor.models.TableLocationList>

    /**
     * Редактирование адреса.
     */
    @PUT("monitor/waves/{file_key}/locations")
    suspend fun updateLocation(
        @Path("file_key") fileKey: java.util.UUID,
        @Body location: com.welbelio.lss.monitor.models.Location
    ): Response<com.welbelio.lss.monitor.models.WebLocation>

    /**
     * Направление сортировки асс/дес
     *
     * Values: ASC,DESC
     */
    enum class SortDirectionReadLocationsTable(val value: kotlin.String) {
        // The constant name, SerialName and value are the same text. sort_direction therefore
        // reads ASC or DESC whether the enum is written by name, by serializer or by value. Keep
        // all three equal.
        @kotlinx.serialization.SerialName(value = "ASC") ASC("ASC"),
        @kotlinx.serialization.SerialName(value = "DESC") DESC("DESC");
    }
}
