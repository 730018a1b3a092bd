package com.welbelio.lss.studio.apis

import com.welbelio.lss.studio.models.FileNamePath
import com.welbelio.lss.studio.models.Filesystem
import com.welbelio.lss.studio.models.FilesystemColumnType
import com.welbelio.lss.studio.models.FilesystemCounters
import com.welbelio.lss.studio.models.FilesystemPath
import com.welbelio.lss.studio.models.FolderSpecification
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

interface ExplorerApi {
    /**
     * Create a new folder
     *
     * @param folderSpecification
     * @return [UUID]
     */
    @POST("studio/explorer")
    suspend fun createFolder(@Body folderSpecification: FolderSpecification): Response<UUID>

    /**
     * Create a number of folders using a list of folder names
     *
     * @param requestBody
     * @param folderExpirationDate The date and time of a folder expiration.  (optional)
     * @return [UUID]
     */
    @POST("studio/explorer/batch/folders")
    suspend fun createFoldersBatch(@Body requestBody: List<String>, @Query("folder_expiration_date") folderExpirationDate: OffsetDateTime? = null): Response<UUID>

    /**
     * Delete files using their unique keys
     *
     * @param requestBody
     * @return [Unit]
     */
    @HTTP(method = "DELETE", path = "studio/explorer/batch/files", hasBody = true)
    suspend fun deleteFilesBatch(@Body requestBody: List<UUID>): Response<Unit>

    /**
     * Delete the folder
     *
     * @param targetFolderKey
     * @return [Unit]
     */
    @DELETE("studio/explorer/{target_folder_key}")
    suspend fun deleteFolder(@Path("target_folder_key") targetFolderKey: UUID): Response<Unit>

    /**
     * Delete folders using their unique keys
     *
     * @param requestBody
     * @return [Unit]
     */
    @HTTP(method = "DELETE", path = "studio/explorer/batch/folders", hasBody = true)
    suspend fun deleteFoldersBatch(@Body requestBody: List<UUID>): Response<Unit>

    /**
     * Disable sharing for objects using their unique keys
     *
     * @param requestBody
     * @return [Unit]
     */
    @HTTP(method = "DELETE", path = "studio/explorer/batch/sharing", hasBody = true)
    suspend fun disableSharingBatch(@Body requestBody: List<UUID>): Response<Unit>

    /**
     * Enable sharing for objects using their unique keys
     *
     * @param requestBody
     * @return [Unit]
     */
    @PUT("studio/explorer/batch/sharing")
    suspend fun enableSharingBatch(@Body requestBody: List<UUID>): Response<Unit>

    /**
     * Get file key using specification of path
     *
     * @param fileNamePath
     * @return [UUID]
     */
    @POST("studio/explorer/batch/files")
    suspend fun readFileKey(@Body fileNamePath: FileNamePath): Response<UUID>

    /**
     * Get an information about filesystem
     *
     * @param folderKey Uniquely identifies the folder to read.  (optional)
     * @param filter A filter to apply to the listing.  (optional)
     * @param offset A number of objects that the API must skip to get a portion of objects.  (optional)
     * @param limit The maximum number of objects to return.  (optional)
     * @param sortField A property of an object that table will be sort by  (optional)
     * @param sortDirection A sorting direction for a property may be `ASC` or `DESC`.  (optional)
     * @return [Filesystem]
     */
    @GET("studio/explorer")
    suspend fun readFilesystem(@Query("folder_key") folderKey: UUID? = null,
                               @Query("filter") filter: String? = null,
                               @Query("offset") offset: Int? = null,
                               @Query("limit") limit: Int? = null,
                               @Query("sort_field") sortField: FilesystemColumnType? = null,
                               @Query("sort_direction") sortDirection: SortDirectionReadFilesystem? = null
    ): Response<Filesystem>

    /**
     * Get the filesystem counters
     *
     * @return [FilesystemCounters]
     */
    @GET("studio/explorer/batch/counters")
    suspend fun readFilesystemCounters(): Response<FilesystemCounters>

    /**
     * Get folder key using specification of path
     *
     * @param requestBody
     * @return [UUID]
     */
    @POST("studio/explorer/batch/folder-key")
    suspend fun readFolderKey(@Body requestBody: List<String>): Response<UUID>

    /**
     * Get an information about the folder path
     *
     * @param targetFolderKey
     * @return [FilesystemPath]
     */
    @GET("studio/explorer/{target_folder_key}/path")
    suspend fun readFolderPath(@Path("target_folder_key") targetFolderKey: UUID): Response<FilesystemPath>

    /**
     * Get the folder specification
     *
     * @param targetFolderKey
     * @return [FolderSpecification]
     */
    @GET("studio/explorer/{target_folder_key}/specification")
    suspend fun readFolderSpecification(@Path("target_folder_key") targetFolderKey: UUID): Response<FolderSpecification>

    /**
     * Update the folder specification
     *
     * @param targetFolderKey
     * @param folderSpecification
     * @return [Filesystem]
     */
    @PUT("studio/explorer/{target_folder_key}")
    suspend fun updateFolder(@Path("target_folder_key") targetFolderKey: UUID, @Body folderSpecification: FolderSpecification): Response<Filesystem>

    /**
     * enum for parameter sortDirection
     *
     * Values: ASC,DESC
     */

    enum class SortDirectionReadFilesystem(val value: String) {
        // The serial name, the constant name and value are all the same text. Whether the query is
        // built from toString() or from the serialized form, the server gets the same string. Keep
        // all three in step when adding or renaming a constant.
        @SerialName(value = "ASC") ASC("ASC"),
        @SerialName(value = "DESC") DESC("DESC");
    }

}
