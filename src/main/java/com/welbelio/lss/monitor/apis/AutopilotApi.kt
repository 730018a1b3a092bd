package com.welbelio.lss.monitor.apis

import com.welbelio.lss.monitor.models.Wave
import com.welbelio.lss.monitor.models.WaveAutopilotSettings
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * All calls share one path and differ only by verb. POST starts the autopilot, with settings or
 * with those saved earlier, PUT changes the settings of one already running, and DELETE stops it.
 * Start and update both return the resulting Wave.
 */
interface AutopilotApi {

    /**
     * Запуск автопилота оптимизации волны с указанием настроек.
     *
     * @param fileKey 
     * @param waveAutopilotSettings 
     * @return [Wave]
     */
    @POST("monitor/waves/{file_key}/actions/autopilot")
    suspend fun runWaveAutopilot(@Path("file_key") fileKey: java.util.UUID, @Body waveAutopilotSettings: WaveAutopilotSettings): Response<Wave>

    /**
     * Запуск автопилота оптимизации волны с применением сохраненных ранее настроек.
     *
     * @param fileKey 
     * @return [Wave]
     */
    @POST("monitor/waves/{file_key}/actions/autopilot")
    suspend fun runWaveAutopilot(@Path("file_key") fileKey: java.util.UUID): Response<Wave>
    

    /**
     * Остановка автопилота оптимизации волны.
     *
     * @param fileKey 
     * @return [Unit]
     */
    @DELETE("monitor/waves/{file_key}/actions/autopilot")
    suspend fun stopWaveAutopilot(@Path("file_key") fileKey: java.util.UUID): Response<Unit>
    

    /**
     * Обновление запущенного автопилота оптимизации волны путем указания новых настроек.
     *
     * @param fileKey 
     * @param waveAutopilotSettings 
     * @return [Wave]
     */
    @PUT("monitor/waves/{file_key}/actions/autopilot")
    suspend fun updateWaveAutopilot(@Path("file_key") fileKey: java.util.UUID, @Body waveAutopilotSettings: WaveAutopilotSettings): Response<Wave>
    

}
