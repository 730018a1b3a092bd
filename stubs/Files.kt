// Stand-in for the LSS cloud: the text files its services hand out. Not the real service.
package com.welbelio.lss.stubs

import java.io.File
import retrofit2.Response

/** The text of [filename] directly inside [folder]; anything else gives 404. */
fun textFile(folder: File, filename: String): Response<String> {
    val file = File(folder, filename)
    if (file.parentFile?.canonicalFile != folder.canonicalFile || !file.isFile) return notFound(filename)
    return ok(file.readText())
}
