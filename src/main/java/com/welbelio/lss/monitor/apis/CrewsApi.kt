package com.welbelio.lss.monitor.apis

import com.welbelio.lss.monitor.models.Crew
import com.welbelio.lss.monitor.models.CrewSpecification
import com.welbelio.lss.monitor.models.CrewTrackpointList
import com.welbelio.lss.monitor.models.TableCrewColumnType
import com.welbelio.lss.monitor.models.TableCrewFilterList
import com.welbelio.lss.monitor.models.TableCrewList
import com.welbelio.lss.monitor.models.WebCrew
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

interface CrewsApi {

    /**
     * Удаление рейсовика по идентификатору.
     *
     * @param crewKey 
     * @return [Unit]
     */
    @DELETE("monitor/crews/{crew_key}")
    suspend fun deleteCrew(@Path("crew_key") crewKey: kotlin.String): Response<Unit>
    

    /**
     * Чтение сведений об указанном рейсовике.
     *
     * @param crewKey 
     * @return [WebCrew]
     */
    @GET("monitor/crews/{crew_key}")
    suspend fun readCrew(@Path("crew_key") crewKey: kotlin.String): Response<WebCrew>
    

    /**
     * Экспорт рейсовиков в формате xlsx.
     *
     * @return [kotlin.ByteArray]
     */
    @POST("monitor/crews/actions/export/xlsx")
    suspend fun exportCrewsXlsx(): Response<kotlin.ByteArray>
    

    /**
     * Удаление указанных рейсовиков.
     *
     * @param requestBody 
     * @return [Unit]
     */
    // DELETE с телом запроса требует явного hasBody
    @HTTP(method = "DELETE", path = "monitor/crews/table/batch", hasBody = true)
    suspend fun deleteCrewsBatch(@Body requestBody: kotlin.collections.List<kotlin.String>): Response<Unit>
    

    /**
     * Создание рейсовика с указанными характеристиками.
     *
     * @param crewSpecification 
     * @return [Crew]
     */
    @POST("monitor/crews")
    suspend fun createCrew(@Body crewSpecification: CrewSpecification): Response<Crew>
    

    /**
     * Экспорт рейсовиков в формате json.
     *
     * @return [kotlin.collections.List<CrewSpecification>]
     */
    @POST("monitor/crews/actions/export/json")
    suspend fun exportCrewsJson(): Response<kotlin.collections.List<CrewSpecification>>
    

    /**
     * Импорт рейсовиков из файла xlsx.
     *
     * @param body 
     * @return [Unit]
     */
    @POST("monitor/crews/actions/import/xlsx")
    suspend fun importCrewsXlsx(@Body body: kotlin.ByteArray): Response<Unit>
    

    /**
     * Обновление сведений об указанном рейсовике.
     *
     * @param crewSpecification 
     * @return [Crew]
     */
    @PUT("monitor/crews")
    suspend fun updateCrew(@Body crewSpecification: CrewSpecification): Response<Crew>
    

    /**
     * Импорт рейсовиков в формате json.
     *
     * @param crewSpecification 
     * @return [Unit]
     */
    @POST("monitor/crews/actions/import/json")
    suspend fun importCrewsJson(@Body crewSpecification: kotlin.collections.List<CrewSpecification>): Response<Unit>
    

    /**
     * Чтение сведений о рейсовиках для отображения в табличном виде.
     *
     * @param offset  (optional)
     * @param limit  (optional)
     * @param sortField  (optional)
     * @param sortDirection  (optional)
     * @param tableCrewFilterList  (optional)
     * @return [TableCrewList]
     */
    @POST("monitor/crews/table/batch")
    suspend fun readCrewsTable(@Query("offset") offset: kotlin.Int? = null, @Query("limit") limit: kotlin.Int? = null, @Query("sort_field") sortField: TableCrewColumnType? = null, @Query("sort_direction") sortDirection: SortDirectionReadCrewsTable? = null, @Body tableCrewFilterList: TableCrewFilterList = TableCrewFilterList()): Response<TableCrewList>
    

    /**
     * Чтение трекпоинтов указанных рейсовиков.
     *
     * @param offset  (optional)
     * @param limit  (optional)
     * @param tableCrewFilterList  (optional)
     * @return [CrewTrackpointList]
     */
    @POST("monitor/crews/table/trackpoints")
    suspend fun readCrewsTrackpoints(@Query("offset") offset: kotlin.Int? = null, @Query("limit") limit: kotlin.Int? = null, @Body tableCrewFilterList: TableCrewFilterList = TableCrewFilterList()): Response<CrewTrackpointList>
    

    /**
     * Направление сортировки.
     * Values: ASC,DESC
     */
    enum class SortDirectionReadCrewsTable(val value: kotlin.String) {
        // @SerialName only affects JSON bodies. As a query value, Retrofit falls back to
        // toString() unless a string converter is registered, and toString() yields the constant
        // name, so DESC is sent as sort_direction=DESC. Renaming a constant would change that
        // text.
        @SerialName(value = "ASC") ASC("ASC"),
        @SerialName(value = "DESC") DESC("DESC");
    }

}
