/*
 * Declares the Retrofit calls for experiment files on the studio server. Every call except
 * listing, search and creation is keyed by the experiment's UUID in the path. Besides read,
 * create, update, duplicate and delete, it drives processing: refine, validation and calculation
 * post a BasicProcess name in the path, the recalculate calls need only the key, and stopping a
 * calculation uses DELETE on the same path that starts it. Import and export move an experiment as
 * xlsx bytes, UniversalData json, sample trace data or a json URL. Every call suspends and yields
 * a Retrofit Response, so HTTP error statuses arrive as unsuccessful responses rather than
 * exceptions.
 */
package com.welbelio.lss.studio.apis

import com.welbelio.lss.studio.models.BasicProcess
import com.welbelio.lss.studio.models.CalculationHistoryElement
import com.welbelio.lss.studio.models.Experiment
import com.welbelio.lss.studio.models.ExperimentList
import com.welbelio.lss.studio.models.ExperimentSettings
import com.welbelio.lss.studio.models.FileNeighbors
import com.welbelio.lss.studio.models.FileSpecification
import com.welbelio.lss.studio.models.FilesystemPath
import com.welbelio.lss.studio.models.ImportSample
import com.welbelio.lss.studio.models.ImportSource
import com.welbelio.lss.studio.models.TableExperimentColumnType
import com.welbelio.lss.studio.models.UniversalData

import java.net.URI
import java.util.UUID

import kotlinx.serialization.SerialName

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit drops query parameters that are left null, so a request carries only what the caller
 * set. For example, readFolder(offset = 40, limit = 20) sends ?offset=40&limit=20 with no
 * folder_key, filter or sort keys. globalSearch differs because its filter has no default and must
 * always be given. Several operations share one path and differ only by HTTP method, such as GET,
 * PUT and DELETE on studio/experiments/{file_key}, so the annotation's method decides what a call
 * does. createExperiment and duplicateExperiment return only the new UUID, so getting the full
 * Experiment takes a following readExperiment.
 */
interface ExperimentsApi {

    /**
     * Delete the experiment by its unique key.
     */
    @DELETE("studio/experiments/{file_key}")
    suspend fun deleteExperiment(@Path(value = "file_key") fileKey: UUID) : Response<Unit>

    /**
     * Recalculate trajectory for the specified experiment.
     */
    @POST("studio/experiments/{file_key}/recalculate-tracks")
    suspend fun runExperimentRecalculateTracks(
            @Path(value = "file_key") fileKey: UUID,
            @Query(value = "tracks_full_segments") tracksFullSegments: Boolean? = null,
    ) : Response<Experiment>

    /**
     * Recalculate statistics for the specified experiment.
     */
    @POST("studio/experiments/{file_key}/recalculate-stats")
    suspend fun runExperimentRecalculateStats(@Path(value = "file_key") fileKey: UUID) : Response<Experiment>

    /**
     * Get list of files.
     */
    @GET("studio/experiments")
    suspend fun readFolder(
            @Query(value = "folder_key") folderKey: UUID? = null,
            @Query(value = "filter") filter: String? = null,
            @Query(value = "offset") offset: Int? = null,
            @Query(value = "limit") limit: Int? = null,
            @Query(value = "sort_field") sortField: TableExperimentColumnType? = null,
            @Query(value = "sort_direction") sortDirection: SortDirectionReadFolder? = null,
    ) : Response<ExperimentList>

    /**
     * Sort order for readFolder only. globalSearch and readFileNeighbors declare their own
     * identical enums, so a direction chosen for one call has to be mapped constant by constant
     * before it can be passed to another.
     */
    enum class SortDirectionReadFolder(val value: String) {
        // Each constant's name, serial name and value are the same text, so the query receives ASC
        // or DESC whichever of these the string converter reads.
        @SerialName(value = "ASC") ASC("ASC"), @SerialName(value = "DESC") DESC("DESC");
    }

    /**
     * Export experiment to xlsx format.
     */
    @POST("studio/experiments/{file_key}/export/xlsx")
    suspend fun exportXlsx(
            @Path(value = "file_key") fileKey: UUID,
            @Query(value = "timezone") timezone: Int? = null,
    ) : Response<ByteArray>

    /**
     * Export experiment to json format.
     */
    @POST("studio/experiments/{file_key}/export/json")
    suspend fun exportJson(@Path(value = "file_key") fileKey: UUID) : Response<UniversalData>

    /**
     * Refine the experiment with the given process.
     */
    @POST("studio/experiments/{file_key}/refine/{process_name}")
    suspend fun runExperimentRefine(
            @Path(value = "file_key") fileKey: UUID,
            @Path(value = "process_name") processName: BasicProcess,
            @Query(value = "remove_locations") removeLocations: Boolean? = null,
    ) : Response<Experiment>

    /**
     * Run validation of the experiment with the given process.
     */
    @POST("studio/experiments/{file_key}/validation/{process_name}")
    suspend fun runExperimentValidation(
            @Path(value = "file_key") fileKey: UUID,
            @Path(value = "process_name") processName: BasicProcess,
    ) : Response<Experiment>

    /**
     * Start calculation process for the experiment.
     */
    @POST("studio/experiments/{file_key}/calculation/{process_name}")
    suspend fun runExperimentCalculation(
            @Path(value = "file_key") fileKey: UUID,
            @Path(value = "process_name") processName: BasicProcess,
    ) : Response<Experiment>

    /**
     * Get calculation history of the experiment.
     */
    @GET("studio/experiments/{file_key}/calculation-history")
    suspend fun readExperimentCalculationHistory(@Path(value = "file_key") fileKey: UUID) : Response<List<CalculationHistoryElement>>

    /**
     * Get the experiment by its unique key.
     */
    @GET("studio/experiments/{file_key}")
    suspend fun readExperiment(@Path(value = "file_key") fileKey: UUID) : Response<Experiment>

    /**
     * Modify current indicators selection set.
     */
    @PUT("studio/experiments/{file_key}/indicators")
    suspend fun updateExperimentIndicators(
            @Path(value = "file_key") fileKey: UUID,
            @Body requestBody: List<String>,
    ) : Response<Experiment>

    /**
     * Update experiment file definition by its unique key.
     */
    @PUT("studio/experiments/{file_key}")
    suspend fun updateExperiment(
            @Path(value = "file_key") fileKey: UUID,
            @Body fileSpecification: FileSpecification,
    ) : Response<Experiment>

    /**
     * Read experiment file path.
     */
    @GET("studio/experiments/{file_key}/path")
    suspend fun readExperimentPath(@Path(value = "file_key") fileKey: UUID) : Response<FilesystemPath>

    /**
     * Create new experiment file.
     */
    @POST("studio/experiments")
    suspend fun createExperiment(@Body fileSpecification: FileSpecification) : Response<UUID>

    /**
     * Global search within all experiments.
     */
    @GET("studio/experiments/search/global")
    suspend fun globalSearch(
            @Query(value = "filter") filter: String,
            @Query(value = "offset") offset: Int? = null,
            @Query(value = "limit") limit: Int? = null,
            @Query(value = "sort_field") sortField: TableExperimentColumnType? = null,
            @Query(value = "sort_direction") sortDirection: SortDirectionGlobalSearch? = null,
    ) : Response<ExperimentList>

    /**
     * Sort order for globalSearch, which takes the same offset, limit, sort_field and
     * sort_direction parameters as readFolder but has no folder_key.
     */
    enum class SortDirectionGlobalSearch(val value: String) {
        // A null sortDirection leaves sort_direction out of the query entirely, and sort_field is
        // a separate parameter, so either one can be sent without the other.
        @SerialName(value = "ASC") ASC("ASC"), @SerialName(value = "DESC") DESC("DESC");
    }

    /**
     * Get nearest neighbour file keys.
     */
    @GET("studio/experiments/{file_key}/actions/neighbors")
    suspend fun readFileNeighbors(
            @Path(value = "file_key") fileKey: UUID,
            @Query(value = "sort_field") sortField: TableExperimentColumnType? = null,
            @Query(value = "sort_direction") sortDirection: SortDirectionReadFileNeighbors? = null,
    ) : Response<FileNeighbors>

    /**
     * Sort order for readFileNeighbors, which accepts a sort field and direction but no filter,
     * offset or limit, and returns a FileNeighbors result for the single key in the path.
     */
    enum class SortDirectionReadFileNeighbors(val value: String) {
        // There are only these two constants and no unsorted one, so a caller leaves the order
        // unspecified by passing null rather than by choosing a third value.
        @SerialName(value = "ASC") ASC("ASC"), @SerialName(value = "DESC") DESC("DESC");
    }

    /**
     * Duplicate experiment.
     */
    @POST("studio/experiments/{file_key}/duplication")
    suspend fun duplicateExperiment(
            @Path(value = "file_key") fileKey: UUID,
            @Body fileSpecification: FileSpecification,
    ) : Response<UUID>

    /**
     * Update calculation settings.
     */
    @PUT("studio/experiments/{file_key}/settings")
    suspend fun updateExperimentSettings(
            @Path(value = "file_key") fileKey: UUID,
            @Body experimentSettings: ExperimentSettings,
    ) : Response<Experiment>

    /**
     * Stop process
     */
    @DELETE("studio/experiments/{file_key}/calculation/{process_name}")
    suspend fun stopExperimentCalculation(
            @Path(value = "file_key") fileKey: UUID,
            @Path(value = "process_name") processName: BasicProcess,
    ) : Response<Unit>

    /**
     * Import experiment from xlsx format.
     */
    @POST("studio/experiments/{file_key}/import/xlsx")
    suspend fun importXlsx(
            @Path(value = "file_key") fileKey: UUID,
            @Body body: ByteArray,
    ) : Response<Experiment>

    /**
     * Import experiment from json.
     */
    @POST("studio/experiments/{file_key}/import/json")
    suspend fun importJson(@Path(value = "file_key") fileKey: UUID, @Body universalData: UniversalData) : Response<Experiment>

    /**
     * Import experiment from sample json.
     */
    @POST("studio/experiments/{file_key}/import/json-tracedata/{source}/{process_code}/{sample}")
    suspend fun importJsonTracedata(
            @Path(value = "file_key") fileKey: UUID,
            @Path(value = "source") source: ImportSource,
            @Path(value = "process_code") processCode: UUID,
            @Path(value = "sample") sample: ImportSample,
    ) : Response<Experiment>

    /**
     * Import experiment from json at the given url.
     */
    @POST("studio/experiments/{file_key}/import/json-url")
    suspend fun importJsonUrl(@Path(value = "file_key") fileKey: UUID, @Query(value = "url") url: URI) : Response<Experiment>
}
