/*
 * Saves and reads single Boolean, String and Long values, each in its own private preferences file
 * named after its key, so a value must be read with the same key it was written with.
 */
package unnamed

import android.content.Context

/**
 * 数据储存
 */
object PrefsStore {


    // 定义一个boolean数据存储功能 参数分别为 存储的地方 key String值 value boolean 储存
    fun saveBoolean(context: Context,key:String?,value: Boolean){
        // The key names both the file and the entry; apply writes to disk in the background
        // without blocking.
        val sp = context.getSharedPreferences(key,Context.MODE_PRIVATE)
        // 储存
        val editor = sp.edit()
        // 表示key 存储的地方，value要储存的值
        editor.putBoolean(key,value)
        editor.apply()
    }


    fun saveString(context: Context,key:String?,value:String?){
        val sp = context.getSharedPreferences(key,Context.MODE_PRIVATE)
        // 储存
        val editor = sp.edit()
        // 表示key 存储的地方，value要储存的值
        editor.putString(key,value)
        editor.apply()
    }

    fun saveLong(context: Context,key:String?,value:Long){
        val sp = context.getSharedPreferences(key,Context.MODE_PRIVATE)
        // 储存
        val editor = sp.edit()
        // 表示key 存储的地方，value要储存的值
        editor.putLong(key,value)
        editor.apply()
    }


     fun getString(context: Context,key:String?):String?{
        val sp = context.getSharedPreferences(key,Context.MODE_PRIVATE)
        // Returns an empty string rather than null when nothing has been stored.
        return sp.getString(key,"")
    }


    fun getLong(context: Context,key:String?):Long{
        val sp = context.getSharedPreferences(key,Context.MODE_PRIVATE)
        return sp.getLong(key,0)
    }

}
