/*
 * Builds Retrofit service implementations that share one base URL, one converter list, one
 * call-adapter list and one OkHttp client configuration. The constructors store these settings and
 * append a trailing slash to the base URL. Auth interceptors are registered by name, both in
 * apiAuthorizations and on the client builder. createService builds an OkHttp client (unless a
 * call factory was given) and hands it to the lazily created Retrofit builder. Add authorizations
 * before calling createService, because each built client takes the builder's interceptors as they
 * are at that moment.
 */
package com.welbelio.lss.routing.infrastructure

import com.welbelio.lss.routing.auth.HttpBearerAuth
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class ApiClient {
    var logger: ((String) -> Unit)? = null
    private var baseUrl: String
    private val okHttpClientBuilder: OkHttpClient.Builder?
    private val callFactory: Call.Factory?
    private val converterFactories: List<Converter.Factory>
    private val callAdapterFactories: List<CallAdapter.Factory>
    /**
     * Keyed by auth name. mutableMapOf keeps insertion order, and that order decides which bearer
     * interceptor setBearerToken updates.
     */
    private val apiAuthorizations = mutableMapOf<String, Interceptor>()

    /**
     * Retrofit tries converters in list order, so the default list puts scalars and raw bytes
     * before JSON: String bodies stay plain text and ByteArray bodies raw bytes.
     */
    private val retrofitBuilder: Retrofit.Builder by lazy {
        val retrofitBuilder = Retrofit.Builder()
                .baseUrl(baseUrl)
        for (converterFactory in converterFactories) {
            retrofitBuilder.addConverterFactory(converterFactory)
        }
        for (callAdapterFactory in callAdapterFactories) {
            retrofitBuilder.addCallAdapterFactory(callAdapterFactory)
        }
        retrofitBuilder
    }

    /**
     * This is either the caller's own builder, which addAuthorization then changes in place, or
     * the logging default.
     */
    private val clientBuilder: OkHttpClient.Builder by lazy {
        okHttpClientBuilder ?: defaultClientBuilder
    }

    private val defaultClientBuilder: OkHttpClient.Builder by lazy {
        val okBuilder = OkHttpClient().newBuilder()
        // The logger field is read for each message, so calling setLogger after construction still
        // takes effect. While the logger is null, log lines are dropped.
        val httpLoggingInterceptor = HttpLoggingInterceptor { message: String -> logger?.invoke(message) }
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        okBuilder.addInterceptor(httpLoggingInterceptor)
        okBuilder
    }

    companion object {
        @JvmStatic
        protected val baseUrlKey = "com.welbelio.lss.routing.baseUrl"

        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty(baseUrlKey, "https://api.edge7.welbelio.cloud")
        }
    }

    constructor(
        baseUrl: String = defaultBasePath,
        okHttpClientBuilder: OkHttpClient.Builder? = null,
        callFactory: Call.Factory? = null,
        callAdapterFactories: List<CallAdapter.Factory> = listOf(),
        converterFactories: List<Converter.Factory> = listOf(
            ScalarsConverterFactory.create(),
            ByteArrayConverterFactory,
            Serializer.kotlinxSerializationJson.asConverterFactory(
                "application/json".toMediaType()
            ),
        )
    ) {
        this.baseUrl = baseUrl
        this.okHttpClientBuilder = okHttpClientBuilder
        this.callFactory = callFactory
        this.callAdapterFactories = callAdapterFactories
        this.converterFactories = converterFactories
        normalizeBaseUrl()
    }

    constructor(
        baseUrl: String = defaultBasePath,
        okHttpClientBuilder: OkHttpClient.Builder? = null,
        authNames: Array<String>
    ) : this(baseUrl, okHttpClientBuilder) {
        for (authName in authNames) {
            // Only "ApiKeyAuth" is known. It gets a bearer interceptor with an empty token, which
            // sends no header until setBearerToken is called. Any other name throws here, and a
            // repeated name fails in addAuthorization.
            val auth: Interceptor = when (authName) {
                "ApiKeyAuth" -> HttpBearerAuth("bearer")
                else -> throw RuntimeException("auth name $authName not found in available auth names")
            }
            addAuthorization(authName, auth)
        }
    }

    constructor(
        baseUrl: String = defaultBasePath,
        okHttpClientBuilder: OkHttpClient.Builder? = null,
        authName: String,
        bearerToken: String
    ) : this(baseUrl, okHttpClientBuilder, arrayOf(authName)) {
        setBearerToken(bearerToken)
    }

    fun setBearerToken(bearerToken: String): ApiClient = apply {
        // Only the first HttpBearerAuth in insertion order is changed, and the call does nothing
        // when none is registered. The interceptor reads the token on each request, so services
        // created earlier pick up the new value.
        apiAuthorizations.values.runOnFirst<Interceptor, HttpBearerAuth> {
            this.bearerToken = bearerToken
        }
    }

    fun addAuthorization(authName: String, authorization: Interceptor): ApiClient = apply {
        if (apiAuthorizations.containsKey(authName)) {
            throw RuntimeException("auth name $authName already in api authorizations")
        }
        apiAuthorizations[authName] = authorization
        clientBuilder.addInterceptor(authorization)
    }

    fun setLogger(logger: (String) -> Unit): ApiClient = apply {
        this.logger = logger
    }

    fun <S> createService(serviceClass: Class<S>): S {
        // A supplied call factory bypasses clientBuilder, so its auth and logging interceptors are
        // not applied. Otherwise each call builds a new client.
        val usedCallFactory: Call.Factory = callFactory ?: clientBuilder.build()
        return retrofitBuilder.callFactory(usedCallFactory).build().create(serviceClass)
    }

    private fun normalizeBaseUrl() {
        if (!baseUrl.endsWith("/")) baseUrl += "/"
    }

    // Invokes the callback on the first element that is of type U.
    private inline fun <T, reified U> Iterable<T>.runOnFirst(callback: U.() -> Unit) {
        for (element in this) {
            if (element is U) {
                callback.invoke(element)
                break
            }
        }
    }

}
