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

interface OrdersApi {
    /** Создание заказа. */
    @POST("monitor/waves/{file_key}/orders")
    suspend fun createOrder(
        @Path("file_key") fileKey: java.util.UUID,
        @Body order: com.welbelio.lss.monitor.models.Order
    ): Response<com.welbelio.lss.monitor.models.WebOrder>

    /** Удаление заказа. */
    @DELETE("monitor/waves/{file_key}/orders/{essence_key}")
    suspend fun deleteOrder(
        @Path("file_key") fileKey: java.util.UUID,
        @Path("essence_key") essenceKey: kotlin.String
    ): Response<Unit>

    /**
     * Пакетное удаление сущностей Orders.
     */
    @HTTP(method = "DELETE", path = "monitor/waves/{file_key}/orders/batch/table", hasBody = true)
    suspend fun deleteOrdersBatch(
        @Path("file_key") fileKey: java.util.UUID,
        @Body requestBody: List<String>
    ): Response<Unit>

    /** Получение заказа. */
    @GET("monitor/waves/{file_key}/orders/{essence_key}")
    suspend fun readOrder(
        @Path("file_key") fileKey: java.util.UUID,
        @Path("essence_key") essenceKey: kotlin.String
    ): Response<com.welbelio.lss.monitor.models.WebOrder>

    /**
     * Получение координат заказов.
     * @param offset Смещением (расстояние, сдвиг) определяет, с какого номера или с какой позиции выводить записи. Нумерация начинается с нуля, т. е. offset=0 соответствует началу списка, offset=5 означает, что нужно вывести записи, начиная с шестой. (optional)
     * @param limit Лимит записей возвращаемых на страницу (optional)
     * @param tableOrderFilterList  (optional)
     */
    @POST("monitor/waves/{file_key}/orders/batch/geopoints")
    suspend fun readOrdersGeopoints(
        @Path("file_key") fileKey: java.util.UUID,
        @Query("offset") offset: kotlin.Int? = null,
        @Query("limit") limit: kotlin.Int? = null,
        @Body tableOrderFilterList: com.welbelio.lss.monitor.models.TableOrderFilterList = com.welbelio.lss.monitor.models.TableOrderFilterList()
    ): Response<com.welbelio.lss.monitor.models.WebOrderGeopointList>

    /**
     * Получение метрик по заказам.
     */
    @POST("monitor/waves/{file_key}/orders/batch/metrics")
    suspend fun readOrdersMetrics(
        @Path("file_key") fileKey: java.util.UUID,
        @Body tableOrderMetricsFilterList: com.welbelio.lss.monitor.models.TableOrderMetricsFilterList
    ): Response<com.welbelio.lss.monitor.models.TableOrderMetrics>

    /**
     * Получение списка заказов.
     * @param offset Смещением (расстояние, сдвиг) определяет, с какого номера или с какой позиции выводить записи. Нумерация начинается с нуля, т. е. offset=0 соответствует началу списка, offset=5 означает, что нужно вывести записи, начиная с шестой. (optional)
     * @param limit Лимит записей возвращаемых на страницу (optional)
     * @param sortField  (optional)
     * @param sortCustomfield  (optional)
     * @param sortDirection Направление сортировки асс/дес (optional)
     * @param tableOrderFilterList  (optional)
     */
    @POST("monitor/waves/{file_key}/orders/batch/table")
    suspend fun readOrdersTable(
        @Path("file_key") fileKey: java.util.UUID,
        @Query("offset") offset: kotlin.Int? = null,
        @Query("limit") limit: kotlin.Int? = null,
        @Query("sort_field") sortField: com.welbelio.lss.monitor.models.TableOrderColumnType? = null,
        @Query("sort_customfield") sortCustomfield: com.welbelio.lss.monitor.models.TableCustomfieldsColumnType? = null,
        @Query("sort_direction") sortDirection: SortDirectionReadOrdersTable? = null,
        @Body tableOrderFilterList: com.welbelio.lss.monitor.models.TableOrderFilterList = com.welbelio.lss.monitor.models.TableOrderFilterList()
    ): Response<com.welbelio.lss.monitor.models.TableOrderList>

    /**
     * Редактирование заказа.
     */
    @PUT("monitor/waves/{file_key}/orders")
    suspend fun updateOrder(
        @Path("file_key") fileKey: java.util.UUID,
        @Body order: com.welbelio.lss.monitor.models.Order
    ): Response<com.welbelio.lss.monitor.models.WebOrder>

    /**
     * Направление сортировки асс/дес
     *
     * Values: ASC,DESC
     */
    enum class SortDirectionReadOrdersTable(val value: kotlin.String) {
        // This enum's name, SerialName and value coincide, so sort_direction gets ASC or DESC
        // however it is converted. Change all three together.
        @kotlinx.serialization.SerialName(value = "ASC") ASC("ASC"),
        @kotlinx.serialization.SerialName(value = "DESC") DESC("DESC");
    }
}
