/*
 * Starts the usage-time tracker, then counts started activities through lifecycle callbacks, so
 * tracking pauses when the count falls to zero (the app goes to the background) and resumes when
 * it rises from zero. Each init call starts the tracker again and registers another callback.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 启动任务：开始统计使用时长，并在应用进入前台/后台时恢复/暂停统计。
 */
class AppStartup private constructor() {
    private var startedActivities = 0

    fun init(app: Application) {
        UsageTimeTracker.start()
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                // Post-increment tests the old count and the pre-decrement below tests the new
                // one, so only the 0→1 and 1→0 steps act.
                if (startedActivities++ == 0) UsageTimeTracker.resume()
            }

            override fun onActivityStopped(activity: Activity) {
                if (--startedActivities == 0) UsageTimeTracker.pause()
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    companion object {
        val instance: AppStartup by lazy { AppStartup() }
    }
}
