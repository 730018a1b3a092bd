/*
 * Names the two folder kinds, ROOT and FOLDER, using one string as both JSON name and toString
 * result, with lenient helpers converting other values to and from it.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FolderType(
    val value: String
) {
    @SerialName("ROOT")
    ROOT("ROOT"),

    @SerialName("FOLDER")
    FOLDER("FOLDER");

    override fun toString(): String = value

    companion object {
        /**
         * Any input that is not a FolderType, null included, gives null.
         */
        fun encode(data: Any?): String? {
            return if (data is FolderType) "$data" else null
        }

        fun decode(data: Any?): FolderType? {
            if (data == null) return null
            val normalizedData = "$data".lowercase()
            for (value in FolderType.values()) {
                // Matches the instance itself or any value whose string form equals a name
                // ignoring case, so "folder" decodes to FOLDER.
                if (data == value || normalizedData == "$value".lowercase()) {
                    return value
                }
            }
            return null
        }
    }
}
