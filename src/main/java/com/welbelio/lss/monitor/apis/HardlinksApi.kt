/*
 * Declares Retrofit suspend endpoints for hardlinks that belong to one file key: create and
 * update, single read and delete by essence key, batch delete by a list of keys, and a paged,
 * sorted, filtered table read plus a metrics read. Each call returns a Retrofit Response, so a
 * non-2xx status comes back as a value that callers must check rather than as a thrown exception.
 * The table read and the batch delete use the same path and differ only by POST versus a DELETE
 * that carries a body. The @HTTP annotation with hasBody is needed because Retrofit's plain
 * @DELETE does not allow a @Body.
 */
package com.welbelio.lss.monitor.apis

import com.welbelio.lss.monitor.models.Hardlink
import com.welbelio.lss.monitor.models.TableCustomfieldsColumnType
import com.welbelio.lss.monitor.models.TableHardlinkColumnType
import com.welbelio.lss.monitor.models.TableHardlinkFilterList
import com.welbelio.lss.monitor.models.TableHardlinkList
import com.welbelio.lss.monitor.models.TableHardlinkMetrics
import com.welbelio.lss.monitor.models.TableHardlinkMetricsFilterList
import com.welbelio.lss.monitor.models.WebHardlink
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
 * Each method fills {file_key} from its fileKey argument. Create and update send the same Hardlink
 * body to the same path, and only the POST or PUT verb decides which operation runs.
 */
interface HardlinksApi {

    /**
     *
     * @param fileKey
     * @param hardlink
     * @return [WebHardlink]
     */
    @POST("monitor/waves/{file_key}/hardlinks")
    suspend fun createHardlink(
        @Path("file_key") fileKey: UUID,
        @Body hardlink: Hardlink
    ): Response<WebHardlink>

    /**
     *
     * @param fileKey
     * @param essenceKey
     * @return [Unit]
     */
    @DELETE("monitor/waves/{file_key}/hardlinks/{essence_key}")
    suspend fun deleteHardlink(
        @Path("file_key") fileKey: UUID,
        @Path("essence_key") essenceKey: String
    ): Response<Unit>

    /**
     *
     * @param fileKey
     * @param requestBody
     * @return [Unit]
     */
    @HTTP(method = "DELETE", path = "monitor/waves/{file_key}/hardlinks/batch/table", hasBody = true)
    suspend fun deleteHardlinksBatch(
        @Path("file_key") fileKey: UUID,
        @Body requestBody: List<String>
    ): Response<Unit>

    /**
     *
     * @param fileKey
     * @param essenceKey
     * @return [WebHardlink]
     */
    @GET("monitor/waves/{file_key}/hardlinks/{essence_key}")
    suspend fun readHardlink(
        @Path("file_key") fileKey: UUID,
        @Path("essence_key") essenceKey: String
    ): Response<WebHardlink>

    /**
     *
     * @param fileKey
     * @param tableHardlinkMetricsFilterList
     * @return [TableHardlinkMetrics]
     */
    @POST("monitor/waves/{file_key}/hardlinks/batch/metrics")
    suspend fun readHardlinksMetrics(
        @Path("file_key") fileKey: UUID,
        @Body tableHardlinkMetricsFilterList: TableHardlinkMetricsFilterList
    ): Response<TableHardlinkMetrics>

    /**
     *
     * @param fileKey
     * @param offset
     * @param limit
     * @param sortField
     * @param sortCustomfield
     * @param sortDirection
     * @param tableHardlinkFilterList
     * @return [TableHardlinkList]
     */
    @POST("monitor/waves/{file_key}/hardlinks/batch/table")
    suspend fun readHardlinksTable(
        @Path("file_key") fileKey: UUID,
        @Query(value = "offset") offset: Int? = null,
        @Query(value = "limit") limit: Int? = null,
        @Query(value = "sort_field") sortField: TableHardlinkColumnType? = null,
        @Query(value = "sort_customfield") sortCustomfield: TableCustomfieldsColumnType? = null,
        @Query(value = "sort_direction") sortDirection: SortDirectionReadHardlinksTable? = null,
        @Body tableHardlinkFilterList: TableHardlinkFilterList = TableHardlinkFilterList()
    ): Response<TableHardlinkList>

    /**
     * Passing null for sortDirection leaves the sort_direction query parameter out, because
     * Retrofit drops null query values. Each constant's SerialName and value use the same text as
     * its name, so renaming one of them alone would make them disagree.
     */
    enum class SortDirectionReadHardlinksTable(val value: String) {
    
        @SerialName(value = "ASC") ASC("ASC"),
        
        @SerialName(value = "DESC") DESC("DESC");
    }

    /**
     *
     * @param fileKey
     * @param hardlink
     * @return [WebHardlink]
     */
    @PUT("monitor/waves/{file_key}/hardlinks")
    suspend fun updateHardlink(
        @Path("file_key") fileKey: UUID,
        @Body hardlink: Hardlink
    ): Response<WebHardlink>

}
