package com.jallenia.tools.view

/** The tools module's grid spacing is the app's. */
typealias GridDividerItemDecoration = com.jallenia.wallpaper.view.weight.GridDividerItemDecoration
