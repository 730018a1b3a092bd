package com.welbelio.lss.monitor.apis

import com.welbelio.lss.monitor.models.WaveSubscription
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
* API for the monitor event subscriptions
*/
interface SubscriptionsApi {

    /**
    * Create new wave subscription
    * Create new wave subscription. Returns subscription body.
    *
    * @param waveSubscriptionSpecification Wave subscription params.
    */
    @POST("monitor/subscriptions")
    suspend fun createWaveSubscription(
        @Body waveSubscriptionSpecification: com.welbelio.lss.monitor.models.WaveSubscriptionSpecification
    ): Response<WaveSubscription>

    /**
    * Delete wave subscription
    * Delete wave subscription data with given key.
    *
    * @param subscriptionKey The wave subscription key.
    */
    @DELETE("monitor/subscriptions/{subscription_key}")
    suspend fun deleteWaveSubscription(
        @Path("subscription_key") subscriptionKey: kotlin.String
    ): Response<Unit>

    /**
    * List wave subscription
    * List wave subscription.
    */
    @GET("monitor/subscriptions")
    suspend fun listWaveSubscriptions(): Response<kotlin.collections.List<WaveSubscription>>

}
