/*
 * Stand-in for the ad SDK's entry point (com.jallenia.ad, not served; ad services are not rebuilt).
 * It loads no ad: every ad is reported as shown and closed at once, a rewarded ad as completed, so
 * the app's code after the ad runs. It keeps the SDK's one piece of app behaviour: when the app
 * comes back from the background it opens the configured warm-start splash activity, and
 * isFromBack() answers true once for that return.
 */
package com.jallenia.ad

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.jallenia.ad.config.AdConfig

object SQAdManager {
    private var config: AdConfig? = null
    private var app: Application? = null
    private var startedActivities = 0
    private var wentToBackground = false
    private var fromBack = false

    fun init(app: Application, adConfig: AdConfig) {
        if (this.app !== app) {
            this.app = app
            startedActivities = 0
            wentToBackground = false
            app.registerActivityLifecycleCallbacks(Lifecycle)
        }
        config = adConfig
    }

    fun isOnlySplashAd(): Boolean = false

    /** True once after the app returned from the background. */
    fun isFromBack(): Boolean = fromBack.also { fromBack = false }

    /** Shows an ad of any kind into [container] (none here) and reports it closed. */
    fun show(activity: Activity, container: ViewGroup?, onShown: () -> Unit = {}, onClosed: () -> Unit) {
        container?.removeAllViews()
        onShown()
        onClosed()
    }

    private object Lifecycle : Application.ActivityLifecycleCallbacks {
        override fun onActivityStarted(activity: Activity) {
            startedActivities++
            val splash = config?.splash ?: return
            if (startedActivities == 1 && wentToBackground) {
                wentToBackground = false
                fromBack = true
                if (activity.javaClass != splash.splashActivity && activity.javaClass != splash.hotSplashActivity) {
                    activity.startActivity(Intent(activity, splash.hotSplashActivity))
                }
            }
        }

        override fun onActivityStopped(activity: Activity) {
            startedActivities--
            if (startedActivities == 0 && !activity.isFinishing) {
                wentToBackground = true
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
