package com.jallenia.base.data.bean

import unnamed.j0N

data class CollectListBean(
    @j0N("list") val list: MutableList<CollectBean>
)
