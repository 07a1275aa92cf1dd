/*
 * Shows a splash ad over a looping progress bar. initView requests the ad once and closes the
 * screen from the ad's callback, and onDestroy cancels the animator.
 */
package com.jallenia.wallpaper.ui.activity

import android.animation.ObjectAnimator
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.ActivityPowerSplashBinding
import com.cstscomponent.all.R
import unnamed.LogUtil

/**
 * app内部热开机转发页
 */
class FrontActivity : BaseActivity<BaseViewModel<*>, ActivityPowerSplashBinding>() {
    override fun getLayoutId() = R.layout.activity_power_splash

    override fun initDataObserver() {

    }


    override fun initView() {

        LogUtil.d("热开屏---------")

        // The started flag keeps a repeated initView from requesting a second splash ad.
        if (!started) {
            started = true

            this.showSplashAd(mDataBinding.splashAdContainer) {
                this.finish()
            }
        }

        if (animator?.isRunning == true) {
            animator?.cancel()
        }
        // Drives the progress bar from 0 to 100 over ten seconds, repeating without end until it
        // is cancelled.
        animator = ObjectAnimator.ofInt(mDataBinding.progressBar, "progress", 0, 100).apply {
            duration = 10000
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
    }

    private var animator: ObjectAnimator? = null
    private var started = false

    /**
     * Back presses are swallowed, so the screen closes through the finish passed to showSplashAd.
     */
    override fun onBackPressed() {
        // Disable back press
    }

    override fun onDestroy() {
        if (animator?.isRunning == true) {
            animator?.cancel()
        }
        super.onDestroy()
    }
}
