/*
 * Checks three list screens built straight from intents against the test server:
 * GuessLikeActivity's picks and its next page with ad rows, TextWallpaperActivity in copywriting
 * mode (type 1) and in text-wallpaper mode (type 2), and BaseToolbarViewPagerActivity opened with
 * no extras. Each list is polled until the server's reply fills it and is then checked by count or
 * by content.
 */
package com.jallenia.wallpaper.wallpapers

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cstscomponent.all.R
import com.jallenia.wallpaper.adapter.DesktopAdWallAdapter
import com.jallenia.wallpaper.ui.activity.BaseToolbarViewPagerActivity
import com.jallenia.wallpaper.ui.activity.GuessLikeActivity
import com.jallenia.wallpaper.ui.activity.TextWallpaperActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Guess-like (J11) lists the server's picks; the copywriting is listed and copied; the text wallpapers are listed. */
@RunWith(RobolectricTestRunner::class)
class GuessAndTextTest : WallpaperTestHost() {

    @Test
    fun guessLikeListsPicksAndCopywritingIsCopied() {
        val guess = Robolectric.buildActivity(GuessLikeActivity::class.java).setup().get()
        val picks = { guess.findViewById<RecyclerView>(R.id.recycler_view)?.adapter as DesktopAdWallAdapter? }
        idleUntil("picks") { picks()?.getData()?.isNotEmpty() == true }
        // The first page holds exactly 21 entries in the adapter's data list.
        assertEquals(21, picks()!!.getData().size)
        // The next page, pulled up, keeps an ad after every four pictures. The layout takes a pull-up
        // only once the header has closed after the first page.
        val refresh = guess.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        idleUntil("first refresh to end") { refresh.state == RefreshState.None }
        // autoLoadMore returns false when the layout turns the pull-up down, so this assertion
        // catches a header that is still open.
        assertTrue(refresh.autoLoadMore())
        idleUntil("next picks") { picks()!!.getData().size > 21 }
        // Positions whose view type is 1 are taken as ads.
        val ads = (0 until picks()!!.itemCount).filter { picks()!!.getItemViewType(it) == 1 }
        // Every gap between consecutive ads must be 5: four pictures and the ad itself. Ads at 4,
        // 9 and 14 give gaps [5, 5], and distinct() makes that [5]. With fewer than two ads there
        // are no gaps, and the check fails.
        assertEquals(listOf(5), ads.zipWithNext { a, b -> b - a }.distinct())

        val text = Robolectric.buildActivity(TextWallpaperActivity::class.java,
            Intent().putExtra("GOTO_INDEX_TYPE", 1).putExtra("GOTO_INDEX_TITLE", "文案")).setup().get()
        val lines = { text.findViewById<RecyclerView>(R.id.recycler_view) }
        idleUntil("copywriting") { lines()?.adapter?.itemCount ?: 0 > 0 }
        val first = items(lines())[0]
        first.findViewById<android.view.View>(R.id.tv_copy).performClick()
        // The first item of the clipboard's primary clip must equal the row's content text.
        val clip = (text.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        assertEquals(first.findViewById<TextView>(R.id.tv_content).text.toString(), clip.toString())

        // the text wallpapers page lists the server's class 29
        val pictures = Robolectric.buildActivity(TextWallpaperActivity::class.java,
            Intent().putExtra("GOTO_INDEX_TYPE", 2).putExtra("GOTO_INDEX_TITLE", "文字壁纸")).setup().get()
        val grid = { pictures.findViewById<RecyclerView>(R.id.recycler_view) }
        idleUntil("text wallpapers") { grid()?.adapter?.itemCount ?: 0 > 0 }
        // Class 29 yields exactly two items.
        assertEquals(2, grid()!!.adapter!!.itemCount)

        // The tabbed wallpaper page opens with no pages given.
        val tabbed = Robolectric.buildActivity(BaseToolbarViewPagerActivity::class.java).setup().get()
        // With no extras given, the pager's adapter exists but holds no pages.
        assertEquals(0, tabbed.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager).adapter!!.itemCount)
    }
}
