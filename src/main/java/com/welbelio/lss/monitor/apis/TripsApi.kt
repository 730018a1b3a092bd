package com.welbelio.lss.monitor.apis

import com.welbelio.lss.monitor.models.TableCustomfieldsColumnType
import com.welbelio.lss.monitor.models.TableRoundtripColumnType
import com.welbelio.lss.monitor.models.TableRoundtripFilterList
import com.welbelio.lss.monitor.models.TableRoundtripList
import com.welbelio.lss.monitor.models.TableRoundtripMetrics
import com.welbelio.lss.monitor.models.TableRoundtripMetricsFilterList
import com.welbelio.lss.monitor.models.TableTripColumnType
import com.welbelio.lss.monitor.models.TableTripFilterList
import com.welbelio.lss.monitor.models.TableTripList
import com.welbelio.lss.monitor.models.TableTripMetrics
import com.welbelio.lss.monitor.models.TableTripMetricsFilterList
import com.welbelio.lss.monitor.models.TableTripStopColumnType
import com.welbelio.lss.monitor.models.TableTripStopFilterList
import com.welbelio.lss.monitor.models.TableTripStopList
import com.welbelio.lss.monitor.models.TrackList
import com.welbelio.lss.monitor.models.TrackListCustom
import com.welbelio.lss.monitor.models.TrackType
import com.welbelio.lss.monitor.models.Trackpoint
import com.welbelio.lss.monitor.models.Trip
import com.welbelio.lss.monitor.models.WebTrip
import com.welbelio.lss.monitor.models.WebTripChartList

import java.util.UUID

import kotlinx.serialization.SerialName

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit interface for the trips and roundtrips of one wave. Every path starts with the wave's
 * file_key, a UUID sent as its toString text. These are suspend functions that return Response, so
 * an HTTP error status does not throw. The caller must check isSuccessful and read errorBody.
 * Transport failures still throw. Retrofit leaves null query parameters out of the URL, so leaving
 * out offset, limit or a sort field keeps whatever the server does by default. Retrofit
 * percent-encodes the essence_key path value. Order keys are passed as a Set, so duplicates
 * collapse before the request is built. deleteTripsBatch takes a List, so its keys are sent as
 * given, duplicates included.
 */
interface TripsApi {

    /**
     * Добавить заказы к рейсу.
     *
     * @param fileKey
     * @param essenceKey
     * @param requestBody
     * @return [Response]<[Unit]>
     */
    @POST("monitor/waves/{file_key}/trips/{essence_key}/orders")
    suspend fun addOrdersToTrip(@Path("file_key") fileKey: UUID, @Path("essence_key") essenceKey: String, @Body requestBody: Set<String>): Response<Unit>

    /**
     * Создание рейса.
     *
     * @param fileKey
     * @param trip
     * @return [Response]<[WebTrip]>
     */
    @POST("monitor/waves/{file_key}/trips")
    suspend fun createTrip(@Path("file_key") fileKey: UUID, @Body trip: Trip): Response<WebTrip>

    /**
     * Удалить заказы из рейса.
     *
     * @param fileKey
     * @param essenceKey
     * @param requestBody
     * @return [Response]<[Unit]>
     */
    @HTTP(method = "DELETE", path = "monitor/waves/{file_key}/trips/{essence_key}/orders", hasBody = true)
    suspend fun removeOrdersFromTrip(@Path("file_key") fileKey: UUID, @Path("essence_key") essenceKey: String, @Body requestBody: Set<String>): Response<Unit>

    /**
     * Загрузка пользовательских треков рейсов.
     *
     * @param fileKey
     * @param trackListCustom
     * @return [Response]<[Unit]>
     */
    @POST("monitor/waves/{file_key}/trips/batch/tracks-custom")
    suspend fun loadCustomTracks(@Path("file_key") fileKey: UUID, @Body trackListCustom: TrackListCustom): Response<Unit>

    /**
     * Возврат итоговых и агрегированных показателей рейсов по фильтрам.
     *
     * @param fileKey
     * @param tableTripMetricsFilterList
     * @return [Response]<[TableTripMetrics]>
     */
    @POST("monitor/waves/{file_key}/trips/batch/metrics")
    suspend fun readTripsMetrics(@Path("file_key") fileKey: UUID, @Body tableTripMetricsFilterList: TableTripMetricsFilterList): Response<TableTripMetrics>

    /**
     * Возврат фрагмента таблицы рейсов по фильтрам.
     *
     * @param fileKey
     * @param offset
     * @param limit
     * @param sortField Наименование одного из полей, по которому выполняется сортировка вывода результата.
     * @param sortCustomfield Наименование одного из custom-полей, по которому выполняется сортировка вывода результата.
     * @param sortDirection
     * @param tableTripFilterList
     * @return [Response]<[TableTripList]>
     */
    @POST("monitor/waves/{file_key}/trips/batch/table")
    suspend fun readTripsTable(@Path("file_key") fileKey: UUID, @Query("offset") offset: Int? = null, @Query("limit") limit: Int? = null, @Query("sort_field") sortField: TableTripColumnType? = null, @Query("sort_customfield") sortCustomfield: TableCustomfieldsColumnType? = null, @Query("sort_direction") sortDirection: SortDirectionReadTripsTable? = null, @Body tableTripFilterList: TableTripFilterList = TableTripFilterList()): Response<TableTripList>

    /**
     * Загрузка того или иного набора трек-точек рейсов.
     *
     * @param fileKey
     * @param tracksType
     * @param offset Отступ от старта таблицы.
     * @param limit Лимит количества результатов, возвращаемых в одном запросе.
     * @param tableTripFilterList
     * @return [Response]<[TrackList]>
     */
    @POST("monitor/waves/{file_key}/trips/batch/tracks/{tracks_type}")
    suspend fun readTripsTracks(@Path("file_key") fileKey: UUID, @Path("tracks_type") tracksType: TrackType, @Query("offset") offset: Int? = null, @Query("limit") limit: Int? = null, @Body tableTripFilterList: TableTripFilterList = TableTripFilterList()): Response<TrackList>

    /**
     * Загрузка рейса по ключу.
     *
     * @param fileKey
     * @param essenceKey
     * @return [Response]<[WebTrip]>
     */
    @GET("monitor/waves/{file_key}/trips/{essence_key}")
    suspend fun readTrip(@Path("file_key") fileKey: UUID, @Path("essence_key") essenceKey: String): Response<WebTrip>

    /**
     * Загрузка остановок рейса.
     *
     * @param fileKey
     * @param essenceKey
     * @param offset
     * @param limit
     * @param sortField Наименование одного из полей, по которому выполняется сортировка вывода результата.
     * @param sortCustomfield Наименование одного из custom-полей, по которому выполняется сортировка вывода результата.
     * @param sortDirection
     * @param tableTripStopFilterList
     * @return [Response]<[TableTripStopList]>
     */
    @POST("monitor/waves/{file_key}/trips/{essence_key}/stops/batch/table")
    suspend fun readTripStops(@Path("file_key") fileKey: UUID, @Path("essence_key") essenceKey: String, @Query("offset") offset: Int? = null, @Query("limit") limit: Int? = null, @Query("sort_field") sortField: TableTripStopColumnType? = null, @Query("sort_customfield") sortCustomfield: TableCustomfieldsColumnType? = null, @Query("sort_direction") sortDirection: SortDirectionReadTripStops? = null, @Body tableTripStopFilterList: TableTripStopFilterList = TableTripStopFilterList()): Response<TableTripStopList>

    /**
     * Забор трек-точек фактического трека рейса.
     *
     * @param fileKey
     * @param essenceKey
     * @return [Response]<[List]<[Trackpoint]>>
     */
    @GET("monitor/waves/{file_key}/trips/{essence_key}/tracks-history")
    suspend fun readTripTrackHistory(@Path("file_key") fileKey: UUID, @Path("essence_key") essenceKey: String): Response<List<Trackpoint>>

    /**
     * Забор трекпоинтов планового трека рейса.
     *
     * @param fileKey
     * @param essenceKey
     * @return [Response]<[List]<[Trackpoint]>>
     */
    @GET("monitor/waves/{file_key}/trips/{essence_key}/tracks-plan")
    suspend fun readTripTrackPlan(@Path("file_key") fileKey: UUID, @Path("essence_key") essenceKey: String): Response<List<Trackpoint>>

    /**
     * Возврат списка данных для построения диаграммы рейсов по фильтрам.
     *
     * @param fileKey
     * @param offset
     * @param limit
     * @param sortField Наименование одного из полей, по которому выполняется сортировка вывода результата.
     * @param sortDirection
     * @param tableTripFilterList
     * @return [Response]<[WebTripChartList]>
     */
    @POST("monitor/waves/{file_key}/trips/batch/charts")
    suspend fun readTripsCharts(@Path("file_key") fileKey: UUID, @Query("offset") offset: Int? = null, @Query("limit") limit: Int? = null, @Query("sort_field") sortField: TableTripColumnType? = null, @Query("sort_direction") sortDirection: SortDirectionReadTripsCharts? = null, @Body tableTripFilterList: TableTripFilterList = TableTripFilterList()): Response<WebTripChartList>

    /**
     * Загрузка фрагмента роудтрипов по фильтрам.
     *
     * @param fileKey
     * @param offset
     * @param limit
     * @param sortField Наименование одного из полей, по которому выполняется сортировка вывода результата.
     * @param sortCustomfield Наименование одного из custom-полей, по которому выполняется сортировка вывода результата.
     * @param sortDirection
     * @param tableRoundtripFilterList
     * @return [Response]<[TableRoundtripList]>
     */
    @POST("monitor/waves/{file_key}/roundtrips/batch/table")
    suspend fun readRoundtripsTable(@Path("file_key") fileKey: UUID, @Query("offset") offset: Int? = null, @Query("limit") limit: Int? = null, @Query("sort_field") sortField: TableRoundtripColumnType? = null, @Query("sort_customfield") sortCustomfield: TableCustomfieldsColumnType? = null, @Query("sort_direction") sortDirection: SortDirectionReadRoundtripsTable? = null, @Body tableRoundtripFilterList: TableRoundtripFilterList = TableRoundtripFilterList()): Response<TableRoundtripList>

    /**
     * Возврат итоговых и агрегированных показателей роудтрипов по фильтрам.
     *
     * @param fileKey
     * @param tableRoundtripMetricsFilterList
     * @return [Response]<[TableRoundtripMetrics]>
     */
    @POST("monitor/waves/{file_key}/roundtrips/batch/metrics")
    suspend fun readRoundtripsMetrics(@Path("file_key") fileKey: UUID, @Body tableRoundtripMetricsFilterList: TableRoundtripMetricsFilterList): Response<TableRoundtripMetrics>

    /**
     * Удаление заданных рейсов.
     *
     * @param fileKey
     * @param requestBody
     * @return [Response]<[Unit]>
     */
    @HTTP(method = "DELETE", path = "monitor/waves/{file_key}/trips/batch/table", hasBody = true)
    suspend fun deleteTripsBatch(@Path("file_key") fileKey: UUID, @Body requestBody: List<String>): Response<Unit>

    /**
     * Удаление пользовательских треков рейсов.
     *
     * @param fileKey
     * @return [Response]<[Unit]>
     */
    @DELETE("monitor/waves/{file_key}/trips/batch/tracks-custom")
    suspend fun deleteCustomTracks(@Path("file_key") fileKey: UUID): Response<Unit>

    /**
     * Обновление рейса.
     *
     * @param fileKey
     * @param trip
     * @return [Response]<[WebTrip]>
     */
    @PUT("monitor/waves/{file_key}/trips")
    suspend fun updateTrip(@Path("file_key") fileKey: UUID, @Body trip: Trip): Response<WebTrip>

    /**
     * Удаление заданного рейса.
     *
     * @param fileKey
     * @param essenceKey
     * @return [Response]<[Unit]>
     */
    @DELETE("monitor/waves/{file_key}/trips/{essence_key}")
    suspend fun deleteTrip(@Path("file_key") fileKey: UUID, @Path("essence_key") essenceKey: String): Response<Unit>

    /**
     * Each sorted endpoint has its own direction enum, though all four hold the same two
     * constants. They are distinct types, so a value of one cannot be passed to another call; keep
     * their constants in step when changing any of them.
     */
    enum class SortDirectionReadRoundtripsTable(val value: String) {
        // The constant name, value and SerialName all read ASC and must stay equal. As a query
        // parameter the enum is turned into text by the converter's string conversion, and by
        // default that is toString, which gives the constant name. kotlinx.serialization uses the
        // SerialName instead.
        @SerialName(value = "ASC")ASC("ASC"),
        @SerialName(value = "DESC")DESC("DESC");
    }

    /**
     * Direction for the stops of one trip. The field it orders comes from TableTripStopColumnType,
     * not from the trip columns.
     */
    enum class SortDirectionReadTripStops(val value: String) {
        /**
         * Must match the ASC constants of the other three enums, because they all go into the same
         * sort_direction query parameter.
         */
        @SerialName(value = "ASC")ASC("ASC"),
        @SerialName(value = "DESC")DESC("DESC");
    }

    /**
     * readTripsCharts has no sort_customfield parameter, so chart data can be ordered only by a
     * TableTripColumnType field.
     */
    enum class SortDirectionReadTripsCharts(val value: String) {
        @SerialName(value = "ASC")ASC("ASC"),
        /**
         * Name, value and SerialName must stay identical, for the same reason as ASC.
         */
        @SerialName(value = "DESC")DESC("DESC");
    }

    /**
     * Direction for readTripsTable. That call can order by a trip column through sort_field or by
     * a custom field through sort_customfield.
     */
    enum class SortDirectionReadTripsTable(val value: String) {
        @SerialName(value = "ASC")ASC("ASC"),
        @SerialName(value = "DESC")DESC("DESC");
    }

}
