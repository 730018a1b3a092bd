package com.welbelio.lss.monitor.apis

import com.welbelio.lss.monitor.models.Crew
import com.welbelio.lss.monitor.models.CrewDevice
import com.welbelio.lss.monitor.models.CrewTrackpoint
import com.welbelio.lss.monitor.models.DealTrip
import com.welbelio.lss.monitor.models.MobileFact
import com.welbelio.lss.monitor.models.MobileTripData
import com.welbelio.lss.monitor.models.SpecialistSettings
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Paths under "self" take no key parameter, so the crew or specialist they act on is never named
 * in the URL or the body. Calls returning Response<Unit> carry no usable body, so callers must
 * check isSuccessful to know whether the update took. In readTripData and readTripFacts, fileKey
 * is a UUID but essenceKey is a String. Retrofit URL-encodes both path values unless the path is
 * marked encoded.
 */
interface AppApi {

    /**
     * Отправка трекпоинта текущего рейсовика.
     *
     * @param crewTrackpoint 
     * @return [Unit]
     */
    @POST("monitor/crews/self/trackpoint")
    suspend fun updateSelfCrewTrackpoint(@Body crewTrackpoint: CrewTrackpoint): Response<Unit>
    

    /**
     * Обновление сведений об устройстве текущего рейсовика.
     *
     * @param crewDevice 
     * @return [Unit]
     */
    @POST("monitor/crews/self/device")
    suspend fun updateSelfCrewDevice(@Body crewDevice: CrewDevice): Response<Unit>
    

    /**
     * Чтение рейсов текущего рейсовика.
     *
     * @return [kotlin.collections.List<DealTrip>]
     */
    @GET("monitor/deals/self/trips")
    suspend fun readSelfTrips(): Response<kotlin.collections.List<DealTrip>>
    

    /**
     * Мобильное чтение сведений о рейсе.
     *
     * @param fileKey 
     * @param essenceKey 
     * @return [MobileTripData]
     */
    @GET("monitor/waves/{file_key}/trips/{essence_key}/data/batch/mobile")
    suspend fun readTripData(@Path("file_key") fileKey: java.util.UUID, @Path("essence_key") essenceKey: kotlin.String): Response<MobileTripData>
    

    /**
     * Мобильное чтение сведений об оперативных фактах рейса.
     *
     * @param fileKey 
     * @param essenceKey 
     * @return [kotlin.collections.List<MobileFact>]
     */
    @GET("monitor/waves/{file_key}/trips/{essence_key}/facts/batch/mobile")
    suspend fun readTripFacts(@Path("file_key") fileKey: java.util.UUID, @Path("essence_key") essenceKey: kotlin.String): Response<kotlin.collections.List<MobileFact>>
    

    /**
     * Чтение информации о текущем рейсовике.
     *
     * @return [Crew]
     */
    @GET("monitor/crews/self/info")
    suspend fun readSelfCrewInfo(): Response<Crew>
    

    /**
     * Чтение текущих настроек специалиста.
     *
     * @return [SpecialistSettings]
     */
    @GET("monitor/settings/specialist/self/current")
    suspend fun readSelfSpecialistSettings(): Response<SpecialistSettings>
    

}
