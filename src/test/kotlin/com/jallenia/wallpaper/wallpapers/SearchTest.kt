/*
 * Tests SearchActivity end to end. A query submitted through the SearchView fills
 * SearchResultFragment's list from the server, and a tapped result starts VideoBrowseActivity with
 * the videos' cover urls. The search history is then read on a second SearchActivity, cleared
 * there, and read again on a third.
 */
package com.jallenia.wallpaper.wallpapers

import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.cstscomponent.all.R
import com.jallenia.wallpaper.dialog.fragment.SearchResultFragment
import com.jallenia.wallpaper.ui.activity.SearchActivity
import com.jallenia.wallpaper.ui.activity.VideoBrowseActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Search (J10): results from the server open their browser; the history outlives the screen and is cleared. */
@RunWith(RobolectricTestRunner::class)
class SearchTest : WallpaperTestHost() {

    private fun history(search: SearchActivity) =
        search.findViewById<ViewGroup>(R.id.history_container).let { box -> (0 until box.childCount).map { (box.getChildAt(it) as TextView).text.toString() } }

    @Test
    fun searchShowsResultsAndKeepsItsHistoryUntilCleared() {
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        // Passing true submits the query, not just types it.
        search.findViewById<SearchView>(R.id.sv).setQuery("风景", true)
        val results = { search.supportFragmentManager.fragments.filterIsInstance<SearchResultFragment>().firstOrNull()
            ?.view?.findViewById<RecyclerView>(R.id.recycler_view) }
        idleUntil("video results") { results()?.adapter?.itemCount ?: 0 > 0 }
        // The query returns exactly two results.
        assertEquals(2, results()!!.adapter!!.itemCount)
        items(results()!!)[0].performClick()
        val browser = shadowOf(search).nextStartedActivityForResult.intent
        assertEquals(VideoBrowseActivity::class.java.name, browser.component!!.className)
        // The browser's covers are the videos' cover pictures.
        assertEquals(listOf(true, true), browser.getStringArrayExtra("GOTO_VIDEO_IMG_LIST_KEY")!!.map { it.endsWith(".png") })

        // A new SearchActivity shows the query, so the history outlives the screen that made it.
        val again = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        assertEquals(listOf("风景"), history(again))
        again.findViewById<android.view.View>(R.id.iv_clear_history).performClick()
        assertEquals(emptyList<String>(), history(again))
        // A third instance also shows none, so clearing removed the stored history and not only
        // the views.
        assertEquals(emptyList<String>(), history(Robolectric.buildActivity(SearchActivity::class.java).setup().get()))
    }
}
