/*
 * Wraps the default MMKV instance in string-keyed put and get calls. The runtime type of the value
 * or of the default chooses which MMKV encode or decode call runs.
 */
package unnamed

import com.tencent.mmkv.MMKV

/**
 * MMKV 简单键值存储封装。
 */
object KvStore {
    private val mmkv: MMKV by lazy { MMKV.defaultMMKV() }

    fun delete(key: String) {
        mmkv.remove(key)
    }

    fun put(key: String, value: Any) {
        // A value of any other type, such as Double, is ignored and not stored.
        when (value) {
            is String -> mmkv.encode(key, value)
            is Int -> mmkv.encode(key, value)
            is Boolean -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
            is Float -> mmkv.encode(key, value)
        }
    }

    operator fun get(key: String, defaultValue: Any): Any? {
        // With an Int default the result is an Int; a default of an unlisted type is returned
        // unchanged, and no lookup is made.
        return when (defaultValue) {
            is String -> mmkv.decodeString(key, defaultValue)
            is Int -> mmkv.decodeInt(key, defaultValue)
            is Boolean -> mmkv.decodeBool(key, defaultValue)
            is Long -> mmkv.decodeLong(key, defaultValue)
            is Float -> mmkv.decodeFloat(key, defaultValue)
            else -> defaultValue
        }
    }
}
