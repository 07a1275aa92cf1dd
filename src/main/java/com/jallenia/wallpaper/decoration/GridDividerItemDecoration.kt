package com.jallenia.wallpaper.decoration

/** 网格间距：(列数, 列间距 px, 行间距 px)，即 view.weight 中的同名类。 */
typealias GridDividerItemDecoration = com.jallenia.wallpaper.view.weight.GridDividerItemDecoration
