/*
 * Declares two Retrofit calls on the same folder-keyed path. POST returns a backup as raw bytes,
 * and PUT uploads bytes as its body and expects no reply body.
 */
package com.welbelio.lss.studio.apis

import java.util.UUID

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface BackupsApi {

    @POST("studio/backups/{target_folder_key}")
    suspend fun createBackup(@Path(value = "target_folder_key") targetFolderKey: UUID) : Response<ByteArray>

    @PUT("studio/backups/{target_folder_key}")
    suspend fun restoreBackup(@Path(value = "target_folder_key") targetFolderKey: UUID, @Body body: ByteArray) : Response<Unit>
}
