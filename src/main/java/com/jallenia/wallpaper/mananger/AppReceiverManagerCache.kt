/*
 * Persists island and race display settings and a per-app notification list in KvStore through
 * static companion functions. Each getter reads one key with a fixed default and casts the result,
 * so every key must keep one stored type or the cast throws ClassCastException. Enabling island or
 * race also sets a separate first flag.
 */
package com.jallenia.wallpaper.mananger

import com.google.gson.reflect.TypeToken
import unnamed.GsonUtil
import unnamed.KvStore

class AppReceiverManagerCache {
    companion object{

        /**
         * Returns -1 until saveSetIslandType has stored a type.
         */
        fun getSaveIslandSetType() = KvStore.get(keySaveIslandType,-1) as Int

        /**
         * No method here writes false to this key except saveBoolean.
         */
        fun saveEnableChangeNotification() {
            KvStore.put(keyIsChangeNotificationSave,true)
        }

        fun isEnableChangeNotification() = KvStore.get(keyIsChangeNotificationSave,false) as Boolean

        /**
         * Replaces the whole stored list with one JSON string.
         */
        fun saveEnableNotificationData(enableData :ArrayList<AppType>){
            val json = GsonUtil.toJson(enableData)
            KvStore.put(keyAppMessageShowIsland,json)
        }

        /**
         * An empty stored string means nothing was saved, and null is returned instead of an empty
         * list.
         */
        fun getEnableNotificationData():ArrayList<AppType>?{
            val  json = KvStore.get(keyAppMessageShowIsland,"") as String
            if(json.isNotEmpty()){
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // AppType items instead of generic maps.
                return GsonUtil.fromJson(json,object : TypeToken<ArrayList<AppType>>() {}.type)
            }
            return null
        }



        /**
         * The second write records that a choice was made: after saveIsOpenIsland(false),
         * isOpenIsland is false but isOpenIslandFirst is true.
         */
        fun saveIsOpenIsland(isOpen : Boolean) {
            KvStore.put(keyIsOpenIsland,isOpen)
            KvStore.put(keyIsOpenIslandFirst,true)
        }

        fun isOpenIsland() = KvStore.get(keyIsOpenIsland,false) as Boolean
        fun  isOpenIslandFirst() = KvStore.get(keyIsOpenIslandFirst,false) as Boolean


        //是否开启信息提示 默认开启
        fun saveIsOpenIslandMessageHint(value:Boolean){
            KvStore.put(keyIsOpenIslandMessageHint,value)
        }


        fun isOpenIslandMessageHint(): Boolean {
            return KvStore.get(keyIsOpenIslandMessageHint,true) as Boolean
        }

        //是否开启充电提示 默认开启
        fun isOpenIslandChargeHint():Boolean {
            // No setter for this key appears here; it can only be written through saveBoolean.
            return KvStore.get(keyIsOpenIslandChargeHint,true) as Boolean
        }


        //是否开启蓝牙提示 默认开启
        fun isOpenIslandBlueHint():Boolean {
            return KvStore.get(keyIsOpenIslandBlueHint,true) as Boolean
        }

        //水平偏移 从左往右
        fun saveIslandLeftRight(value:Float) {
            KvStore.put(keyIsOpenIslandLeftRight,value)
        }

        /**
         * Defaults of 0f offset and 1f scale leave an unset island unmoved and unscaled.
         */
        fun getIslandLeftRight() :Float {
            return KvStore.get(keyIsOpenIslandLeftRight,0f) as Float
        }

        //垂直偏移 从上到下
        fun saveIslandTopBottom(value:Float) {
            KvStore.put(keyIsOpenIslandTopBottom,value)
        }

        fun getIslandTopBottom() :Float {
            return KvStore.get(keyIsOpenIslandTopBottom,0f) as Float
        }

        //缩放
        fun saveIslandScale(value:Float) {
            KvStore.put(keyIsOpenIslandScale,value)
        }

        fun getIslandScale() :Float {
            return KvStore.get(keyIsOpenIslandScale,1f) as Float
        }


        //设置岛外观 true ：使用常规岛 false 使用自定义岛
        fun saveIslandIsNormal(value:Boolean){
            KvStore.put(keyIsIslandIsNormal,value)
        }

        fun getIslandIsNormal() = KvStore.get(keyIsIslandIsNormal,true) as Boolean

        //自定义灵动岛内容
        fun saveIslandCustomMsg(msg:String){
            KvStore.put(keyIslandCustomMsg,msg)
        }

        fun getIslandCustomMsg() = KvStore.get(keyIslandCustomMsg,"") as String




        /**
         * Same pattern as saveIsOpenIsland, with its own first flag.
         */
        fun saveIsOpenRace(isOpen : Boolean) {
            KvStore.put(keyIsOpenRace,isOpen)
            KvStore.put(keyIsOpenRaceFirst,true)
        }

        fun isOpenRace() = KvStore.get(keyIsOpenRace,false) as Boolean
        fun  isOpenRaceFirst() = KvStore.get(keyIsOpenRaceFirst,false) as Boolean


        //是否开启信息提示 默认关闭
        fun saveIsOpenRaceMessageHint(value:Boolean){
            KvStore.put(keyIsOpenRaceMessageHint,value)
        }


        /**
         * Race hints default to false, while the matching island hints default to true.
         */
        fun isOpenRaceMessageHint():Boolean {
            return KvStore.get(keyIsOpenRaceMessageHint,false) as Boolean
        }

        //是否开启电话提示 默认关闭
        fun saveIsOpenRacePhoneHint(value: Boolean){
            KvStore.put(keyIsOpenRacePhoneHint,value)
        }


        //是否开启电话提示 默认关闭
        fun isOpenRacePhoneHint():Boolean {
            return KvStore.get(keyIsOpenRacePhoneHint,false) as Boolean
        }



        //是否开启充电提示 默认关闭
        fun isOpenRaceChargeHint():Boolean {
            return KvStore.get(keyIsOpenRaceChargeHint,false) as Boolean
        }

        //是否开启充电提示 默认关闭
        fun saveIsOpenRaceChargeHint(value: Boolean) {
             KvStore.put(keyIsOpenRaceChargeHint,value)
        }


        /**
         * Writes any key directly; the value must match the type its getter casts to.
         */
        fun saveBoolean(key:String, value:Boolean){
            KvStore.put(key,value)
        }


        /**
         * Defaults to false; like the charge and Bluetooth hints, it has no dedicated setter here.
         */
        fun  isOpenIslandCustom() = KvStore.get(keyIsOpenIslandCustomHint,false) as Boolean

        fun saveSetIslandType(type: Int) {
            KvStore.put(keySaveIslandType,type)
        }

        /**
         * Same -1 default as getSaveIslandSetType.
         */
        fun getSaveRaceSetType() = KvStore.get(keySaveRaceType,-1) as Int

        fun saveSetRaceType(type: Int) {
            KvStore.put(keySaveRaceType,type)
        }
    }

}
