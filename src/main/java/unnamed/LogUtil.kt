/*
 * Debug and error logging to Logcat; every alias and short name below ends in one of three
 * android.util.Log calls.
 */
package unnamed

import android.util.Log

/**
 * 日志输出，统一标签 "wallpaper"。AppLog, LogUtils and PayLogger come here.
 */
object LogUtil {
    /**
     * Tag for calls without a tag argument; calls that pass a tag use it instead.
     */
    private const val TAG = "wallpaper"

    fun log(msg: String) {
        Log.d(TAG, msg)
    }

    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun logWithTag(tag: String, msg: String) = log(tag, msg)

    fun d(msg: String) = log(msg)

    fun d(tag: String, msg: String) = log(tag, msg)

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}

typealias AppLog = LogUtil

typealias PayLogger = LogUtil

object LogUtils {
    fun i(msg: String) = LogUtil.log(msg)

    fun i(tag: String, msg: String) = LogUtil.log(tag, msg)
}
