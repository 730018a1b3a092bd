package com.welbelio.lss.monitor.apis

import com.welbelio.lss.monitor.models.TableTransportList
import com.welbelio.lss.monitor.models.TableTransportMetrics
import com.welbelio.lss.monitor.models.WebTransport
import com.welbelio.lss.monitor.models.WebTransportGeopointList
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
* API for the monitor transports
*/
interface TransportsApi {

    /**
    * Create transport to database
    * Create transport to database. Returns transport body.
    *
    * @param fileKey Transport file key.
    * @param transport Data for new transport.
    */
    @POST("monitor/waves/{file_key}/transports")
    suspend fun createTransport(
        @Path("file_key") fileKey: java.util.UUID,
        @Body transport: com.welbelio.lss.monitor.models.Transport
    ): Response<WebTransport>

    /**
    * Delete transport
    * Delete transport data with given key.
    *
    * @param fileKey Transport file key.
    * @param essenceKey The transport key.
    */
    @DELETE("monitor/waves/{file_key}/transports/{essence_key}")
    suspend fun deleteTransport(
        @Path("file_key") fileKey: java.util.UUID,
        @Path("essence_key") essenceKey: kotlin.String
    ): Response<Unit>

    /**
    * Delete transports batch
    * Delete transports batch.
    *
    * @param fileKey Transports file key.
    * @param requestBody Keys of the transports to delete.
    */
    @HTTP(method = "DELETE", path = "monitor/waves/{file_key}/transports/batch/table", hasBody = true)
    suspend fun deleteTransportsBatch(
        @Path("file_key") fileKey: java.util.UUID,
        @Body requestBody: kotlin.collections.List<kotlin.String>
    ): Response<Unit>

    /**
    * Read transport info
    * Read transport info. Returns transport body.
    *
    * @param fileKey Transport file key.
    * @param essenceKey The transport key.
    */
    @GET("monitor/waves/{file_key}/transports/{essence_key}")
    suspend fun readTransport(
        @Path("file_key") fileKey: java.util.UUID,
        @Path("essence_key") essenceKey: kotlin.String
    ): Response<WebTransport>

    /**
    * Read transports geopoints table
    * Page of the transports geopoints table. Returns filtered transports geopoints page.
    *
    * @param fileKey Transports file key.
    * @param offset Paging offset. (optional)
    * @param limit Paging limit. (optional)
    * @param tableTransportFilterList Table filtration parameters. (optional)
    */
    @POST("monitor/waves/{file_key}/transports/batch/geopoints")
    suspend fun readTransportsGeopoints(
        @Path("file_key") fileKey: java.util.UUID,
        @Query("offset") offset: kotlin.Int? = null,
        @Query("limit") limit: kotlin.Int? = null,
        @Body tableTransportFilterList: com.welbelio.lss.monitor.models.TableTransportFilterList = com.welbelio.lss.monitor.models.TableTransportFilterList()
    ): Response<WebTransportGeopointList>

    /**
    * Read transports metrics info
    * Read transports metrics info. Returns transports metrics.
    *
    * @param fileKey Transport file key.
    * @param tableTransportMetricsFilterList Table filtration parameters.
    */
    @POST("monitor/waves/{file_key}/transports/batch/metrics")
    suspend fun readTransportsMetrics(
        @Path("file_key") fileKey: java.util.UUID,
        @Body tableTransportMetricsFilterList: com.welbelio.lss.monitor.models.TableTransportMetricsFilterList
    ): Response<TableTransportMetrics>

    /**
    * Read transports table
    * Page of the transports table. Returns filtered transports table page.
    *
    * @param fileKey Transports file key.
    * @param offset Paging offset. (optional)
    * @param limit Paging limit. (optional)
    * @param sortField Column to sort the table by. (optional)
    * @param sortCustomfield Custom field column to sort the table by. (optional)
    * @param sortDirection sort parameter - direction (optional)
    * @param tableTransportFilterList Table filtration parameters. (optional)
    */
    @POST("monitor/waves/{file_key}/transports/batch/table")
    suspend fun readTransportsTable(
        @Path("file_key") fileKey: java.util.UUID,
        @Query("offset") offset: kotlin.Int? = null,
        @Query("limit") limit: kotlin.Int? = null,
        @Query("sort_field") sortField: com.welbelio.lss.monitor.models.TableTransportColumnType? = null,
        @Query("sort_customfield") sortCustomfield: com.welbelio.lss.monitor.models.TableCustomfieldsColumnType? = null,
        @Query("sort_direction") sortDirection: SortDirectionReadTransportsTable? = null,
        @Body tableTransportFilterList: com.welbelio.lss.monitor.models.TableTransportFilterList = com.welbelio.lss.monitor.models.TableTransportFilterList()
    ): Response<TableTransportList>

    /**
    * Update transport data in database
    * Update transport data in database. Returns transport body.
    *
    * @param fileKey Transport file key.
    * @param transport Data for updating a transport.
    */
    @PUT("monitor/waves/{file_key}/transports")
    suspend fun updateTransport(
        @Path("file_key") fileKey: java.util.UUID,
        @Body transport: com.welbelio.lss.monitor.models.Transport
    ): Response<WebTransport>

    /**
     * sort parameter - direction
     *
     * Values: ASC,DESC
     */
     enum class SortDirectionReadTransportsTable(val value: kotlin.String) {
        // The constant name, the SerialName and the value are kept identical, so the
        // sort_direction query parameter reads "ASC" or "DESC" whichever of the three is used to
        // write it. Retrofit's built-in query conversion calls toString(), which here returns the
        // constant name. Renaming a constant without changing the other two could change the text
        // sent to the server.
        @SerialName("ASC") ASC("ASC"),
        @SerialName("DESC") DESC("DESC"),
     }
}
