/*
 * Exercises the classify tab, the category grids of ClassifyWallPaperActivity, the wallpaper and
 * avatar previews and the group pages, with the helpers that are used unqualified here (host,
 * idleUntil, items, login, server). grid() is the common entry: it opens the grid for a
 * Classify_Type value and waits for items. Each test then taps an item, rebuilds the started
 * activity from the recorded intent, and checks the outcome through AppDatabase's history and
 * download rows, files in AriaDownloadManagement's single-download directory, the WallpaperManager
 * shadow or the server's request log. The favourite tests log in first, each with its own number,
 * and read their favourites back through ApiHelper.
 */
package com.jallenia.wallpaper.wallpapers

import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.jallenia.wallpaper.adapter.DesktopAdWallAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cstscomponent.all.R
import com.google.android.material.tabs.TabLayout
import com.jallenia.wallpaper.ui.activity.ClassifyActivity
import com.jallenia.wallpaper.ui.activity.ClassifyWallPaperActivity
import com.jallenia.wallpaper.ui.activity.MineContainerActivity
import com.jallenia.wallpaper.ui.activity.GroupImagePreviewActivity
import com.jallenia.wallpaper.ui.fragment.BaseWallpaperClassifyFragment
import com.jallenia.wallpaper.ui.fragment.ClassifyFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.app.WallpaperManager
import android.content.Intent
import com.jallenia.wallpaper.model.PreviewImageModel
import com.jallenia.wallpaper.ui.activity.ImageViewPreviewActivity
import com.jallenia.wallpaper.util.FileNameUtils
import org.robolectric.shadows.ShadowDialog
import com.jallenia.wallpaper.ui.activity.HeadImageBrowseActivity
import com.jallenia.wallpaper.util.AriaDownloadManagement
import unnamed.AppDatabase
import java.io.File

/** The classify tab (J4), the category grids (J5) and a group's pictures (J9). */
@RunWith(RobolectricTestRunner::class)
class ClassifyTest : WallpaperTestHost() {

    /** Opens the category grid of [type] (0 categories … 4 emoji packs) once it lists items. */
    private fun grid(type: Int): Pair<ClassifyWallPaperActivity, RecyclerView> {
        // Classify_Type selects what the grid lists; the tests here use 0, 2, 3 and 4.
        val activity = Robolectric.buildActivity(ClassifyWallPaperActivity::class.java, Intent().putExtra("Classify_Type", type)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.classify_list)
        // The first page arrives from the server after setup, so the grid is polled rather than
        // asserted at once.
        idleUntil("grid $type") { list.adapter!!.itemCount > 0 }
        return activity to list
    }

    @Test
    fun classifyTabListsTheServersCategoriesAndTheirWallpapers() {
        val classify = ClassifyFragment()
        host(classify)
        // The category page is a child fragment of ClassifyFragment, so it is looked up in the
        // childFragmentManager.
        val page = classify.childFragmentManager
        // A lambda re-evaluated on each poll, because right after hosting the child fragment or
        // its view may not exist yet.
        val staticTab = { page.fragments.filterIsInstance<BaseWallpaperClassifyFragment>().firstOrNull()?.view }
        // This reads as (tabCount ?: 0) > 0, because the elvis operator binds tighter than the
        // comparison; a missing view counts as zero tabs.
        idleUntil("categories") { staticTab()?.findViewById<TabLayout>(R.id.tab_layout)?.tabCount ?: 0 > 0 }
        val classes = staticTab()!!
        val tabs = classes.findViewById<TabLayout>(R.id.tab_layout)
        // Only the first eight tabs are compared, in order; any further tabs would still pass.
        assertEquals(listOf("热门", "动漫", "风景", "宠物", "可爱", "植物", "文字", "明星"), (0 until 8).map { tabs.getTabAt(it)!!.text })
        val grid = { classes.findViewById<RecyclerView>(R.id.recycler_view)?.adapter as DesktopAdWallAdapter? }
        idleUntil("wallpapers of 热门") { grid()?.getData()?.isNotEmpty() == true }
        // Counts the adapter's data list, not its itemCount.
        assertEquals(21, grid()!!.getData().size)

        // ClassifyActivity: a category picture opens the search for that category.
        val classes2 = Robolectric.buildActivity(ClassifyActivity::class.java).setup().get()
        val pictures = { classes2.findViewById<RecyclerView>(R.id.recycler_view) }
        idleUntil("local categories") { pictures()?.adapter?.itemCount ?: 0 > 0 }
        // Index 1 is the second picture, whose category the started search must carry as its
        // query.
        items(pictures())[1].performClick()
        // peek leaves the intent in the queue, so the next line can still take it out.
        idleUntil("search opened") { shadowOf(classes2).peekNextStartedActivity() != null }
        assertEquals("风景", shadowOf(classes2).nextStartedActivity.getStringExtra("query"))
    }

    @Test
    fun categoryGridLoadsTheNextPageOnLoadMore() {
        val (activity, list) = grid(4)
        val firstPage = list.adapter!!.itemCount
        // A lambda, so each poll recounts the server log's iconBar/emoteList requests.
        val requests = { server.log().count { it.startsWith("iconBar/emoteList") } }
        val before = requests()
        // What the refresh layout calls when the list is pulled up at its end.
        activity.onLoadMore(activity.findViewById<SmartRefreshLayout>(R.id.refresh_layout))
        // Waiting for the count to rise shows the next-page request went out before the item count
        // is compared.
        idleUntil("next page asked") { requests() > before }
        // The class's one page holds all its packs: the next page adds none (page 1 again would double them).
        assertEquals(firstPage, list.adapter!!.itemCount)
    }

    @Test
    fun wallpaperPreviewSetsHomeAndLockScreenAndDownloads() {
        val (categories, list) = grid(0)
        items(list)[1].performClick()
        // Takes the intent the grid started for a result; it is rebuilt below as the preview.
        val started = shadowOf(categories).nextStartedActivityForResult.intent
        val preview = Robolectric.buildActivity(ImageViewPreviewActivity::class.java, started).setup().get()
        // The list extra carries the page's pictures; index 1 is the picture that was tapped.
        val picture = started.getParcelableArrayListExtra<PreviewImageModel>("list")!![1]
        // The counter is one-based: the second picture of a page of n items reads 2/n.
        assertEquals("2/${list.adapter!!.itemCount}", preview.findViewById<TextView>(R.id.download_text_view).text)
        val dao = AppDatabase.instance.database
        // History rows of type 2 are matched on idType, which holds the picture's id as a string.
        idleUntil("history row") { io { dao.historyLogDao().getByType(2) }.any { it.idType == picture.id.toString() } }
        // Swiping on shows the next picture's number and records it too.
        preview.findViewById<ViewPager>(R.id.vp2).currentItem = 2
        assertEquals("3/${list.adapter!!.itemCount}", preview.findViewById<TextView>(R.id.download_text_view).text)
        val next = started.getParcelableArrayListExtra<PreviewImageModel>("list")!![2]
        idleUntil("history of the next") { io { dao.historyLogDao().getByType(2) }.any { it.idType == next.id.toString() } }
        // Back on index 1, so the wallpaper and download steps below act on the picture first
        // tapped.
        preview.findViewById<ViewPager>(R.id.vp2).currentItem = 1

        preview.findViewById<android.view.View>(R.id.settings_layout).performClick()
        // ll_all in the latest dialog is the choice that sets both screens; the shadow then holds
        // a bitmap for FLAG_SYSTEM and one for FLAG_LOCK.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.ll_all).performClick()
        val wallpapers = shadowOf(WallpaperManager.getInstance(preview))
        idleUntil("wallpaper set") { wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM) != null }
        // Checked once the home bitmap is present, with no further waiting.
        assertTrue(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK) != null)

        // A swipe before the download ends leaves its row on the downloaded picture.
        preview.findViewById<android.view.View>(R.id.root_layout).performClick()
        preview.findViewById<ViewPager>(R.id.vp2).currentItem = 2
        idleUntil("download row") { io { dao.downloadLogDao().getByType(2) }.any { it.url == picture.url } }
        // single() shows exactly one type-2 download row, and its idType is the tapped picture's,
        // not the picture swiped to.
        assertEquals(picture.id.toString(), io { dao.downloadLogDao().getByType(2) }.single().idType)
        preview.findViewById<ViewPager>(R.id.vp2).currentItem = 1
        // The saved file takes the url's base name plus .jpg, inside the single-download
        // directory.
        val file = File(AriaDownloadManagement.instance.DOWNLOAD_ONE_DIR_PATH, FileNameUtils.getBaseName(picture.url) + ".jpg")
        assertTrue(file.length() > 0)
        // A second download of the same picture, after its file was deleted, fetches it again.
        file.delete()
        preview.findViewById<android.view.View>(R.id.root_layout).performClick()
        // Two rows with the same url show that a second download was recorded and the first one
        // was not reused.
        idleUntil("second download row") { io { dao.downloadLogDao().getByType(2) }.count { it.url == picture.url } == 2 }
        assertTrue(file.length() > 0)
    }

    @Test
    fun avatarIsBrowsedFavouritedAndDownloaded() {
        login("13900000012")
        val (avatars, list) = grid(3)
        items(list)[0].performClick()
        val started = shadowOf(avatars).nextStartedActivityForResult.intent
        val browser = Robolectric.buildActivity(HeadImageBrowseActivity::class.java, started).setup().get()
        // The id and url arrays run in parallel, so index 0 of each is the tapped avatar.
        val id = started.getStringArrayExtra("GOTO_HEAD_ID_LIST_KEY")!![0]
        val url = started.getStringArrayExtra("GOTO_HEAD_LIST_KEY")!![0]
        val dao = AppDatabase.instance.database
        idleUntil("history row") { io { dao.historyLogDao().getByType(4) }.any { it.idType == id } }
        val heart = browser.findViewById<android.view.View>(R.id.iv_selector)
        heart.performClick()
        idleUntil("favourited") { heart.isSelected }
        // Calls the favourites API directly for page 1, blocking the test thread, and keeps only
        // the ids, which are Ints while the extras hold strings.
        val favourites = { kotlinx.coroutines.runBlocking { unnamed.ApiHelper.api.getAvatarCollectList(hashMapOf("page" to "1")) }.data.list.map { it.id } }
        assertEquals(listOf(id.toInt()), favourites())
        // The next avatar is not a favourite: its heart is off, and a tap favourites it.
        browser.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager).currentItem = 1
        // The heart view is reused across pages, so it is polled until the next avatar's
        // unselected state replaces the first one's.
        idleUntil("next avatar's heart") { !heart.isSelected }
        heart.performClick()
        idleUntil("next favourited") { heart.isSelected }
        // Comparing sets accepts the two ids in either order.
        assertEquals(setOf(id.toInt(), started.getStringArrayExtra("GOTO_HEAD_ID_LIST_KEY")!![1].toInt()), favourites().toSet())
        browser.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager).currentItem = 0
        browser.findViewById<android.view.View>(R.id.but_head_download_wallpaper).performClick()
        idleUntil("download row") { io { dao.downloadLogDao().getByType(4) }.any { it.url == url } }
        // The avatar's file is named by the last path segment of its url.
        assertTrue(File(AriaDownloadManagement.instance.DOWNLOAD_ONE_DIR_PATH, url.substringAfterLast('/')).length() > 0)
    }

    @Test
    fun groupOpensItsPicturesAndCanBeFavourited() {
        login("13900000011")
        val (groups, list) = grid(2)
        val tabs = groups.findViewById<TabLayout>(R.id.classify_tab)
        // The group grid (type 2) must have exactly these two tabs, in this order.
        assertEquals(listOf("风景组图", "萌宠组图"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        items(list)[0].performClick()
        // Unlike the other grids, the group page is started without a result, so the plain
        // started-activity queue is read.
        val preview = Robolectric.buildActivity(GroupImagePreviewActivity::class.java, shadowOf(groups).nextStartedActivity).setup().get()
        assertEquals("山川湖海", preview.findViewById<TextView>(R.id.tv_title).text)
        val pictures = preview.findViewById<RecyclerView>(R.id.recycler_view)
        // Exactly four pictures for the first group.
        idleUntil("pictures") { pictures.adapter!!.itemCount == 4 }
        val collect = preview.findViewById<android.view.View>(R.id.iv_collect)
        // The tap is held until the page has sent its collect/isCollect request.
        idleUntil("favourite state") { server.log().any { it.startsWith("collect/isCollect") } }
        collect.performClick()
        idleUntil("favourited") { collect.isSelected }
        val favourites = kotlinx.coroutines.runBlocking { unnamed.ApiHelper.api.getCollectGroupList(hashMapOf("page" to "1")) }
        // Group 501 is this login's only favourite; the same id is what "my groups" later passes
        // on as groupsId.
        assertEquals(listOf(501), favourites.data.list.map { it.id })
        assertTrue(collect.isSelected)

        // "My groups" (MineContainerActivity, type 7) lists it; a tap opens its pictures.
        val mine = Robolectric.buildActivity(MineContainerActivity::class.java, Intent().putExtra("type", 7)).setup().get()
        val listed = { mine.findViewById<RecyclerView>(R.id.recycler_view) }
        idleUntil("my groups") { listed()?.adapter?.itemCount ?: 0 > 0 }
        items(listed())[0].performClick()
        // groupsId is sent as a string extra, so "501" is compared as a string.
        assertEquals("501", shadowOf(mine).nextStartedActivity.getStringExtra("groupsId"))
    }
}
