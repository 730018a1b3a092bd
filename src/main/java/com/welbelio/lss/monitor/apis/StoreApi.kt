package com.welbelio.lss.monitor.apis

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
* API for the binary storage
*/
interface StoreApi {

    /**
    * Delete binary file from storage
    * Delete binary file from storage.
    *
    * @param fileKey Transports file key.
    * @param storeKey Binary file storage key.
    */
    @DELETE("monitor/waves/{file_key}/store")
    suspend fun deleteBinaryFile(
        @Path("file_key") fileKey: java.util.UUID,
        @Query("store_key") storeKey: kotlin.String
    ): Response<Unit>

    /**
    * Download binary file from storage
    * Download binary file from storage.
    *
    * @param fileKey Transports file key.
    * @param storeKey Binary file storage key.
    */
    @GET("monitor/waves/{file_key}/store")
    suspend fun downloadBinaryFile(
        @Path("file_key") fileKey: java.util.UUID,
        @Query("store_key") storeKey: kotlin.String
    ): Response<kotlin.ByteArray>

    /**
    * Upload binary file to storage
    * Upload binary file to storage. Returns binary file storage key.
    *
    * @param fileKey Transports file key.
    * @param body Binary file.
    */
    @POST("monitor/waves/{file_key}/store")
    suspend fun uploadBinaryFile(
        @Path("file_key") fileKey: java.util.UUID,
        @Body body: kotlin.ByteArray
    ): Response<kotlin.String>

}
