/*
 * Keeps the pages and their ids in two parallel lists kept at the same positions. Stable ids
 * through getItemId and containsItem let FragmentStateAdapter match pages after inserts, and
 * createFragment hands back the stored instance.
 */
package com.jallenia.wallpaper.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 的 Fragment 适配器：页面按 [addFragment] 给出的位置排列，每页有固定的 itemId。
 */
class FragmentAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private val fragments = ArrayList<Fragment>()
    private val itemIds = ArrayList<Long>()

    /**
     * position must be between 0 and the current size, or ArrayList.add throws.
     */
    fun addFragment(fragment: Fragment, position: Int, itemId: Long) {
        fragments.add(position, fragment)
        itemIds.add(position, itemId)
        notifyItemInserted(position)
    }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemId(position: Int): Long = itemIds[position]

    /**
     * FragmentStateAdapter uses this to decide which saved fragments are still present.
     */
    override fun containsItem(itemId: Long): Boolean = itemIds.contains(itemId)
}
