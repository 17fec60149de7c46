package unnamed

import android.util.Log

/**
 * The app's debug log. Messages go to logcat once logging has been enabled (MyApplication does so at
 * start); a message without a tag uses "P2V". The other names the code reaches it by
 * (AppLogger.INSTANCE, instance, logger, Companion) are all this one object.
 */
object AppLogger {
    private const val DEFAULT_TAG = "P2V"

    @JvmField
    val instance: AppLogger = this

    @JvmField
    val logger: AppLogger = this

    @JvmField
    val Companion: AppLogger = this

    @Volatile
    private var enabled = false

    fun enable() {
        enabled = true
    }

    fun isEnabled(): Boolean = enabled

    fun isDebugEnabled(): Boolean = enabled

    fun d(tag: String?, message: String?) {
        if (enabled) Log.d(tag ?: DEFAULT_TAG, message ?: "null")
    }

    fun d(message: String?) = d(DEFAULT_TAG, message)

    fun debug(tag: String?, message: String?) = d(tag, message)

    fun debug(message: String?) = d(DEFAULT_TAG, message)

    fun log(tag: String?, message: String?) = d(tag, message)

    fun log(message: String?) = d(DEFAULT_TAG, message)

    fun logWithTag(tag: String?, message: String?) = d(tag, message)

    fun ifFlag(tag: String?, message: String?) = d(tag, message)

    fun verbose(tag: String?, message: String?) {
        if (enabled) Log.v(tag ?: DEFAULT_TAG, message ?: "null")
    }

    fun i(tag: String?, message: String?) {
        if (enabled) Log.i(tag ?: DEFAULT_TAG, message ?: "null")
    }

    fun info(tag: String?, message: String?) = i(tag, message)

    fun info(message: String?) = i(DEFAULT_TAG, message)

    fun e(tag: String?, message: String?) {
        if (enabled) Log.e(tag ?: DEFAULT_TAG, message ?: "null")
    }

    fun error(tag: String?, message: String?) = e(tag, message)
}
