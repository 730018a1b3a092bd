package com.welbelio.lss.studio.apis

import com.welbelio.lss.studio.models.RoutingTransportMatrix
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import java.util.UUID

/**
 * Retrofit interface for an experiment's external routing, keyed by the experiment's fileKey. All
 * four calls share one path, and only the HTTP method chooses the action. Create and update take a
 * Set, so matrices that are equal are sent only once. The Set goes out as a JSON array. Write
 * calls return Response<Unit>, so success can be judged only from the status.
 */
interface ExternalRoutingApi {
    /**
     * Create the external routing of the experiment
     *
     * @param fileKey
     * @param routingTransportMatrix
     * @return [Unit]
     */
    @POST("studio/experiments/{file_key}/externalrouting")
    suspend fun createExternalrouting(@Path("file_key") fileKey: UUID, @Body routingTransportMatrix: Set<RoutingTransportMatrix>): Response<Unit>

    /**
     * Delete the external routing of the experiment
     *
     * @param fileKey
     * @return [Unit]
     */
    @DELETE("studio/experiments/{file_key}/externalrouting")
    suspend fun deleteExternalrouting(@Path("file_key") fileKey: UUID): Response<Unit>

    /**
     * Get the external routing of the experiment
     *
     * @param fileKey
     * @return [kotlin.collections.Set<RoutingTransportMatrix>]
     */
    @GET("studio/experiments/{file_key}/externalrouting")
    suspend fun readExternalrouting(@Path("file_key") fileKey: UUID): Response<Set<RoutingTransportMatrix>>

    /**
     * Update the external routing of the experiment
     *
     * @param fileKey
     * @param routingTransportMatrix
     * @return [Unit]
     */
    @PUT("studio/experiments/{file_key}/externalrouting")
    suspend fun updateExternalrouting(@Path("file_key") fileKey: UUID, @Body routingTransportMatrix: Set<RoutingTransportMatrix>): Response<Unit>

}
