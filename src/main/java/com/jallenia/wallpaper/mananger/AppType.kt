/*
 * One entry of the per-app notification list that AppReceiverManagerCache saves as JSON.
 */
package com.jallenia.wallpaper.mananger

data class AppType(var appName:String,var packageName:String,val isEnableNotification:Boolean)
