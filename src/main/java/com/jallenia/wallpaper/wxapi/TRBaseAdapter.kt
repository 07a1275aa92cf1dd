package com.jallenia.wallpaper.wxapi

import androidx.recyclerview.widget.RecyclerView
import unnamed.LetterPositionBean

/**
 * Adapter of a letter-indexed list: finds the first row of a letter for the side bar and tells
 * TRTitleDecoration where a letter group starts.
 */
abstract class TRBaseAdapter<T, VH : RecyclerView.ViewHolder>(dataList: List<LetterPositionBean<T>>) :
    RecyclerView.Adapter<VH>() {

    protected val mData: List<LetterPositionBean<T>> = dataList

    override fun getItemCount(): Int = mData.size

    fun getLetter(position: Int): String = mData[position].getLetter()

    /** The first row with this letter, or -1. */
    fun getPositionForLetter(letter: String): Int = mData.indexOfFirst { it.getLetter() == letter }
}
