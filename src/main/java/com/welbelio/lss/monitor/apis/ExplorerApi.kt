package com.welbelio.lss.monitor.apis

import com.welbelio.lss.monitor.models.FileNamePath
import com.welbelio.lss.monitor.models.Filesystem
import com.welbelio.lss.monitor.models.FilesystemColumnType
import com.welbelio.lss.monitor.models.FilesystemCounters
import com.welbelio.lss.monitor.models.FilesystemPath
import com.welbelio.lss.monitor.models.FolderSpecification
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
import java.time.OffsetDateTime
import java.util.UUID

/**
 * Retrofit service for the monitor/explorer folder and file endpoints. Every call is a suspend
 * function that returns Response, so a non-2xx status does not throw. Callers must check
 * isSuccessful() and expect body() to be null on failure. Nullable query parameters left at their
 * null default are dropped from the URL rather than sent empty. UUID path and query values are
 * written as text through toString(). createFoldersBatch returns a single UUID for the whole list
 * of names.
 */
interface ExplorerApi {

    /**
     *  Create folder
     * @param folderSpecification
     * @return [java.util.UUID]
     */
    @POST("monitor/explorer")
    suspend fun createFolder(
        @Body folderSpecification: FolderSpecification
    ): Response<UUID>

    /**
     *  Create folders batch
     * @param requestBody
     * @param folderExpirationDate
     * @return [java.util.UUID]
     */
    @POST("monitor/explorer/batch/folders")
    suspend fun createFoldersBatch(
        @Body requestBody: List<String>,
        @Query(value = "folder_expiration_date") folderExpirationDate: OffsetDateTime? = null
    ): Response<UUID>

    /**
     *  Delete files batch
     * @param javaUtilUUID
     * @return [Unit]
     */
    @HTTP(method = "DELETE", path = "monitor/explorer/batch/files", hasBody = true)
    suspend fun deleteFilesBatch(
        @Body javaUtilUUID: List<UUID>
    ): Response<Unit>

    /**
     *  Delete folder
     * @param targetFolderKey
     * @return [Unit]
     */
    @DELETE("monitor/explorer/{target_folder_key}")
    suspend fun deleteFolder(
        @Path("target_folder_key") targetFolderKey: UUID
    ): Response<Unit>

    /**
     *  Delete folders batch
     * @param javaUtilUUID
     * @return [Unit]
     */
    @HTTP(method = "DELETE", path = "monitor/explorer/batch/folders", hasBody = true)
    suspend fun deleteFoldersBatch(
        @Body javaUtilUUID: List<UUID>
    ): Response<Unit>

    /**
     *  Disable sharing batch
     * @param javaUtilUUID
     * @return [Unit]
     */
    @HTTP(method = "DELETE", path = "monitor/explorer/batch/sharing", hasBody = true)
    suspend fun disableSharingBatch(
        @Body javaUtilUUID: List<UUID>
    ): Response<Unit>

    /**
     *  Enable sharing batch
     * @param javaUtilUUID
     * @return [Unit]
     */
    @PUT("monitor/explorer/batch/sharing")
    suspend fun enableSharingBatch(
        @Body javaUtilUUID: List<UUID>
    ): Response<Unit>

    /**
     *  Read file key
     * @param fileNamePath
     * @return [java.util.UUID]
     */
    @POST("monitor/explorer/batch/files")
    suspend fun readFileKey(
        @Body fileNamePath: FileNamePath
    ): Response<UUID>

    /**
     *  Read filesystem
     * @param offset
     * @param limit
     * @param folderKey
     * @param sortField
     * @param sortDirection
     * @param filter
     * @return [Filesystem]
     */
    @GET("monitor/explorer")
    suspend fun readFilesystem(
        @Query(value = "folder_key") folderKey: UUID? = null,
        @Query(value = "filter") filter: String? = null,
        @Query(value = "offset") offset: Int? = null,
        @Query(value = "limit") limit: Int? = null,
        @Query(value = "sort_field") sortField: FilesystemColumnType? = null,
        @Query(value = "sort_direction") sortDirection: SortDirectionReadFilesystem? = null
    ): Response<Filesystem>

    /**
     * Sent as the sort_direction query of readFilesystem. Retrofit turns a query value into text
     * with toString() unless a converter factory supplies a string converter, and an enum's
     * toString() is its name. The name, value and SerialName must therefore stay identical so that
     * every route sends the same text.
     */
    enum class SortDirectionReadFilesystem(val value: String) {
    
        // Renaming this constant changes the query text under the default conversion, even if
        // value stays ASC.
        @SerialName(value = "ASC") ASC("ASC"),
        
        @SerialName(value = "DESC") DESC("DESC");
    }

    /**
     *  Read filesystem counters
     * @return [FilesystemCounters]
     */
    @GET("monitor/explorer/batch/counters")
    suspend fun readFilesystemCounters(
    ): Response<FilesystemCounters>

    /**
     *  Read folder key
     * @param requestBody
     * @return [java.util.UUID]
     */
    @POST("monitor/explorer/batch/folder-key")
    suspend fun readFolderKey(
        @Body requestBody: List<String>
    ): Response<UUID>

    /**
     *  Read folder path
     * @param targetFolderKey
     * @return [FilesystemPath]
     */
    @GET("monitor/explorer/{target_folder_key}/path")
    suspend fun readFolderPath(
        @Path("target_folder_key") targetFolderKey: UUID
    ): Response<FilesystemPath>

    /**
     *  Read folder specification
     * @param targetFolderKey
     * @return [FolderSpecification]
     */
    @GET("monitor/explorer/{target_folder_key}/specification")
    suspend fun readFolderSpecification(
        @Path("target_folder_key") targetFolderKey: UUID
    ): Response<FolderSpecification>

    /**
     *  Update folder
     * @param targetFolderKey
     * @param folderSpecification
     * @return [Filesystem]
     */
    @PUT("monitor/explorer/{target_folder_key}")
    suspend fun updateFolder(
        @Path("target_folder_key") targetFolderKey: UUID,
        @Body folderSpecification: FolderSpecification
    ): Response<Filesystem>

}
