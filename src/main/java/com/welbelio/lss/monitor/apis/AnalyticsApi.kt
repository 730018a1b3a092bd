package com.welbelio.lss.monitor.apis

import com.welbelio.lss.monitor.models.AnalyticsOverview
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit interface. Every call is a suspend function returning Response, so non-2xx statuses
 * come back in the Response instead of being thrown. The from and to parameters default to null,
 * and Retrofit leaves null query values out of the URL.
 */
interface AnalyticsApi {

    /**
     * Генерация сводной аналитической информации по перечисленным в теле запроса ключам.
     *
     * @param javaUtilUUID 
     * @param from  (optional)
     * @param to  (optional)
     * @return [AnalyticsOverview]
     */
    @POST("monitor/analytics/overview")
    suspend fun generateAnalyticsOverview(@Body javaUtilUUID: kotlin.collections.List<java.util.UUID>, @Query("from") from: java.time.OffsetDateTime? = null, @Query("to") to: java.time.OffsetDateTime? = null): Response<AnalyticsOverview>
    

}
