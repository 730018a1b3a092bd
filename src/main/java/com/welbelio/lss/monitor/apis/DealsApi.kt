package com.welbelio.lss.monitor.apis

import com.welbelio.lss.monitor.models.Deal
import com.welbelio.lss.monitor.models.TableCrewColumnType
import com.welbelio.lss.monitor.models.TableCrewFilterList
import com.welbelio.lss.monitor.models.TableCrewList
import com.welbelio.lss.monitor.models.TripAssignment
import kotlinx.serialization.SerialName
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DealsApi {

    /**
     * Автоматическое назначение указанных рейсов экипажам.
     *
     * @param fileKey 
     * @param requestBody 
     * @return [Unit]
     */
    @POST("monitor/waves/{file_key}/trips/actions/automatch")
    suspend fun automatchTripsBatch(@Path("file_key") fileKey: java.util.UUID, @Body requestBody: kotlin.collections.List<kotlin.String>): Response<Unit>
    

    /**
     * Чтение рейсовиков, доступных на указанный рейс.
     *
     * @param fileKey 
     * @param essenceKey 
     * @param offset  (optional)
     * @param limit  (optional)
     * @param sortField  (optional)
     * @param sortDirection  (optional)
     * @param tableCrewFilterList  (optional)
     * @return [TableCrewList]
     */
    @POST("monitor/waves/{file_key}/trips/{essence_key}/crews/availability")
    suspend fun readTripAvailableCrews(@Path("file_key") fileKey: java.util.UUID, @Path("essence_key") essenceKey: kotlin.String, @Query("offset") offset: kotlin.Int? = null, @Query("limit") limit: kotlin.Int? = null, @Query("sort_field") sortField: TableCrewColumnType? = null, @Query("sort_direction") sortDirection: SortDirectionReadTripAvailableCrews? = null, @Body tableCrewFilterList: TableCrewFilterList = TableCrewFilterList()): Response<TableCrewList>
    

    /**
     * Назначение указанных рейсов указанным рейсовикам.
     *
     * @param fileKey 
     * @param tripAssignment 
     * @return [Unit]
     */
    @POST("monitor/waves/{file_key}/trips/actions/assignment")
    suspend fun assignTripsBatch(@Path("file_key") fileKey: java.util.UUID, @Body tripAssignment: kotlin.collections.List<TripAssignment>): Response<Unit>
    

    /**
     * Освобождение рейсовиков на указанных рейсах.
     *
     * @param fileKey 
     * @param requestBody 
     * @return [Unit]
     */
    // DELETE с телом запроса требует явного hasBody
    @HTTP(method = "DELETE", path = "monitor/waves/{file_key}/trips/actions/assignment", hasBody = true)
    suspend fun freeTripsBatch(@Path("file_key") fileKey: java.util.UUID, @Body requestBody: kotlin.collections.List<kotlin.String>): Response<Unit>
    

    /**
     * Чтение сведений о сделке.
     *
     * @param dealKey 
     * @return [Deal]
     */
    @GET("monitor/deals/{deal_key}")
    suspend fun readDeal(@Path("deal_key") dealKey: java.util.UUID): Response<Deal>
    

    /**
     * Запуск указанных рейсов.
     *
     * @param fileKey 
     * @param requestBody 
     * @return [Unit]
     */
    @POST("monitor/waves/{file_key}/trips/actions/execution")
    suspend fun runTripsBatch(@Path("file_key") fileKey: java.util.UUID, @Body requestBody: kotlin.collections.List<kotlin.String>): Response<Unit>
    

    /**
     * Остановка указанных рейсов.
     *
     * @param fileKey 
     * @param requestBody 
     * @return [Unit]
     */
    // DELETE с телом запроса требует явного hasBody
    @HTTP(method = "DELETE", path = "monitor/waves/{file_key}/trips/actions/execution", hasBody = true)
    suspend fun stopTripsBatch(@Path("file_key") fileKey: java.util.UUID, @Body requestBody: kotlin.collections.List<kotlin.String>): Response<Unit>
    

    /**
     * Направление сортировки.
     * Values: ASC,DESC
     */
    enum class SortDirectionReadTripAvailableCrews(val value: kotlin.String) {
        // This has the same two values as the sort enum in CrewsApi but is a separate type, so one
        // cannot be passed where the other is expected. As a query value it is sent by constant
        // name, for example ASC.
        @SerialName(value = "ASC") ASC("ASC"),
        @SerialName(value = "DESC") DESC("DESC");
    }

}
