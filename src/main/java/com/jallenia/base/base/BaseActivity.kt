/*
 * Builds on AdBaseActivity. onCreate applies the ImmersionBar status-bar style, and the first
 * onResume can show one interstitial. It adds a toast, a pay-failure dialog and a
 * storage-permission helper. Every ad entry point goes through playAd to SQAdManager.show. The
 * given container, or null for interstitial-style calls, is passed along, and the caller's
 * callback becomes onClosed, so follow-up code runs from that callback.
 */
package com.jallenia.base.base

import android.Manifest
import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.didichuxing.doraemonkit.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.jallenia.ad.SQAdManager
import com.jallenia.wallpaper.ui.main.AdBaseActivity
import com.permissionx.guolindev.PermissionX
import unnamed.AdCallBack

/**
 * 基础 Activity：在 [AdBaseActivity] 的布局、ViewModel 与事件之上加状态栏、提示、权限与广告入口。
 * The ad SDK is a stand-in that shows no ad, so each ad call reports its ad closed (a rewarded one
 * as completed) and the code after it runs.
 */
abstract class BaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AdBaseActivity<VM, DB>() {

    /**
     * mViewModel and binding are aliases for the base class's viewModel and mDataBinding, so both
     * names refer to the same objects.
     */
    protected val mViewModel: VM get() = viewModel

    protected val binding: DB get() = mDataBinding

    /**
     * This flag must be set through setAdActivity before the first onResume, because the check
     * below runs only once.
     */
    private var adActivity = false
    /**
     * The first onResume clears this flag whether or not adActivity is set, so setting adActivity
     * later never shows the first-resume ad.
     */
    private var firstResume = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            if (adActivity) {
                onFirstResume()
            }
        }
    }

    /** 顶部状态栏占位 View，高度被设为状态栏高度；没有则返回 null。 */
    open fun getStatusBarView(): View? = null

    open fun isBackgroundTransparent(): Boolean = false

    open fun initStatusBar() {
        // The status bar is transparent, with dark font unless the subclass reports a transparent
        // background. For example, SplashBaseActivity returns true and gets light font.
        val bar = ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(!isBackgroundTransparent())
        // When a placeholder view is supplied, ImmersionBar resizes it to the status bar's height.
        getStatusBarView()?.let { bar.statusBarView(it) }
        bar.init()
    }

    fun setupStatusBar() = initStatusBar()

    fun setStatusBarStyle() {
        // Forces dark font no matter what isBackgroundTransparent returns.
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    /** 广告页第一次显示时展示一次插屏。 */
    open fun onFirstResume() {
        showAd()
    }

    fun setAdActivity(isAdActivity: Boolean) {
        adActivity = isAdActivity
    }

    fun showToast(msg: String) {
        ToastUtils.showShort(msg)
    }

    fun showPayFailureDialog(onRetry: () -> Unit) {
        AlertDialog.Builder(this)
            .setTitle("支付失败")
            .setMessage("支付未完成，请重新支付")
            .setPositiveButton("重新支付") { _, _ -> onRetry() }
            .setNegativeButton("取消", null)
            .show()
    }

    /** Android 10 起存储写入走 MediaStore，无需权限。 */
    fun requestStoragePermission(onDenied: () -> Unit, onGranted: () -> Unit) {
        // On Android 10 and above, onGranted runs at once and synchronously, and onDenied is never
        // called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            onGranted()
            return
        }
        // Below Android 10, onGranted runs only if every requested permission is granted;
        // otherwise onDenied runs.
        PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .request { allGranted, _, _ -> if (allGranted) onGranted() else onDenied() }
    }

    fun checkPermission(onDenied: () -> Unit, onGranted: () -> Unit) = requestStoragePermission(onDenied, onGranted)

    // ---- ads ----

    private fun playAd(container: ViewGroup?, onClosed: () -> Unit) {
        // The common sink for every ad helper below. The container decides where the ad goes, and
        // onClosed is the only continuation.
        SQAdManager.show(this, container, onClosed = onClosed)
    }

    fun showAd() = showInterstitialAd()

    fun showInterstitialAd(onClosed: () -> Unit = {}) = playAd(null, onClosed)

    /** 看完激励视频后执行 [onReward]。 */
    fun showVideoAd(onReward: () -> Unit) = playAd(null, onReward)

    fun loadRewardVideo(onReward: () -> Unit) = playAd(null, onReward)

    /**
     * showDialog is ignored. onStart always runs before the ad is requested, and onReward runs
     * when it closes.
     */
    fun showRewardAd(showDialog: Boolean, onStart: () -> Unit, onReward: () -> Unit) {
        onStart()
        playAd(null, onReward)
    }

    /** 先展示插屏，关闭后执行 [action]。 */
    fun runTask(onFinish: () -> Unit) = playAd(null, onFinish)

    fun showAdThen(action: () -> Unit) = playAd(null, action)

    fun runAfterUnlock(action: () -> Unit) = playAd(null, action)

    fun showSplashAd(container: ViewGroup, onClosed: () -> Unit) = playAd(container, onClosed)

    fun loadSplashAd(container: ViewGroup, onClosed: () -> Unit) = playAd(container, onClosed)

    /**
     * tag is ignored, and the defaults give an interstitial with no follow-up.
     */
    fun loadAd(container: ViewGroup? = null, tag: String = "", callback: () -> Unit = {}) = playAd(container, callback)

    /**
     * loadFeedAd and loadAdView pass an empty close callback, so nothing runs afterwards.
     */
    fun loadFeedAd(container: ViewGroup, tag: String) = playAd(container) {}

    fun showFeedAd(container: ViewGroup, TAG: String, adClosedListener: () -> Unit = {}) = playAd(container, adClosedListener)

    fun loadAdView(container: ViewGroup, tag: String) = playAd(container) {}

    fun loadNativeAd(container: ViewGroup, tag: String, callback: () -> Unit = {}) = playAd(container, callback)

    /**
     * For the AdCallBack overload, onLoadSuccess and then onExposedSuccess run when the ad is
     * shown, and onClose runs when it closes.
     */
    fun loadNativeAd(container: ViewGroup, tag: String, callback: AdCallBack) = SQAdManager.show(this, container,
        onShown = { callback.onLoadSuccess(); callback.onExposedSuccess() }, onClosed = callback::onClose)
}
