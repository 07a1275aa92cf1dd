/*
 * Wraps one shared Gson instance for JSON conversion and names JsonUtil and KeyValueStore
 * (KvStore) as aliases.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Gson 的单例封装。JsonUtil comes here.
 */
object GsonUtil {
    val gson = Gson()

    fun toJson(any: Any?): String = gson.toJson(any)

    fun <T> fromJson(json: String?, type: Type): T = gson.fromJson(json, type)

    fun <T> fromJson(json: String?, clazz: Class<T>): T = gson.fromJson(json, clazz)

    /**
     * For String this gives the type ArrayList<String>, for reading a JSON array with fromJson.
     */
    fun getArrayType(clazz: Class<*>): Type = TypeToken.getParameterized(ArrayList::class.java, clazz).type
}

typealias JsonUtil = GsonUtil

typealias KeyValueStore = KvStore
