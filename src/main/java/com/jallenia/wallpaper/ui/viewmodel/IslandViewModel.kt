/*
 * Holds the island type and its on/off switch as LiveData. Each setter writes the change through
 * to AppReceiverManagerCache before it updates the observed value.
 */
package com.jallenia.wallpaper.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.mananger.AppReceiverManagerCache
import unnamed.BaseRepository

class IslandViewModel : BaseViewModel<BaseRepository<*>>() {
    // 灵动岛类型
    private val islandType: MutableLiveData<Int> = MutableLiveData(-1)

    // 是否打开灵动岛
    private val islandOpen: MutableLiveData<Boolean> = MutableLiveData(false)

    fun getIslandType() = islandType
    fun getIslandOpen() = islandOpen

    fun setIslandType(type: Int) {
        AppReceiverManagerCache.saveSetIslandType(type)
        islandType.value = type
    }

    fun setIslandOpen(isOpen: Boolean) {
        AppReceiverManagerCache.saveIsOpenIsland(isOpen)
        islandOpen.value = isOpen
    }

    /**
     * Reloads both values from AppReceiverManagerCache. Until this runs, observers see the
     * defaults -1 and false.
     */
    fun restoreSettings() {
        islandType.value = AppReceiverManagerCache.getSaveIslandSetType()
        islandOpen.value = AppReceiverManagerCache.isOpenIsland()
    }
}
