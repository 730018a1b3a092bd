/*
 * OkHttp interceptor that adds an Authorization header built from a scheme and a mutable token; it
 * skips requests that already carry that header, and it skips all requests while the token is
 * blank.
 */
package com.welbelio.lss.routing.auth

import okhttp3.Interceptor
import okhttp3.Response

class HttpBearerAuth(
    private val schema: String = "",
    var bearerToken: String = "",
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (request.header("Authorization") == null && bearerToken.isNotBlank()) {
            request = request.newBuilder().addHeader("Authorization", headerValue()).build()
        }
        return chain.proceed(request)
    }

    /**
     * Only the spelling of "bearer" is normalized: "BEARER" with token "abc" yields "Bearer abc".
     * A blank scheme sends the token alone.
     */
    private fun upperCaseBearer() = if (schema.lowercase() == "bearer") "Bearer" else schema

    private fun headerValue() =
        if (schema.isNotBlank()) "${upperCaseBearer()} $bearerToken" else bearerToken

}
