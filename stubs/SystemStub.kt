// Stand-in for the LSS cloud: the system calls of routing and monitor, and the text files they hand
// out. Not the real service.
package com.welbelio.lss.stubs

import com.welbelio.lss.universal.models.CheckResult
import com.welbelio.lss.universal.models.VersionResult
import java.io.File
import retrofit2.Response

/** Serves routing's and monitor's SystemApi: a healthy check, the stand-in's version, and the text files in [files]. */
class SystemStub(private val files: File) : com.welbelio.lss.routing.apis.SystemApi, com.welbelio.lss.monitor.apis.SystemApi {
    override suspend fun check(): Response<CheckResult> = ok(CheckResult(health = 1.0))

    override suspend fun version(): Response<VersionResult> = ok(VersionResult(major = 1, minor = 0, build = "stand-in"))

    override suspend fun file(filename: String): Response<String> = textFile(files, filename)
}

/** The text of [filename] directly inside [folder]; anything else gives 404. */
fun textFile(folder: File, filename: String): Response<String> {
    val file = File(folder, filename)
    if (file.parentFile?.canonicalFile != folder.canonicalFile || !file.isFile) return notFound(filename)
    return ok(file.readText())
}
