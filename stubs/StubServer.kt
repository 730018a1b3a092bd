// Stand-in for the LSS cloud: a small HTTP server on 127.0.0.1 that serves the project's own
// Retrofit interfaces from in-memory implementations. It is not the real service.
package com.welbelio.lss.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.welbelio.lss.routing.infrastructure.Serializer
import com.welbelio.lss.universal.models.Service
import com.welbelio.lss.universal.models.Tracedata
import java.io.File
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.time.OffsetDateTime
import java.util.UUID
import kotlin.reflect.KFunction
import kotlin.reflect.KParameter
import kotlin.reflect.KType
import kotlin.reflect.full.callSuspendBy
import kotlin.reflect.full.findAnnotation
import kotlin.reflect.full.instanceParameter
import kotlin.reflect.jvm.jvmErasure
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.serializer
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Matches each request against the `@GET`/`@POST`/`@PUT`/`@DELETE`/`@HTTP` paths of the API
 * interfaces that [services] implement, turns `@Path`, `@Query` and `@Body` into arguments, calls
 * the implementation and writes back the Response's code and body. JSON goes through
 * [Serializer.kotlinxSerializationJson]; `String` travels as text and `ByteArray` as raw bytes.
 * A request with no `Authorization: Bearer <token>` header gets 401; any non-blank token passes.
 */
class StubServer(services: List<Any>, port: Int = 0) {
    private class Route(val method: String, val segments: List<String>, val target: Any, val function: KFunction<*>) {
        val literals = segments.count { !it.startsWith("{") }
        val takesBody = function.parameters.any { it.findAnnotation<Body>() != null }

        fun match(method: String, path: List<String>): Map<String, String>? {
            if (method != this.method || path.size != segments.size) return null
            val values = mutableMapOf<String, String>()
            for ((template, value) in segments.zip(path)) {
                if (template.startsWith("{")) values[template.trim('{', '}')] = value
                else if (template != value) return null
            }
            return values
        }
    }

    private val json = Serializer.kotlinxSerializationJson
    private val routes = services.flatMap { routesOf(it) }.sortedByDescending { it.literals }
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    init {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
    }

    fun start(): StubServer = apply { server.start() }

    fun stop() = server.stop(0)

    private fun routesOf(target: Any): List<Route> =
        target::class.java.interfaces.filter { it.name.contains(".apis.") }.flatMap { api ->
            api.kotlin.members.filterIsInstance<KFunction<*>>().mapNotNull { function ->
                val (method, path) = function.findAnnotation<GET>()?.let { "GET" to it.value }
                    ?: function.findAnnotation<POST>()?.let { "POST" to it.value }
                    ?: function.findAnnotation<PUT>()?.let { "PUT" to it.value }
                    ?: function.findAnnotation<DELETE>()?.let { "DELETE" to it.value }
                    ?: function.findAnnotation<HTTP>()?.let { it.method to it.path }
                    ?: return@mapNotNull null
                Route(method, path.trim('/').split("/"), target, function)
            }
        }

    private fun handle(exchange: HttpExchange) {
        val header = exchange.requestHeaders.getFirst("Authorization").orEmpty()
        val token = header.removePrefix("Bearer ").takeIf { header.startsWith("Bearer ") && it.isNotBlank() }
            ?: return reply(exchange, 401, "text/plain", "no bearer token".toByteArray())
        // Path segments are percent-encoded only: a "+" stays a plus.
        val path = exchange.requestURI.rawPath.trim('/').split("/").map { URLDecoder.decode(it.replace("+", "%2B"), Charsets.UTF_8) }
        val body = exchange.requestBody.readBytes()
        // Of two forms on one path, the one that takes a body serves a request that sends one.
        val matched = routes.mapNotNull { route -> route.match(exchange.requestMethod, path)?.let { route to it } }
        val route = matched.filter { it.first.literals == matched.firstOrNull()?.first?.literals }
            .let { best -> best.firstOrNull { it.first.takesBody == body.isNotEmpty() } ?: best.firstOrNull() }
            ?: return reply(exchange, 404, "text/plain", "no route".toByteArray())
        val (found, pathValues) = route
        val query = queryOf(exchange.requestURI.rawQuery)
        val response = try {
            val args = mutableMapOf<KParameter, Any?>(found.function.instanceParameter!! to found.target)
            for (parameter in found.function.parameters.filter { it.kind == KParameter.Kind.VALUE }) {
                val value: Any? = parameter.findAnnotation<Path>()?.let { convert(pathValues.getValue(it.value), parameter.type) }
                    ?: parameter.findAnnotation<Query>()?.let { q -> query[q.value]?.let { convert(it, parameter.type) } }
                    ?: parameter.findAnnotation<Body>()?.let { if (body.isEmpty()) null else decodeBody(body, parameter.type) }
                // Reflection cannot call an interface function with its defaults, so every argument is passed.
                require(value != null || parameter.type.isMarkedNullable) { "missing ${parameter.name}" }
                args[parameter] = value
            }
            CallContext.token.set(token)
            runBlocking { found.function.callSuspendBy(args) } as Response<*>
        } catch (e: Exception) {
            val cause = (e as? java.lang.reflect.InvocationTargetException)?.targetException ?: e
            val code = if (cause is IllegalArgumentException) 400 else 500
            return reply(exchange, code, "text/plain", (cause.message ?: cause.toString()).toByteArray())
        }
        if (!response.isSuccessful) {
            return reply(exchange, response.code(), "text/plain", response.errorBody()?.bytes() ?: ByteArray(0))
        }
        val type = found.function.returnType.arguments.first().type!!
        when (val value = response.body()) {
            null, is Unit -> reply(exchange, response.code(), "text/plain", ByteArray(0))
            is ByteArray -> reply(exchange, response.code(), "application/octet-stream", value)
            is String -> reply(exchange, response.code(), "text/plain", value.toByteArray())
            else -> reply(exchange, response.code(), "application/json",
                json.encodeToString(json.serializersModule.serializer(type), value).toByteArray())
        }
    }

    private fun queryOf(raw: String?): Map<String, String> =
        raw.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
            val (name, value) = (it.split("=", limit = 2) + "").take(2)
            URLDecoder.decode(name, Charsets.UTF_8) to URLDecoder.decode(value, Charsets.UTF_8)
        }

    /** Path and query text: strings and URIs as they are, anything else as its JSON value or JSON string. */
    private fun convert(text: String, type: KType): Any? {
        if (type.jvmErasure == String::class) return text
        if (type.jvmErasure == URI::class) return URI(text)
        val serializer = json.serializersModule.serializer(type)
        return runCatching { json.decodeFromString(serializer, text) }
            .getOrElse { json.decodeFromJsonElement(serializer, JsonPrimitive(text)) }
    }

    private fun decodeBody(body: ByteArray, type: KType): Any? = when (type.jvmErasure) {
        ByteArray::class -> body
        String::class -> String(body)
        else -> json.decodeFromString(json.serializersModule.serializer(type), String(body))
    }

    private fun reply(exchange: HttpExchange, code: Int, contentType: String, bytes: ByteArray) {
        exchange.responseHeaders.set("Content-Type", contentType)
        exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    companion object {
        /** Runs the stand-in with every service: `StubServer [port] [files folder]`. */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.getOrNull(0)?.toInt() ?: 8080
            val files = File(args.getOrNull(1) ?: ".")
            val monitor = MonitorState(files)
            val server = StubServer(listOf(RoutingStub(files), MonitorStub(monitor), StudioStub(files)), port).start()
            println("LSS stand-in on ${server.baseUrl}")
        }
    }
}

/** What a stand-in learns of the call it serves: the caller's bearer token. */
object CallContext {
    val token = ThreadLocal<String>()
}

fun <T> ok(body: T): Response<T> = Response.success(body)

/** The same reply with no body: what a call that answers nothing on success gives. */
fun Response<*>.withoutBody(): Response<Unit> = if (isSuccessful) ok(Unit) else Response.error(code(), errorBody()!!)

fun <T> notFound(what: Any? = null): Response<T> = Response.error(404, "not found: ${what ?: ""}".toResponseBody())

fun <T> badRequest(why: String): Response<T> = Response.error(400, why.toResponseBody())

fun <T> conflict(key: String): Response<T> = Response.error(409, "already held: $key".toResponseBody())

/** The trace of the caller's call to [service]'s [operation], under [processCode]. */
fun tracedata(service: Service, operation: String, processCode: UUID = UUID.randomUUID()) = Tracedata(
    processCode, UUID.randomUUID(), CallContext.token.get(), "stand-in", service, operation, "stand-in", "local", OffsetDateTime.now(),
)
