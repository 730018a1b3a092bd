package com.welbelio.lss.routing.infrastructure

import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Sends ByteArray bodies as raw application/octet-stream and reads ByteArray replies as their raw
 * bytes; it declines every other type, so the next factory in the list handles those.
 */
object ByteArrayConverterFactory : Converter.Factory() {
    private val octetStream = "application/octet-stream".toMediaType()

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        if (type == ByteArray::class.java) Converter<ByteArray, RequestBody> { it.toRequestBody(octetStream) } else null

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? =
        if (type == ByteArray::class.java) Converter<ResponseBody, ByteArray> { it.bytes() } else null
}
