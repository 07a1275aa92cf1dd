/*
 * Robolectric shadow that keeps MMKV's calls in a SharedPreferences file named "mmkv" in the test
 * application. Writes commit synchronously and return commit's result. Reads fall back to the
 * caller's default when the key is missing or holds another type. In the companion, initialize
 * returns a path under filesDir without creating it, and defaultMMKV builds an MMKV through its
 * constructor taking a long, so later calls land on these shadow methods.
 */
package com.jallenia.wallpaper.host

import android.content.Context
import android.content.SharedPreferences
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers

/**
 * The host's side of MMKV: its native library is built for Android devices and cannot load on the
 * JVM that runs Robolectric, so the calls the app makes are kept in the application's
 * SharedPreferences ("mmkv"). Registered for every test in robolectric.properties.
 */
@Implements(MMKV::class)
class ShadowMMKV {
    /**
     * Fetched on each call, so each test reads the preferences of that run's application.
     */
    private val prefs: SharedPreferences
        get() = RuntimeEnvironment.getApplication().getSharedPreferences("mmkv", Context.MODE_PRIVATE)

    @Implementation
    fun encode(key: String, value: String?): Boolean = prefs.edit().putString(key, value).commit()

    @Implementation
    fun encode(key: String, value: Int): Boolean = prefs.edit().putInt(key, value).commit()

    @Implementation
    fun encode(key: String, value: Boolean): Boolean = prefs.edit().putBoolean(key, value).commit()

    @Implementation
    fun encode(key: String, value: Long): Boolean = prefs.edit().putLong(key, value).commit()

    @Implementation
    fun encode(key: String, value: Float): Boolean = prefs.edit().putFloat(key, value).commit()

    @Implementation
    fun decodeString(key: String, defaultValue: String?): String? = read { prefs.getString(key, defaultValue) } ?: defaultValue

    @Implementation
    fun decodeInt(key: String, defaultValue: Int): Int = read { prefs.getInt(key, defaultValue) } ?: defaultValue

    @Implementation
    fun decodeBool(key: String, defaultValue: Boolean): Boolean = read { prefs.getBoolean(key, defaultValue) } ?: defaultValue

    @Implementation
    fun decodeLong(key: String, defaultValue: Long): Long = read { prefs.getLong(key, defaultValue) } ?: defaultValue

    @Implementation
    fun decodeFloat(key: String, defaultValue: Float): Float = read { prefs.getFloat(key, defaultValue) } ?: defaultValue

    /**
     * The editor is returned after it has committed, so any further edit on it needs its own
     * commit.
     */
    @Implementation
    fun remove(key: String): SharedPreferences.Editor = prefs.edit().remove(key).also { it.commit() }

    /**
     * A ClassCastException arises when the key holds another type, e.g. decodeInt on a key written
     * by encode(key, "5"). The null that results makes the caller return defaultValue.
     */
    private fun <T> read(get: () -> T): T? = try {
        get()
    } catch (e: ClassCastException) {
        null
    }

    companion object {
        @JvmStatic
        @Implementation
        fun initialize(context: Context): String = context.filesDir.absolutePath + "/mmkv"

        /**
         * The log level is ignored; the path is the same as the one-argument form.
         */
        @JvmStatic
        @Implementation
        fun initialize(context: Context, logLevel: MMKVLogLevel): String = initialize(context)

        @JvmStatic
        @Implementation
        fun defaultMMKV(): MMKV = ReflectionHelpers.callConstructor(
            MMKV::class.java, ReflectionHelpers.ClassParameter.from(Long::class.javaPrimitiveType, 1L)
        )
    }
}
