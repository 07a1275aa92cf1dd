package com.jallenia.wallpaper.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.mananger.AppReceiverManagerCache
import unnamed.BaseRepository

/**
 * Edge light settings: on/off, the chosen style (index into sHorseRaceDrawableConfigList, -1 none)
 * and the message / call / charge switches, all kept in AppReceiverManagerCache.
 */
class HorseRaceLampViewModel : BaseViewModel<BaseRepository<*>>() {
    private val messageHint = MutableLiveData(false)
    private val phoneHint = MutableLiveData(false)
    private val chargeHint = MutableLiveData(false)
    private val selectedIndex = MutableLiveData(-1)
    private val openState = MutableLiveData(false)

    fun messageHintLiveData() = messageHint
    fun phoneHintLiveData() = phoneHint
    fun chargeHintLiveData() = chargeHint
    fun selectedIndexLiveData() = selectedIndex
    fun openStateLiveData() = openState

    /** Reads every setting back from the cache. */
    fun loadData() {
        messageHint.value = AppReceiverManagerCache.isOpenRaceMessageHint()
        phoneHint.value = AppReceiverManagerCache.isOpenRacePhoneHint()
        chargeHint.value = AppReceiverManagerCache.isOpenRaceChargeHint()
        selectedIndex.value = AppReceiverManagerCache.getSaveRaceSetType()
        openState.value = AppReceiverManagerCache.isOpenRace()
    }

    /** Stores one switch at once and hands the stored value back. */
    fun saveHint(key: String, value: Boolean, onSaved: (Boolean) -> Unit) {
        saveSetting(key, value)
        onSaved(value)
    }

    fun saveSetting(key: String, value: Boolean) {
        AppReceiverManagerCache.saveBoolean(key, value)
    }

    fun saveSelectedIndex(index: Int) {
        AppReceiverManagerCache.saveSetRaceType(index)
        selectedIndex.value = index
    }

    fun setOpenState(open: Boolean) {
        AppReceiverManagerCache.saveIsOpenRace(open)
        openState.value = open
    }
}
