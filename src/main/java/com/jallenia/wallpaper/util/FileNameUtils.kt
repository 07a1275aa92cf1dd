/*
 * Builds base file names from URLs.
 */
package com.jallenia.wallpaper.util

/**
 * 文件名工具。
 */
object FileNameUtils {

    /** 地址最后一段去掉扩展名与参数，如 "http://h/media/p1.png?x=1" 得 "p1"。 */
    fun getBaseName(url: String): String {
        val name = url.substringBefore('?').substringAfterLast('/')
        // An empty result, e.g. a URL ending in "/", falls back to the current time in
        // milliseconds.
        return name.substringBeforeLast('.').ifEmpty { System.currentTimeMillis().toString() }
    }
}
