package com.welbelio.lss.studio.apis

import com.welbelio.lss.studio.models.Hardlink
import com.welbelio.lss.studio.models.TableCustomfieldsColumnType
import com.welbelio.lss.studio.models.TableHardlinkColumnType
import com.welbelio.lss.studio.models.TableHardlinkFilterList
import com.welbelio.lss.studio.models.TableHardlinkList
import com.welbelio.lss.studio.models.TableHardlinkMetrics
import com.welbelio.lss.studio.models.TableHardlinkMetricsFilterList
import com.welbelio.lss.studio.models.WebHardlink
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

interface HardlinksApi {
    /**
     * Create a hardlink of the experiment
     *
     * @param fileKey
     * @param hardlink
     * @return [WebHardlink]
     */
    @POST("studio/experiments/{file_key}/hardlinks")
    suspend fun createHardlink(@Path("file_key") fileKey: UUID, @Body hardlink: Hardlink): Response<WebHardlink>

    /**
     * Delete a specific hardlink of the experiment
     *
     * @param fileKey
     * @param essenceKey
     * @return [Unit]
     */
    @DELETE("studio/experiments/{file_key}/hardlinks/{essence_key}")
    suspend fun deleteHardlink(@Path("file_key") fileKey: UUID, @Path("essence_key") essenceKey: String): Response<Unit>

    /**
     * Delete hardlinks using theirs business identifiers
     *
     * @param fileKey
     * @param requestBody
     * @return [Unit]
     */
    @HTTP(method = "DELETE", path = "studio/experiments/{file_key}/hardlinks/batch/table", hasBody = true)
    suspend fun deleteHardlinksBatch(@Path("file_key") fileKey: UUID, @Body requestBody: List<String>): Response<Unit>

    /**
     * Disable abilities of hardlinks
     *
     * @param fileKey
     * @param requestBody
     * @return [Unit]
     */
    @HTTP(method = "DELETE", path = "studio/experiments/{file_key}/hardlinks/batch/ability", hasBody = true)
    suspend fun disableHardlinksBatch(@Path("file_key") fileKey: UUID, @Body requestBody: List<String>): Response<Unit>

    /**
     * Enable abilities of hardlinks
     *
     * @param fileKey
     * @param requestBody
     * @return [Unit]
     */
    @PUT("studio/experiments/{file_key}/hardlinks/batch/ability")
    suspend fun enableHardlinksBatch(@Path("file_key") fileKey: UUID, @Body requestBody: List<String>): Response<Unit>

    /**
     * Get a specific hardlink of the experiment
     *
     * @param fileKey
     * @param essenceKey
     * @return [WebHardlink]
     */
    @GET("studio/experiments/{file_key}/hardlinks/{essence_key}")
    suspend fun readHardlink(@Path("file_key") fileKey: UUID, @Path("essence_key") essenceKey: String): Response<WebHardlink>

    /**
     * Get metrics of selected items in filtered table of hardlinks of the experiment
     *
     * @param fileKey
     * @param tableHardlinkMetricsFilterList
     * @return [TableHardlinkMetrics]
     */
    @POST("studio/experiments/{file_key}/hardlinks/batch/metrics")
    suspend fun readHardlinksMetrics(@Path("file_key") fileKey: UUID, @Body tableHardlinkMetricsFilterList: TableHardlinkMetricsFilterList): Response<TableHardlinkMetrics>

    /**
     * Get filtered table of hardlinks of the experiment
     *
     * @param fileKey
     * @param offset A number of objects that the API must skip to get a portion of objects.  (optional)
     * @param limit The maximum number of objects to return.  (optional)
     * @param sortField A property of an object that table will be sort by  (optional)
     * @param sortCustomfield A custom field of an object that table will be sort by  (optional)
     * @param sortDirection A sorting direction for a property may be `ASC` or `DESC`.  (optional)
     * @param tableHardlinkFilterList  (optional)
     * @return [TableHardlinkList]
     */
    @POST("studio/experiments/{file_key}/hardlinks/batch/table")
    suspend fun readHardlinksTable(@Path("file_key") fileKey: UUID,
                                   @Query("offset") offset: Int? = null,
                                   @Query("limit") limit: Int? = null,
                                   @Query("sort_field") sortField: TableHardlinkColumnType? = null,
                                   @Query("sort_customfield") sortCustomfield: TableCustomfieldsColumnType? = null,
                                   @Query("sort_direction") sortDirection: SortDirectionReadHardlinksTable? = null,
                                   @Body tableHardlinkFilterList: TableHardlinkFilterList = TableHardlinkFilterList()
    ): Response<TableHardlinkList>

    /**
     * Update a hardlink of the experiment
     *
     * @param fileKey
     * @param hardlink
     * @return [WebHardlink]
     */
    @PUT("studio/experiments/{file_key}/hardlinks")
    suspend fun updateHardlink(@Path("file_key") fileKey: UUID, @Body hardlink: Hardlink): Response<WebHardlink>

    /**
     * enum for parameter sortDirection
     *
     * Values: ASC,DESC
     */

    enum class SortDirectionReadHardlinksTable(val value: String) {
        // The serial name, constant name and value are the same text. Whichever form the converter
        // writes into the query, the server gets the same string. Keep all three in step when you
        // edit a constant.
        @SerialName(value = "ASC") ASC("ASC"),
        @SerialName(value = "DESC") DESC("DESC");
    }

}
