/*
 * Wraps one remote config value as a nullable string plus its Firebase source code, with getters
 * that parse it into other types.
 */
package com.meltato.android.sdk.model.dto

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

data class SdkRemoteConfigDto(
    var value: String? = "",
    var source: Int = 0
) {

    /**
     * A null config value gives value = null and source 0.
     */
    constructor(configValue: FirebaseRemoteConfigValue?) : this(
        value = configValue?.asString(),
        source = configValue?.source ?: 0
    )

    constructor(value: Any? = "", source: Int = 0) : this(
        value = value.toString(),
        source = source
    )

    fun getBoolean(): Boolean? {
        return try {
            // toBoolean is true only for "true" in any letter case, so "yes" gives false and a
            // null value gives null.
            value?.toBoolean()
        } catch (e: Exception) {
            null
        }
    }

    fun getDouble(): Double? {
        return try {
            // Both a null value and unparseable text yield 0.0, while "1.5" gives 1.5.
            value?.toDoubleOrNull() ?: 0.0
        } catch (e: Exception) {
            null
        }
    }

    fun getLong(): Long? {
        return try {
            // "12" gives 12, while "1.5" or a null value gives 0.
            value?.toLongOrNull() ?: 0L
        } catch (e: Exception) {
            null
        }
    }

    fun getString(): String? {
        return try {
            return value
        } catch (e: Exception) {
            null
        }
    }

}
