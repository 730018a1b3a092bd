/*
 * Describes the JSON body of a subscription request, with snake_case keys; only key and
 * callbackUrl are required, and every other field has a default.
 */
package com.welbelio.lss.monitor.models

/**
 * Timing fields stay unparsed ISO 8601 duration strings, such as PT1H. The filter is Contextual,
 * so its serializer must be registered in the Json serializers module.
 */
@kotlinx.serialization.Serializable
data class WaveSubscriptionSpecification(
    @kotlinx.serialization.SerialName("key") val key: String,
    @kotlinx.serialization.SerialName("callback_url") val callbackUrl: String,
    @kotlinx.serialization.SerialName("callback_token") val callbackToken: String? = null,
    @kotlinx.serialization.SerialName("filter") @kotlinx.serialization.Contextual val filter: SubscriptionFilter = SubscriptionFilter(),
    @kotlinx.serialization.SerialName("lifetime") val lifetime: String = "PT1H",

    @kotlinx.serialization.SerialName("notification_delay") val notificationDelay: String = "PT1M",
    @kotlinx.serialization.SerialName("request_timeout") val requestTimeout: String = "PT1M",
    @kotlinx.serialization.SerialName("retry_attempts") val retryAttempts: Int = 3,
    @kotlinx.serialization.SerialName("retry_interval") val retryInterval: String = "PT1M",
)
