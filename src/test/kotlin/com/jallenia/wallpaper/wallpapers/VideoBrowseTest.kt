package com.jallenia.wallpaper.wallpapers

import android.app.WallpaperManager
import android.content.ComponentName
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.tabs.TabLayout
import com.jallenia.wallpaper.ui.activity.MyTypeActivity
import com.jallenia.wallpaper.ui.fragment.MyHistoryFragment
import androidx.recyclerview.widget.RecyclerView
import com.cstscomponent.all.R
import com.jallenia.wallpaper.service.WallpaperService
import com.jallenia.wallpaper.ui.activity.VideoBrowseActivity
import com.jallenia.wallpaper.ui.fragment.DesktopWallpaperFragment
import com.jallenia.wallpaper.util.AriaDownloadManagement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppDatabase
import unnamed.KvStore
import java.io.File

/**
 * The home tab's wallpaper browser (J3) opens a video (J7): live wallpaper with sound, download,
 * favourite, history; "my wallpapers" (J16) then lists it.
 */
@RunWith(RobolectricTestRunner::class)
class VideoBrowseTest : WallpaperTestHost() {

    @Test
    fun videoFromTheDesktopBrowserBecomesTheLiveWallpaperAndIsDownloaded() {
        login("13900000021")
        val desktop = DesktopWallpaperFragment()
        val home = host(desktop)
        val grid = desktop.requireView().findViewById<RecyclerView>(R.id.rv_wallpaper)
        idleUntil("videos of the first class") { grid.adapter?.itemCount ?: 0 > 0 }
        items(grid)[0].performClick()
        val started = shadowOf(home).nextStartedActivityForResult.intent
        val browser = Robolectric.buildActivity(VideoBrowseActivity::class.java, started).setup().get()
        val dao = AppDatabase.instance.database
        idleUntil("history row") { io { dao.historyLogDao().getByType(1) }.isNotEmpty() }
        val url = started.getStringArrayExtra("GOTO_VIDEO_LIST_KEY")!![0]
        assertEquals(url, io { dao.historyLogDao().getByType(1) }.single().url)

        browser.findViewById<android.view.View>(R.id.but_video_browse_wallpaper).performClick()
        idleUntil("sound choice") { browser.supportFragmentManager.findFragmentByTag("voice")?.view != null }
        (browser.supportFragmentManager.findFragmentByTag("voice") as DialogFragment).requireView()
            .findViewById<android.view.View>(R.id.tv_voice).performClick()
        idleUntil("live wallpaper chooser") { shadowOf(browser).peekNextStartedActivityForResult() != null }
        val chooser = shadowOf(browser).nextStartedActivityForResult
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.intent.action)
        assertEquals(ComponentName(browser, WallpaperService::class.java),
            chooser.intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
        assertTrue(File(AriaDownloadManagement.instance.DOWNLOAD_SELECT_DYNAMIC_DIR_PATH, "video.mp4").length() > 0)
        assertEquals(true, KvStore["VOICE_WALLPAPER_KEY", false])

        browser.findViewById<android.view.View>(R.id.but_video_browse_download).performClick()
        idleUntil("download row") { io { dao.downloadLogDao().getByType(1) }.isNotEmpty() }
        val saved = File(AriaDownloadManagement.instance.DOWNLOAD_ONE_DIR_PATH, url.substringAfterLast('/'))
        assertTrue(saved.length() > 0)
        val heart = browser.findViewById<TextView>(R.id.but_video_browse_collect)
        heart.performClick()
        idleUntil("favourited") { server.log().any { it.startsWith("iconBar/wallpaperCollect") } }

        // J16: a new "my wallpapers" screen lists the video under history, favourites and downloads.
        for (tab in 0..2) assertEquals(listOf(url), myVideos(tab))
    }

    /** Opens "my wallpapers" on [tab] (history, favourites, downloads), video page; the urls listed. */
    private fun myVideos(tab: Int): List<String> {
        val mine = Robolectric.buildActivity(MyTypeActivity::class.java).setup().get()
        mine.findViewById<TabLayout>(R.id.tab_layout).getTabAt(tab)!!.select()
        idleUntil("tab $tab") { mine.supportFragmentManager.fragments.any { it is MyHistoryFragment && it.arguments?.getInt("GOTO_MY_TYPE_KEY") == tab && it.view != null } }
        val page = mine.supportFragmentManager.fragments.first { it is MyHistoryFragment && it.arguments?.getInt("GOTO_MY_TYPE_KEY") == tab }
        page.requireView().findViewById<android.view.View>(R.id.tv_type_video).performClick()
        val list = { page.childFragmentManager.fragments.firstOrNull { it.arguments?.getInt("WALLPAPER_TYPE") == 1 }
            ?.view?.findViewById<RecyclerView>(R.id.recycler_view) }
        idleUntil("videos of tab $tab") { list()?.adapter?.itemCount ?: 0 > 0 }
        items(list()!!)[0].performClick()
        return shadowOf(mine).nextStartedActivityForResult.intent.getStringArrayExtra("GOTO_VIDEO_LIST_KEY")!!.toList()
    }
}
