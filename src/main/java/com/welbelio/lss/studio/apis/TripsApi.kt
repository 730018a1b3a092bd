package com.welbelio.lss.studio.apis

import com.welbelio.lss.studio.models.TableCustomfieldsColumnType
import com.welbelio.lss.studio.models.TableRoundtripColumnType
import com.welbelio.lss.studio.models.TableRoundtripFilterList
import com.welbelio.lss.studio.models.TableRoundtripList
import com.welbelio.lss.studio.models.TableRoundtripMetrics
import com.welbelio.lss.studio.models.TableRoundtripMetricsFilterList
import com.welbelio.lss.studio.models.TableTripColumnType
import com.welbelio.lss.studio.models.TableTripFilterList
import com.welbelio.lss.studio.models.TableTripList
import com.welbelio.lss.studio.models.TableTripMetrics
import com.welbelio.lss.studio.models.TableTripMetricsFilterList
import com.welbelio.lss.studio.models.TableTripStopColumnType
import com.welbelio.lss.studio.models.TableTripStopFilterList
import com.welbelio.lss.studio.models.TableTripStopList
import com.welbelio.lss.studio.models.TrackList
import com.welbelio.lss.studio.models.TrackListCustom
import com.welbelio.lss.studio.models.TrackType
import com.welbelio.lss.studio.models.Trip
import com.welbelio.lss.studio.models.WebTrip
import com.welbelio.lss.studio.models.WebTripChartList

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
 * Every call is a suspend function returning Response<T>, so a non-2xx status comes back as a
 * Response whose isSuccessful is false instead of being thrown; callers must check it before using
 * body(). Null offset, limit and sort query arguments are left out of the URL, so the server's own
 * paging and ordering apply. Paths have no leading slash, so they resolve under the base URL's
 * path. The same "trips/batch/verification" path approves with PUT and rejects with DELETE, so the
 * HTTP method alone picks the action.
 */
interface TripsApi {

    /**
     * Four enums with the same two entries, one per sort_direction parameter. Each type is
     * accepted by only one method, so a value from one cannot be passed to another even though the
     * wire text is the same.
     */
    @Suppress("EnumEntryName", "UNUSED_PARAMETER", "unused")
    enum class SortDirectionReadRoundtripsTable(val value: kotlin.String) {
        @SerialName(value = "ASC") ASC("ASC"),
        /**
         * Must stay identical to its SerialName and value, for the same reason as ASC.
         */
        @SerialName(value = "DESC") DESC("DESC"),
    }

    /**
     * Used only by readTripStops. A sort field and a custom sort field can both be given, and this
     * direction is sent alongside them.
     */
    @Suppress("EnumEntryName", "UNUSED_PARAMETER", "unused")
    enum class SortDirectionReadTripStops(val value: kotlin.String) {
        /**
         * Sent as the text "ASC" in the sort_direction query parameter.
         */
        @SerialName(value = "ASC") ASC("ASC"),
        @SerialName(value = "DESC") DESC("DESC"),
    }

    /**
     * Used only by readTripsCharts. That call takes no custom sort field, so this direction only
     * applies to a TableTripColumnType sort field.
     */
    @Suppress("EnumEntryName", "UNUSED_PARAMETER", "unused")
    enum class SortDirectionReadTripsCharts(val value: kotlin.String) {
        /**
         * Sent as the text "ASC" in the sort_direction query parameter.
         */
        @SerialName(value = "ASC") ASC("ASC"),
        @SerialName(value = "DESC") DESC("DESC"),
    }

    /**
     * Used only by readTripsTable, alongside an optional fixed sort field and an optional custom
     * sort field.
     */
    @Suppress("EnumEntryName", "UNUSED_PARAMETER", "unused")
    enum class SortDirectionReadTripsTable(val value: kotlin.String) {
        /**
         * Sent as the text "ASC" in the sort_direction query parameter.
         */
        @SerialName(value = "ASC") ASC("ASC"),
        @SerialName(value = "DESC") DESC("DESC"),
    }

    /**
     * Approve a single or multiple invalid trips
     *
     * @param fileKey ID of the study
     * @param requestBody List of keys of the trips to check as approved
     * @return [Unit]
     */
    @PUT("studio/experiments/{file_key}/trips/batch/verification")
    suspend fun approveTripsBatch(@Path("file_key") fileKey: UUID, @Body requestBody: kotlin.collections.List<kotlin.String>): Response<Unit>

    /**
     * Create a new trip
     *
     * @param fileKey ID of the study
     * @param trip Data to create a new trip
     * @return [WebTrip]
     */
    @POST("studio/experiments/{file_key}/trips")
    suspend fun createTrip(@Path("file_key") fileKey: UUID, @Body trip: Trip): Response<WebTrip>

    /**
     * Delete user tracks of all trips
     *
     * @param fileKey ID of the study
     * @return [Unit]
     */
    @DELETE("studio/experiments/{file_key}/trips/batch/tracks-custom")
    suspend fun deleteCustomTracks(@Path("file_key") fileKey: UUID): Response<Unit>

    /**
     * Delete a trip by key
     *
     * @param fileKey ID of the study
     * @param essenceKey Key of the trip
     * @return [Unit]
     */
    @DELETE("studio/experiments/{file_key}/trips/{essence_key}")
    suspend fun deleteTrip(@Path("file_key") fileKey: UUID, @Path("essence_key") essenceKey: kotlin.String): Response<Unit>

    /**
     * Delete multiple trips by key
     *
     * @param fileKey ID of the study
     * @param requestBody List of trip keys to delete
     * @return [Unit]
     */
    @HTTP(method = "DELETE", path = "studio/experiments/{file_key}/trips/batch/table", hasBody = true)
    suspend fun deleteTripsBatch(@Path("file_key") fileKey: UUID, @Body requestBody: kotlin.collections.List<kotlin.String>): Response<Unit>

    /**
     * Load user-defined tracks for multiple trips
     *
     * @param fileKey ID of the study
     * @param trackListCustom Keys of the trips and corresponding user tracks
     * @return [Unit]
     */
    @POST("studio/experiments/{file_key}/trips/batch/tracks-custom")
    suspend fun loadCustomTracks(@Path("file_key") fileKey: UUID, @Body trackListCustom: TrackListCustom): Response<Unit>

    /**
     * Read metrics of all roundtrips satisfying the filter
     *
     * @param fileKey ID of the study
     * @param tableRoundtripMetricsFilterList Filtering and aggregation fields
     * @return [TableRoundtripMetrics]
     */
    @POST("studio/experiments/{file_key}/roundtrips/batch/metrics")
    suspend fun readRoundtripsMetrics(@Path("file_key") fileKey: UUID, @Body tableRoundtripMetricsFilterList: TableRoundtripMetricsFilterList): Response<TableRoundtripMetrics>

    /**
     * Read params of all roundtrips satisfying the filter
     *
     * @param fileKey ID of the study
     * @param offset Offset of the first trip read
     * @param limit Maximum number of trips read
     * @param sortField Fixed field to sort by
     * @param sortCustomfield Custom field to sort by
     * @param sortDirection Sort direction
     * @param tableRoundtripFilterList Filtering fields
     * @return [TableRoundtripList]
     */
    @POST("studio/experiments/{file_key}/roundtrips/batch/table")
    suspend fun readRoundtripsTable(@Path("file_key") fileKey: UUID, @Query("offset") offset: kotlin.Int? = null, @Query("limit") limit: kotlin.Int? = null, @Query("sort_field") sortField: TableRoundtripColumnType? = null, @Query("sort_customfield") sortCustomfield: TableCustomfieldsColumnType? = null, @Query("sort_direction") sortDirection: SortDirectionReadRoundtripsTable? = null, @Body tableRoundtripFilterList: TableRoundtripFilterList = TableRoundtripFilterList()): Response<TableRoundtripList>

    /**
     * Read a trip by key
     *
     * @param fileKey ID of the study
     * @param essenceKey Key of the trip
     * @return [WebTrip]
     */
    @GET("studio/experiments/{file_key}/trips/{essence_key}")
    suspend fun readTrip(@Path("file_key") fileKey: UUID, @Path("essence_key") essenceKey: kotlin.String): Response<WebTrip>

    /**
     * Read stops of a given trip
     *
     * @param fileKey ID of the study
     * @param essenceKey Key of the trip
     * @param offset Offset of the first stop read
     * @param limit Maximum number of stops read
     * @param sortField Fixed field to sort by
     * @param sortCustomfield Custom field to sort by
     * @param sortDirection Sort direction
     * @param tableTripStopFilterList Filtering fields
     * @return [TableTripStopList]
     */
    @POST("studio/experiments/{file_key}/trips/{essence_key}/stops/batch/table")
    suspend fun readTripStops(@Path("file_key") fileKey: UUID, @Path("essence_key") essenceKey: kotlin.String, @Query("offset") offset: kotlin.Int? = null, @Query("limit") limit: kotlin.Int? = null, @Query("sort_field") sortField: TableTripStopColumnType? = null, @Query("sort_customfield") sortCustomfield: TableCustomfieldsColumnType? = null, @Query("sort_direction") sortDirection: SortDirectionReadTripStops? = null, @Body tableTripStopFilterList: TableTripStopFilterList = TableTripStopFilterList()): Response<TableTripStopList>

    /**
     * Read charts of trips satisfying the filter
     *
     * @param fileKey ID of the study
     * @param offset Offset of the first value read
     * @param limit Maximum number of values read
     * @param sortField Fixed field to sort by
     * @param sortDirection Sort direction
     * @param tableTripFilterList Filtering fields
     * @return [WebTripChartList]
     */
    @POST("studio/experiments/{file_key}/trips/batch/charts")
    suspend fun readTripsCharts(@Path("file_key") fileKey: UUID, @Query("offset") offset: kotlin.Int? = null, @Query("limit") limit: kotlin.Int? = null, @Query("sort_field") sortField: TableTripColumnType? = null, @Query("sort_direction") sortDirection: SortDirectionReadTripsCharts? = null, @Body tableTripFilterList: TableTripFilterList = TableTripFilterList()): Response<WebTripChartList>

    /**
     * Read metrics of all trips satisfying the filter
     *
     * @param fileKey ID of the study
     * @param tableTripMetricsFilterList Filtering and aggregation fields
     * @return [TableTripMetrics]
     */
    @POST("studio/experiments/{file_key}/trips/batch/metrics")
    suspend fun readTripsMetrics(@Path("file_key") fileKey: UUID, @Body tableTripMetricsFilterList: TableTripMetricsFilterList): Response<TableTripMetrics>

    /**
     * Read params of all trips satisfying the filter
     *
     * @param fileKey ID of the study
     * @param offset Offset of the first trip read
     * @param limit Maximum number of trips read
     * @param sortField Fixed field to sort by
     * @param sortCustomfield Custom field to sort by
     * @param sortDirection Sort direction
     * @param tableTripFilterList Filtering fields
     * @return [TableTripList]
     */
    @POST("studio/experiments/{file_key}/trips/batch/table")
    suspend fun readTripsTable(@Path("file_key") fileKey: UUID, @Query("offset") offset: kotlin.Int? = null, @Query("limit") limit: kotlin.Int? = null, @Query("sort_field") sortField: TableTripColumnType? = null, @Query("sort_customfield") sortCustomfield: TableCustomfieldsColumnType? = null, @Query("sort_direction") sortDirection: SortDirectionReadTripsTable? = null, @Body tableTripFilterList: TableTripFilterList = TableTripFilterList()): Response<TableTripList>

    /**
     * Read geometries of multiple trips
     *
     * @param fileKey ID of the study
     * @param tracksType Type of tracks read
     * @param offset Offset of the first track read
     * @param limit Maximum number of tracks read
     * @param tableTripFilterList Filtering fields
     * @return [TrackList]
     */
    @POST("studio/experiments/{file_key}/trips/batch/tracks/{tracks_type}")
    suspend fun readTripsTracks(@Path("file_key") fileKey: UUID, @Path("tracks_type") tracksType: TrackType, @Query("offset") offset: kotlin.Int? = null, @Query("limit") limit: kotlin.Int? = null, @Body tableTripFilterList: TableTripFilterList = TableTripFilterList()): Response<TrackList>

    /**
     * Reject a single or multiple invalid trips
     *
     * @param fileKey ID of the study
     * @param requestBody List of keys of the trips to check as rejected
     * @return [Unit]
     */
    @HTTP(method = "DELETE", path = "studio/experiments/{file_key}/trips/batch/verification", hasBody = true)
    suspend fun rejectTripsBatch(@Path("file_key") fileKey: UUID, @Body requestBody: kotlin.collections.List<kotlin.String>): Response<Unit>

    /**
     * Update an existing trip
     *
     * @param fileKey ID of the study
     * @param trip Data to update an existing trip
     * @return [WebTrip]
     */
    @PUT("studio/experiments/{file_key}/trips")
    suspend fun updateTrip(@Path("file_key") fileKey: UUID, @Body trip: Trip): Response<WebTrip>

}
