/*
 * Pairs a class id string with a title, compared by both.
 */
package com.jallenia.wallpaper.model

data class BaseWallpaperListModel (val classId:String,val title:String)
