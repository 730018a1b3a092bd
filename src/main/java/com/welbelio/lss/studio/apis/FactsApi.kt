package com.welbelio.lss.studio.apis

import com.welbelio.lss.studio.models.Fact
import com.welbelio.lss.studio.models.TableCustomfieldsColumnType
import com.welbelio.lss.studio.models.TableFactColumnType
import com.welbelio.lss.studio.models.TableFactFilterList
import com.welbelio.lss.studio.models.TableFactList
import com.welbelio.lss.studio.models.TableFactMetrics
import com.welbelio.lss.studio.models.TableFactMetricsFilterList
import com.welbelio.lss.studio.models.WebFact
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

interface FactsApi {
    /**
     * Create a fact of the experiment
     *
     * @param fileKey
     * @param fact
     * @return [WebFact]
     */
    @POST("studio/experiments/{file_key}/facts")
    suspend fun createFact(@Path("file_key") fileKey: UUID, @Body fact: Fact): Response<WebFact>

    /**
     * Delete a specific fact of the experiment
     *
     * @param fileKey
     * @param essenceKey
     * @return [Unit]
     */
    @DELETE("studio/experiments/{file_key}/facts/{essence_key}")
    suspend fun deleteFact(@Path("file_key") fileKey: UUID, @Path("essence_key") essenceKey: String): Response<Unit>

    /**
     * Delete facts using theirs business identifiers
     *
     * @param fileKey
     * @param requestBody
     * @return [Unit]
     */
    @HTTP(method = "DELETE", path = "studio/experiments/{file_key}/facts/batch/table", hasBody = true)
    suspend fun deleteFactsBatch(@Path("file_key") fileKey: UUID, @Body requestBody: List<String>): Response<Unit>

    /**
     * Disable abilities of facts
     *
     * @param fileKey
     * @param requestBody
     * @return [Unit]
     */
    @HTTP(method = "DELETE", path = "studio/experiments/{file_key}/facts/batch/ability", hasBody = true)
    suspend fun disableFactsBatch(@Path("file_key") fileKey: UUID, @Body requestBody: List<String>): Response<Unit>

    /**
     * Enable abilities of facts
     *
     * @param fileKey
     * @param requestBody
     * @return [Unit]
     */
    @PUT("studio/experiments/{file_key}/facts/batch/ability")
    suspend fun enableFactsBatch(@Path("file_key") fileKey: UUID, @Body requestBody: List<String>): Response<Unit>

    /**
     * Get a specific fact of the experiment
     *
     * @param fileKey
     * @param essenceKey
     * @return [WebFact]
     */
    @GET("studio/experiments/{file_key}/facts/{essence_key}")
    suspend fun readFact(@Path("file_key") fileKey: UUID, @Path("essence_key") essenceKey: String): Response<WebFact>

    /**
     * Get metrics of selected items in filtered table of facts of the experiment
     *
     * @param fileKey
     * @param tableFactMetricsFilterList
     * @return [TableFactMetrics]
     */
    @POST("studio/experiments/{file_key}/facts/batch/metrics")
    suspend fun readFactsMetrics(@Path("file_key") fileKey: UUID, @Body tableFactMetricsFilterList: TableFactMetricsFilterList): Response<TableFactMetrics>

    /**
     * Get filtered table of facts of the experiment
     *
     * @param fileKey
     * @param offset A number of objects that the API must skip to get a portion of objects.  (optional)
     * @param limit The maximum number of objects to return.  (optional)
     * @param sortField A property of an object that table will be sort by  (optional)
     * @param sortCustomfield A custom field of an object that table will be sort by  (optional)
     * @param sortDirection A sorting direction for a property may be `ASC` or `DESC`.  (optional)
     * @param tableFactFilterList  (optional)
     * @return [TableFactList]
     */
    @POST("studio/experiments/{file_key}/facts/batch/table")
    suspend fun readFactsTable(@Path("file_key") fileKey: UUID,
                               @Query("offset") offset: Int? = null,
                               @Query("limit") limit: Int? = null,
                               @Query("sort_field") sortField: TableFactColumnType? = null,
                               @Query("sort_customfield") sortCustomfield: TableCustomfieldsColumnType? = null,
                               @Query("sort_direction") sortDirection: SortDirectionReadFactsTable? = null,
                               @Body tableFactFilterList: TableFactFilterList = TableFactFilterList()
    ): Response<TableFactList>

    /**
     * Update a fact of the experiment
     *
     * @param fileKey
     * @param fact
     * @return [WebFact]
     */
    @PUT("studio/experiments/{file_key}/facts")
    suspend fun updateFact(@Path("file_key") fileKey: UUID, @Body fact: Fact): Response<WebFact>

    /**
     * enum for parameter sortDirection
     *
     * Values: ASC,DESC
     */

    enum class SortDirectionReadFactsTable(val value: String) {
        // The serial name, constant name and value are the same text. The query string comes out
        // the same whichever form the converter uses. Keep all three in step when you change a
        // constant.
        @SerialName(value = "ASC") ASC("ASC"),
        @SerialName(value = "DESC") DESC("DESC");
    }

}
