package com.welbelio.lss.monitor.apis

import com.welbelio.lss.monitor.models.BatchStatus
import com.welbelio.lss.monitor.models.Fact
import com.welbelio.lss.monitor.models.TableCustomfieldsColumnType
import com.welbelio.lss.monitor.models.TableFactColumnType
import com.welbelio.lss.monitor.models.TableFactFilterList
import com.welbelio.lss.monitor.models.TableFactList
import com.welbelio.lss.monitor.models.TableFactMetrics
import com.welbelio.lss.monitor.models.TableFactMetricsFilterList
import com.welbelio.lss.monitor.models.WebFact
import kotlinx.serialization.SerialName
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.UUID

/**
 * Retrofit service for facts stored under one wave file, which the file_key path segment selects.
 * Error statuses come back in Response instead of being thrown, so the caller checks
 * isSuccessful(). Path values such as essence_key are percent-encoded by Retrofit, so reserved
 * characters in a key stay within its segment. createFactsBatch takes a Set, so facts that are
 * equal by equals() are sent only once. checkFactsBatch requires batch_key, while createFactsBatch
 * may leave it out.
 */
interface FactsApi {

    /**
     *  Check facts batch
     * @param fileKey
     * @param batchKey
     * @return [BatchStatus]
     */
    @GET("monitor/waves/{file_key}/facts/batch/status")
    suspend fun checkFactsBatch(
        @Path("file_key") fileKey: UUID,
        @Query(value = "batch_key") batchKey: String
    ): Response<BatchStatus>

    /**
     *  Create fact
     * @param fileKey
     * @param fact
     * @return [WebFact]
     */
    @POST("monitor/waves/{file_key}/facts")
    suspend fun createFact(
        @Path("file_key") fileKey: UUID,
        @Body fact: Fact
    ): Response<WebFact>

    /**
     *  Create facts batch
     * @param fileKey
     * @param fact
     * @param batchKey
     * @return [Unit]
     */
    @POST("monitor/waves/{file_key}/facts/batch/list")
    suspend fun createFactsBatch(
        @Path("file_key") fileKey: UUID,
        @Body fact: Set<Fact>,
        @Query(value = "batch_key") batchKey: String? = null
    ): Response<Unit>

    /**
     *  Delete fact
     * @param fileKey
     * @param essenceKey
     * @return [Unit]
     */
    @DELETE("monitor/waves/{file_key}/facts/{essence_key}")
    suspend fun deleteFact(
        @Path("file_key") fileKey: UUID,
        @Path("essence_key") essenceKey: String
    ): Response<Unit>

    /**
     *  Delete facts batch
     * @param fileKey
     * @param requestBody
     * @return [Unit]
     */
    @HTTP(method = "DELETE", path = "monitor/waves/{file_key}/facts/batch/table", hasBody = true)
    suspend fun deleteFactsBatch(
        @Path("file_key") fileKey: UUID,
        @Body requestBody: List<String>
    ): Response<Unit>

    /**
     *  Read fact
     * @param fileKey
     * @param essenceKey
     * @return [WebFact]
     */
    @GET("monitor/waves/{file_key}/facts/{essence_key}")
    suspend fun readFact(
        @Path("file_key") fileKey: UUID,
        @Path("essence_key") essenceKey: String
    ): Response<WebFact>

    /**
     *  Read facts metrics
     * @param fileKey
     * @param tableFactMetricsFilterList
     * @return [TableFactMetrics]
     */
    @POST("monitor/waves/{file_key}/facts/batch/metrics")
    suspend fun readFactsMetrics(
        @Path("file_key") fileKey: UUID,
        @Body tableFactMetricsFilterList: TableFactMetricsFilterList
    ): Response<TableFactMetrics>

    /**
     *  Read facts table
     * @param fileKey
     * @param offset
     * @param limit
     * @param sortField
     * @param sortCustomfield
     * @param sortDirection
     * @param tableFactFilterList
     * @return [TableFactList]
     */
    @POST("monitor/waves/{file_key}/facts/batch/table")
    suspend fun readFactsTable(
        @Path("file_key") fileKey: UUID,
        @Query(value = "offset") offset: Int? = null,
        @Query(value = "limit") limit: Int? = null,
        @Query(value = "sort_field") sortField: TableFactColumnType? = null,
        @Query(value = "sort_customfield") sortCustomfield: TableCustomfieldsColumnType? = null,
        @Query(value = "sort_direction") sortDirection: SortDirectionReadFactsTable? = null,
        @Body tableFactFilterList: TableFactFilterList = TableFactFilterList()
    ): Response<TableFactList>

    /**
     * Query value for the sort_direction of readFactsTable. The constant name, value and
     * SerialName are kept equal because the default query conversion uses toString(), which is the
     * name.
     */
    enum class SortDirectionReadFactsTable(val value: String) {
    
        @SerialName(value = "ASC") ASC("ASC"),
        
        @SerialName(value = "DESC") DESC("DESC");
    }

}
