package com.welbelio.lss.monitor.apis

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Backups travel as raw bytes both ways on the same path. POST returns the archive bytes, and PUT
 * sends such bytes back for the same folder key. A converter that handles ByteArray must be
 * registered.
 */
interface BackupsApi {

    /**
     * Создание бэкапа данных по указанной папке.
     *
     * @param targetFolderKey 
     * @return [kotlin.ByteArray]
     */
    @POST("monitor/backups/{target_folder_key}")
    suspend fun createBackup(@Path("target_folder_key") targetFolderKey: java.util.UUID): Response<kotlin.ByteArray>
    

    /**
     * Восстановление данных по указанной папке из бэкапа.
     *
     * @param targetFolderKey 
     * @param body 
     * @return [Unit]
     */
    @PUT("monitor/backups/{target_folder_key}")
    suspend fun restoreBackup(@Path("target_folder_key") targetFolderKey: java.util.UUID, @Body body: kotlin.ByteArray): Response<Unit>
    

}
