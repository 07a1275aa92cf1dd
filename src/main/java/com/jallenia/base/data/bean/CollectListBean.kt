/*
 * Wraps the server's "list" array of favourites as a mutable list.
 */
package com.jallenia.base.data.bean

import com.google.gson.annotations.SerializedName

data class CollectListBean(
    @SerializedName("list") val list: MutableList<CollectBean>
)
