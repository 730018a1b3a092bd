package com.welbelio.lss.monitor.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Suppress("unused")
/**
 * The types of columns for the filesystem
 */
@Serializable
enum class FilesystemColumnType(val value: String) {
    /**
     * Folder name
     */
    @SerialName(value = "NAME") NAME("NAME"),

    /**
     * Owner's company key
     */
    @SerialName(value = "OWNER_COMPANY_KEY") OWNER_COMPANY_KEY("OWNER_COMPANY_KEY"),

    /**
     * Owner's username
     */
    @SerialName(value = "OWNER_USERNAME") OWNER_USERNAME("OWNER_USERNAME"),

    /**
     * Folder's creation date
     */
    @SerialName(value = "CREATION_DATE") CREATION_DATE("CREATION_DATE"),

    /**
     * Folder's expiration date
     */
    @SerialName(value = "EXPIRATION_DATE") EXPIRATION_DATE("EXPIRATION_DATE"),

    /**
     * Folder's subfolders count
     */
    @SerialName(value = "FOLDERS_COUNT") FOLDERS_COUNT("FOLDERS_COUNT"),

    /**
     * Folder's files count
     */
    @SerialName(value = "FILES_COUNT") FILES_COUNT("FILES_COUNT");

    /**
     * encode and decode both rely on this returning the wire value rather than the constant's
     * name.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Converts the [data] corresponding to [FilesystemColumnType] into a String.
         */
        fun encode(data: Any?): String? = if (data is FilesystemColumnType) "$data" else null
        
        /**
         * Converts a string, number, etc into a [FilesystemColumnType].
         */
        fun decode(data: Any?): FilesystemColumnType? = data?.let {
            // Lowercased once here so each comparison in the search does not repeat it.
            val normalizedData = "$it".lowercase()
            // Matches an enum instance directly or any value whose text equals a wire name in any
            // letter case, so "files_count" gives FILES_COUNT; numbers never match, and unknown
            // input gives null.
            FilesystemColumnType.values().firstOrNull { value -> it === value || normalizedData == "$value".lowercase() }
        }
    }
}
