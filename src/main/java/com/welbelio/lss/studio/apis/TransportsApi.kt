package com.welbelio.lss.studio.apis

import com.welbelio.lss.studio.models.TableCustomfieldsColumnType
import com.welbelio.lss.studio.models.TableTransportColumnType
import com.welbelio.lss.studio.models.TableTransportFilterList
import com.welbelio.lss.studio.models.TableTransportList
import com.welbelio.lss.studio.models.TableTransportMetrics
import com.welbelio.lss.studio.models.TableTransportMetricsFilterList
import com.welbelio.lss.studio.models.Transport
import com.welbelio.lss.studio.models.WebTransport
import com.welbelio.lss.studio.models.WebTransportGeopointList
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
import java.util.UUID

/**
 * Each call suspends and returns a Retrofit Response, so a non-2xx status comes back as a Response
 * whose isSuccessful is false rather than as an exception. Callers must check it before using
 * body(). Network and conversion failures still throw. Every path is scoped by fileKey. The batch
 * endpoints share paths such as batch/table and batch/ability, so the HTTP method alone selects
 * the operation, and changing an annotation's method changes which action the server runs. Query
 * parameters passed as null are left out of the URL.
 */
interface TransportsApi {
    /**
     * Create transport
     *
     * @param fileKey
     * @param transport 
     * @return [WebTransport]
     */
    @POST("studio/experiments/{file_key}/transports")
    suspend fun createTransport(
        @Path("file_key") fileKey: UUID,
        @Body transport: Transport
    ): Response<WebTransport>

    /**
     * Delete transport
     *
     * @param fileKey
     * @param essenceKey 
     * @return [Unit]
     */
    @DELETE("studio/experiments/{file_key}/transports/{essence_key}")
    suspend fun deleteTransport(
        @Path("file_key") fileKey: UUID,
        @Path("essence_key") essenceKey: kotlin.String
    ): Response<Unit>

    /**
     * Delete transports in batch
     *
     * @param fileKey
     * @param requestBody 
     * @return [Unit]
     */
    @HTTP(method = "DELETE", path = "studio/experiments/{file_key}/transports/batch/table", hasBody = true)
    suspend fun deleteTransportsBatch(
        @Path("file_key") fileKey: UUID,
        @Body requestBody: kotlin.collections.List<String>
    ): Response<Unit>

    /**
     * Disable transports in batch
     *
     * @param fileKey
     * @param requestBody 
     * @return [Unit]
     */
    @HTTP(method = "DELETE", path = "studio/experiments/{file_key}/transports/batch/ability", hasBody = true)
    suspend fun disableTransportsBatch(
        @Path("file_key") fileKey: UUID,
        @Body requestBody: kotlin.collections.List<String>
    ): Response<Unit>

    /**
     * Enable transports in batch
     *
     * @param fileKey
     * @param requestBody 
     * @return [Unit]
     */
    @PUT("studio/experiments/{file_key}/transports/batch/ability")
    suspend fun enableTransportsBatch(
        @Path("file_key") fileKey: UUID,
        @Body requestBody: kotlin.collections.List<String>
    ): Response<Unit>

    /**
     * Read transport
     *
     * @param fileKey
     * @param essenceKey 
     * @return [WebTransport]
     */
    @GET("studio/experiments/{file_key}/transports/{essence_key}")
    suspend fun readTransport(
        @Path("file_key") fileKey: UUID,
        @Path("essence_key") essenceKey: kotlin.String
    ): Response<WebTransport>

    /**
     * Read transports geopoints
     *
     * @param fileKey
     * @param offset  (optional)
     * @param limit  (optional)
     * @param tableTransportFilterList  (optional)
     * @return [WebTransportGeopointList]
     */
    @POST("studio/experiments/{file_key}/transports/batch/geopoints")
    suspend fun readTransportsGeopoints(
        @Path("file_key") fileKey: UUID,
        @Query("offset") offset: kotlin.Int? = null,
        @Query("limit") limit: kotlin.Int? = null,
        @Body tableTransportFilterList: TableTransportFilterList = TableTransportFilterList()
    ): Response<WebTransportGeopointList>

    /**
     * Read transports metrics
     *
     * @param fileKey
     * @param tableTransportMetricsFilterList 
     * @return [TableTransportMetrics]
     */
    @POST("studio/experiments/{file_key}/transports/batch/metrics")
    suspend fun readTransportsMetrics(
        @Path("file_key") fileKey: UUID,
        @Body tableTransportMetricsFilterList: TableTransportMetricsFilterList
    ): Response<TableTransportMetrics>

    /**
     * Read transports table
     *
     * @param fileKey
     * @param offset  (optional)
     * @param limit  (optional)
     * @param sortField  (optional)
     * @param sortCustomfield  (optional)
     * @param sortDirection  (optional)
     * @param tableTransportFilterList  (optional)
     * @return [TableTransportList]
     */
    @POST("studio/experiments/{file_key}/transports/batch/table")
    suspend fun readTransportsTable(
        @Path("file_key") fileKey: UUID,
        @Query("offset") offset: kotlin.Int? = null,
        @Query("limit") limit: kotlin.Int? = null,
        @Query("sort_field") sortField: TableTransportColumnType? = null,
        @Query("sort_customfield") sortCustomfield: TableCustomfieldsColumnType? = null,
        @Query("sort_direction") sortDirection: SortDirectionReadTransportsTable? = null,
        @Body tableTransportFilterList: TableTransportFilterList = TableTransportFilterList()
    ): Response<TableTransportList>

    /**
     * Update transport
     *
     * @param fileKey
     * @param transport 
     * @return [WebTransport]
     */
    @PUT("studio/experiments/{file_key}/transports")
    suspend fun updateTransport(
        @Path("file_key") fileKey: UUID,
        @Body transport: Transport
    ): Response<WebTransport>


    /**
     * enum for parameter sortDirection
     */
    enum class SortDirectionReadTransportsTable(val value: kotlin.String) {

        // Retrofit turns a @Query argument into text with a string converter, which by default
        // calls toString() and so sends the constant name. @SerialName only takes effect when
        // kotlinx.serialization encodes the value. Keep each constant's name, its value and its
        // SerialName identical, as ASC and DESC are, so the sort_direction sent is the same
        // whichever route formats it.
        @SerialName(value = "ASC") ASC("ASC"),

        @SerialName(value = "DESC") DESC("DESC");
    }

}
