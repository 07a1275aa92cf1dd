/*
 * Drives the splash screen. On start the activity registers itself as SdkManager's SplashCallback
 * and loops a progress bar. SdkManager then calls the overrides below to log the launch, request
 * the splash ad, show the agreement dialog, record consent or save the channel. The splash-ad
 * block sends the user to MainActivity, and navigatedToMain limits that to one time. onDestroy
 * stops the animator, dismisses any agreement dialog and releases SdkManager.
 */
package com.jallenia.wallpaper.ui.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent

import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.base.SplashBaseActivity
import com.jallenia.wallpaper.databinding.ActivityPowerSplashBinding
import com.jallenia.wallpaper.dialog.AgreementDialog
import com.jallenia.wallpaper.ui.main.MainActivity
import com.cstscomponent.all.R

import unnamed.Analytics
import unnamed.AppConfig
import unnamed.ConfigHolder
import unnamed.KvStore
import unnamed.ConnectivityUtil
import unnamed.SdkManager
import unnamed.SplashCallback

class WallpaperSplashActivity :
    SplashBaseActivity<BaseViewModel<*>, ActivityPowerSplashBinding>(),
    SplashCallback {

    /**
     * Set before navigating, so a later run of the splash-ad block cannot start MainActivity a
     * second time.
     */
    private var navigatedToMain = false
    private var progressAnimator: ObjectAnimator? = null

    @SuppressLint("SetTextI18n")
    override fun initDataObserver() {
    }


    private var agreementDialog: AgreementDialog? = null

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Launched again from the launcher while the task already exists: just close this instance
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action == Intent.ACTION_MAIN) {
            // Returning here skips SdkManager.init and the animator for this duplicate instance.
            finish()
            return
        }
        // Passing this activity as the callback is how SdkManager reaches the SplashCallback
        // overrides further down.
        SdkManager.init(application, AppConfig.channel, this)
        startProgressAnimation()
    }

    private fun showSplashAd() {
        val container = mDataBinding.splashAdContainer
        // Only the first run of this block navigates; any later run finds navigatedToMain already
        // true.
        loadSplashAd(container) {
            if (!navigatedToMain) {
                navigatedToMain = true
                navigateToMain()
            }
        }
    }

    private fun updateLoadingText() {
        // Network state is checked once, when the animation starts, so the text does not change if
        // connectivity returns later.
        if (!ConnectivityUtil.isNetworkAvailable(this)) {
            mDataBinding.loadingText.text = "请检查网络连接！！"
        } else {
            mDataBinding.loadingText.text = "正在加载中..."
        }
    }

    private fun startProgressAnimation() {
        updateLoadingText()
        // Cancelling the running animator before replacing the reference stops two animators
        // driving the same bar.
        if (progressAnimator?.isRunning == true) {
            progressAnimator?.cancel()
        }
        // Drives the bar's "progress" property from 0 to 100 over 5000 ms and restarts forever, so
        // it shows activity, not real progress. For example, after 2500 ms the bar is about 50.
        progressAnimator = ObjectAnimator.ofInt(
            mDataBinding.progressBar,
            "progress",
            0, 100
        ).apply {
            duration = 5000L
            repeatCount = ValueAnimator.INFINITE
            start()
        }

    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun navigateToMain() {
        launchMainAndFinish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_power_splash
    }

    /**
     * 打开MainActivity结束SplashActivity
     */
    private fun launchMainAndFinish() {
        startActivity(Intent(this@WallpaperSplashActivity, MainActivity::class.java))
        finish()
    }

    override fun onDestroy() {
        // An infinite animator never ends by itself, so it has to be cancelled when the screen
        // goes away.
        if (progressAnimator?.isRunning == true) {
            progressAnimator?.cancel()
        }
        agreementDialog?.dismiss()
        SdkManager.release()
        super.onDestroy()
    }

    override fun saveChannel(channel: String) {
        AppConfig.saveChannel(channel)
    }

    override fun onSplashStart() {
        Analytics.onEvent("launch_splash")
    }

    override fun onAdRequested() {
        showSplashAd()
    }

    override fun showAgreementDialog() {
        // Granting initialises the SDK's post-agreement stage, stores the current time in
        // milliseconds under a fixed key, then dismisses the dialog.
        agreementDialog = AgreementDialog(this, true).also { dialog ->
            dialog.setGrantCallback {
                SdkManager.initAfterAgreement(application, this)
                KvStore.put("USER_DATE_KEY", System.currentTimeMillis())
                agreementDialog?.dismiss()
            }
        }
        agreementDialog?.show(supportFragmentManager, "agreement")
    }

    override fun onAgreed() {
        // Stores the SDK's user id under a fixed key, then reloads the shared config.
        KvStore.put("xxx:agree", SdkManager.userId())
        ConfigHolder.config.refresh()
    }
}
