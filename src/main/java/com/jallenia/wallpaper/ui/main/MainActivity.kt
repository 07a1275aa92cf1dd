/*
 * Main screen that holds four fragment pages in a ViewPager2 driven by a bottom navigation bar,
 * with each selection mirrored between the pager and the menu. During view setup it builds an
 * ordered task chain of interstitials, a daily equity dialog and the privacy agreement, and it
 * shows the tasks the chain asks for. Once the agreement is accepted, each page shows an ad on its
 * first visit, and these flags reset when the app returns from the background. onResume also
 * starts the notification listener service and the custom island overlay when they apply, and
 * EventBus events can switch pages.
 */
package com.jallenia.wallpaper.ui.main

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import androidx.viewpager2.widget.ViewPager2
import com.jallenia.ad.SQAdManager
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.startover_lib.taskchain.TaskType
import com.jallenia.wallpaper.adapter.FragmentAdapter
import com.jallenia.wallpaper.bean.RefreshAdInfoEvent
import com.jallenia.wallpaper.databinding.ActivityMainBinding
import com.jallenia.wallpaper.dialog.AgreementDialog
import com.jallenia.wallpaper.event.DesktopClassEvent
import com.jallenia.wallpaper.event.FreewallpaperClassifyEvent
import com.jallenia.wallpaper.event.FreewallpaperMainEvent
import com.jallenia.wallpaper.mananger.ActionType
import com.jallenia.wallpaper.mananger.AppReceiverManager
import com.jallenia.wallpaper.mananger.AppReceiverManagerCache
import com.jallenia.wallpaper.service.NotificationCollectorMonitorService
import com.jallenia.wallpaper.ui.activity.SearchActivity
import com.jallenia.wallpaper.ui.fragment.ClassifyFragment
import com.jallenia.wallpaper.ui.fragment.MainFragment
import com.jallenia.wallpaper.ui.fragment.OtherFragment
import com.jallenia.wallpaper.ui.fragment.UserFragment
import com.jallenia.wallpaper.util.ClassifyUtils
import com.cstscomponent.all.R
import com.google.android.material.navigation.NavigationBarView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppConfigHolder
import unnamed.AppDialogs
import unnamed.ConfigHolder
import unnamed.KvStore
import unnamed.NotificationServiceUtil
import unnamed.PermissionHelper
import unnamed.TaskChainListener
import unnamed.TaskChainManager
import unnamed.ToastHelper
import unnamed.UserInfoManager
import unnamed.setOnDebouncedClickListener

class MainActivity : BaseActivity<BaseViewModel<*>, ActivityMainBinding>(),
    TaskChainListener {

    /**
     * Holds the elapsed-realtime value of the last back press that showed the exit toast.
     */
    private var lastBackPressedTime = 0L //多次点击退出程序时间

    //默认是第一个Fragment
    private var currentPage = 0

    private var agreementDialog: AgreementDialog? = null

    override fun getLayoutId(): Int = R.layout.activity_main

    private var fragmentAdapter: FragmentAdapter? = null

    //记录各页面是否已展示过广告
    private val pageAdStates = arrayListOf(1, 0, 0, 0)

    /**
     * Holds the last page selected in the pager, which is saved and restored under
     * "bottom_position".
     */
    private var bottomPosition = 0

    //切换页面时展示广告
    private fun updatePageAd(pos: Int) {
        currentPage = pos
        //已同意协议时，每页只展示一次广告
        if (KvStore.get("is_accept_agreement", false) as Boolean) {
            if (pageAdStates[pos] == 0) {
                pageAdStates[pos] = 1
                showAd()
            }
        }
    }

    override fun initView() {
        // 初始化应用级任务链
        runTaskChain()
        ClassifyUtils.initData()
        fragmentAdapter = FragmentAdapter(this)
        fragmentAdapter?.addFragment(MainFragment.newInstance(), 0, 111)
        fragmentAdapter?.addFragment(ClassifyFragment(), 1, 222)
        fragmentAdapter?.addFragment(OtherFragment(), 2, 333)
        fragmentAdapter?.addFragment(UserFragment.newInstance(3), 3, 444)
        // With swiping off, pages change only through the bottom nav, setCurrentPage or
        // DesktopClassEvent. A limit equal to the page count keeps every page's fragment alive
        // while switching.
        mDataBinding.viewPager.isUserInputEnabled = false  //禁止滑动
        mDataBinding.viewPager.offscreenPageLimit = fragmentAdapter!!.itemCount
        mDataBinding.viewPager.adapter = fragmentAdapter
        mDataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                EventBus.getDefault().post(RefreshAdInfoEvent(position))


                updatePageAd(position)

                when (position) {
                    0 -> {
                        mDataBinding.indicator.visibility = View.GONE
                        // Setting selectedItemId fires the item-selected listener, which finds the
                        // pager already on this page and skips setCurrentItem, so the two do not
                        // loop.
                        mDataBinding.bottomNav.selectedItemId = R.id.test_1

                    }

                    1 -> {
                        mDataBinding.indicator.visibility = View.GONE
                        val animation: Animation? = mDataBinding.indicator.animation
                        animation?.cancel()
                        mDataBinding.bottomNav.selectedItemId = R.id.test_2

                    }

                    2 -> {
                        mDataBinding.indicator.visibility = View.GONE
                        val animation: Animation? = mDataBinding.indicator.animation
                        animation?.cancel()
                        mDataBinding.bottomNav.selectedItemId = R.id.test_3
                    }

                    3 -> {
                        mDataBinding.indicator.visibility = View.GONE
                        val animation: Animation? = mDataBinding.indicator.animation
                        animation?.cancel()
                        mDataBinding.bottomNav.selectedItemId = R.id.test_4

                    }



                }
                bottomPosition = position
            }
        })
        //设置底部导航栏加载菜单项
        mDataBinding.bottomNav.inflateMenu(R.menu.main_bottom_menu)
        // A null tint keeps the menu icons' own colors.
        mDataBinding.bottomNav.itemIconTintList = null
        mDataBinding.bottomNav.labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED
        mDataBinding.bottomNav.setOnItemSelectedListener { item -> onBottomNavItemSelected(item) }

        mDataBinding.search.setOnDebouncedClickListener(2000L) {
            startActivity(Intent(this, SearchActivity::class.java))
        }
        mDataBinding.viewPager.setCurrentItem(currentPage)
        refreshUserInfoIfLoggedIn()

    }

    override fun initDataObserver() {

    }

    private fun runTaskChain() {
        // Tasks are added in a fixed order, with privacy last. For example, with nothing closed,
        // today not checked, not splash-only and ConfigHolder.isEnabled false, the list is
        // INTERSTITIAL_1, CUSTOM_1, INTERSTITIAL_2, PRIVACY.
        val showPrivacy = !AppConfigHolder.config.isPrivacyAgreed()
        val taskTypes = ArrayList<TaskType>()
        val isTodayChecked = UserInfoManager.isTodayChecked()
        if (!ConfigHolder.config.isFirstTasksClosed() && !isTodayChecked) {
            // In splash-only ad mode both interstitials are left out, but the equity dialog is
            // still queued.
            if (!SQAdManager.isOnlySplashAd()) {
                taskTypes.add(TaskType.INTERSTITIAL_1)
            }
            taskTypes.add(TaskType.CUSTOM_1)
        }
        if (!ConfigHolder.config.isSecondInterstitialClosed() && !SQAdManager.isOnlySplashAd() && !ConfigHolder.isEnabled) {
            taskTypes.add(TaskType.INTERSTITIAL_2)
        }
        if (showPrivacy) {
            taskTypes.add(TaskType.PRIVACY)
        }
        // This activity is the listener, so onTaskRequired is where the PRIVACY and CUSTOM_1 tasks
        // are shown.
        TaskChainManager.setup(this, taskTypes, this)
        TaskChainManager.start(this)
    }

    private fun refreshUserInfoIfLoggedIn() {
        if (UserInfoManager.checkLoginStatus()) {
            UserInfoManager.refreshUserInfo()
        }
    }

    private fun onBottomNavItemSelected(item: MenuItem): Boolean {
        val targetPage = when (item.itemId) {
            R.id.test_1 -> 0
            R.id.test_2 -> 1
            R.id.test_3 -> 2
            R.id.test_4 -> 3
            else -> -1
        }
        // The currentItem check stops the echo from onPageSelected from setting the page again,
        // and the switch happens without smooth scrolling.
        if (targetPage != -1 && mDataBinding.viewPager.currentItem != targetPage) {
            mDataBinding.viewPager.setCurrentItem(targetPage, false)
        }
        // Returning false for unknown ids leaves the menu selection unchanged, following the
        // NavigationBarView listener contract.
        return targetPage != -1
    }

    override fun onTaskRequired(type: TaskType) {
        when (type) {
            TaskType.PRIVACY -> {
                // Only the grant callback completes the PRIVACY task, and the stored
                // is_accept_agreement flag is what updatePageAd checks before showing page ads.
                agreementDialog = AgreementDialog(this).apply {
                    setGrantCallback {
                        KvStore.put("is_accept_agreement", true)
                        agreementDialog?.dismiss()
                        TaskChainManager.completeTask(this@MainActivity, type)
                    }
                }.also { dialog ->
                    dialog.show(supportFragmentManager, "agreement")
                }
            }
            TaskType.CUSTOM_1 -> {
                // The first callback extends the temporary membership. The trailing callback marks
                // today as checked, so a later runTaskChain skips the first-task block while
                // isTodayChecked holds, and it then completes the task.
                AppDialogs.showEquityDialog(this, {
                    it.dismiss()
                    UserInfoManager.extendTemporaryMember()
                    UserInfoManager.onVipActivated()
                }) {
                    UserInfoManager.markTodayChecked()
                    TaskChainManager.completeTask(this, type)
                }
            }
            else -> {
                // 其他类型不处理
            }
        }
    }

    override fun onTaskCompleted() {

    }

    /**
     * MainFragment选中页切换时用
     */
    fun setCurrentPage(currentPage: Int) {
        // Out-of-range indexes are ignored, so with four pages, 4 or -1 returns without any
        // change.
        if (currentPage < 0 || currentPage >= fragmentAdapter!!.itemCount) return
        this.currentPage = currentPage
        mDataBinding.viewPager.currentItem = currentPage
    }

    override fun onBackPressed() {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // For example, a first press at 10000 ms shows the toast and stores 10000. A second press
        // at 11500 ms gives 1500, which is not above 2000, so the activity finishes, while a press
        // at 12500 ms would show the toast again.
        if (elapsedRealtime - lastBackPressedTime > 2000L) {
            ToastHelper.showLong("再按一次退出应用")
            lastBackPressedTime = elapsedRealtime

        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the saved index is read back here.
        if (savedInstanceState != null && savedInstanceState.containsKey("bottom_position")) {
            bottomPosition = savedInstanceState.getInt("bottom_position")

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDesktopWallpaperClassifyEvent(event: DesktopClassEvent) {
        // The value of event.type is used directly as the page index.
        mDataBinding.viewPager.currentItem = event.type
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFreewallpaperClassifyEvent(event: FreewallpaperClassifyEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFreewallpaperMainEvent(event: FreewallpaperMainEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignBackEvent(event: RefreshAdInfoEvent) {
    }

    override fun onResume() {
        super.onResume()
        UserInfoManager.scheduleTemporaryMemberExpiry()
        // 从后台返回时重置各页面的广告状态
        if (SQAdManager.isFromBack()) {
            pageAdStates[0] = 0
            pageAdStates[1] = 0
            pageAdStates[2] = 0
            pageAdStates[3] = 0
            updatePageAd(currentPage)

        }

        // 通知栏监听服务
        if (!NotificationServiceUtil.isServiceRunning()) {
            startService(
                Intent(
                    this,
                    NotificationCollectorMonitorService::class.java
                )
            )
        }

        // 自定义灵动岛
        if (AppReceiverManagerCache.isOpenIsland() && AppReceiverManagerCache.isOpenIslandCustom() && PermissionHelper.canDrawOverlays()) {
            AppReceiverManager.instance.show(ActionType.Custom)
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("bottom_position", bottomPosition)
    }

    override fun regEvent(): Boolean {
        return true
    }

}
