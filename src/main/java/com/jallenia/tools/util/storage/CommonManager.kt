package com.jallenia.tools.util.storage

import com.google.gson.Gson

/**
 * Shared storage helpers: the one Gson the stored records are written and read with.
 */
object CommonManager {
    @JvmField
    val GSON: Gson = Gson()
}
