package com.jallenia.wallpaper.ui.viewmodel

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.mananger.AppReceiverManagerCache
import com.jallenia.wallpaper.mananger.AppType
import com.jallenia.wallpaper.mananger.defaultAppPackages
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BaseRepository
import unnamed.Utils

/**
 * Keeps each app's notification setting in two lists, one for apps that are allowed and one for
 * apps that are not. Both lists are flattened into appListLive, and the enabled list is saved
 * through AppReceiverManagerCache.
 */
class NotificationSettingModel : BaseViewModel<BaseRepository<*>>() {
    /**
     * The display list shows the enabled apps first. A header item and the disabled apps follow
     * only when at least one app is disabled.
     */
    val appListLive = MutableLiveData<ArrayList<AppType>>(ArrayList())
    var enabledApps: ArrayList<AppType> = ArrayList() // 开启通知栏权限的应用列表
        private set
    var disabledApps: ArrayList<AppType> = ArrayList()// 未开启通知权限的应用列表
        private set

    /**
     * 设置应用是否开启通知栏权限
     */
    fun setAppNotificationEnabled(data: AppType, wasEnabled: Boolean) {
        // wasEnabled is the state before the toggle, so true moves data from the enabled list to
        // the disabled list and false moves it back. New lists are built and reassigned, so any
        // list already read through the getters keeps its old contents.
        if (wasEnabled) {
            val enabledAppsList = ArrayList<AppType>()
            // Removal matches on packageName, so a different AppType instance for the same package
            // still removes the old entry.
            enabledAppsList.addAll(enabledApps.filter { it.packageName != data.packageName })
            val disabledAppsList = ArrayList<AppType>()
            disabledAppsList.addAll(disabledApps)
            // Example: with enabled [A, B] and disabled [C], toggling A with wasEnabled true gives
            // enabled [B] and disabled [C, A]. The published list becomes [B, header, C, A].
            disabledAppsList.add(data)
            disabledApps = disabledAppsList
            enabledApps = enabledAppsList
        } else {
            val disabledAppsList = ArrayList<AppType>()
            disabledAppsList.addAll(
                disabledApps.filter { it.packageName != data.packageName })
            val enabledAppsList = ArrayList<AppType>()
            enabledAppsList.addAll(enabledApps)
            enabledAppsList.add(data)

            disabledApps = disabledAppsList
            enabledApps = enabledAppsList
        }

        // 创建本地变量
        val localList = ArrayList<AppType>()
        localList.addAll(enabledApps)
        // When no app is disabled, the header row is left out and the list holds only the enabled
        // apps.
        if (disabledApps.size  > 0) {
            localList.add(AppType("未允许的应用", "" ,isEnableNotification = false))
            localList.addAll(disabledApps)
        }

        // Setting value directly must happen on the main thread, so this method has to be called
        // from the UI thread.
        appListLive.value = localList

        //通知bar
        AppReceiverManagerCache.saveEnableNotificationData(enabledApps)
    }

    /**
     * 检查应用是否开启通知栏权限
     */
    fun initAppData(activity: Activity) {
        // Both lists are emptied before the scan so that a repeated call does not add to the
        // earlier results.
        enabledApps.clear()
        disabledApps.clear()
        // Listing the installed packages and loading their labels both run on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            val pm = Utils.app.packageManager
            val packages = pm.getInstalledPackages(0)
            packages.forEach { packageInfo ->
                val applicationInfo = packageInfo.applicationInfo
                //忽略系统
                val isSystem = applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0
                val isUpdatedSystem =
                    applicationInfo.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP != 0
                val packageName = applicationInfo.packageName
                // Apps flagged as system apps or updated system apps are skipped, and so is this
                // app's own package.
                if (isSystem || isUpdatedSystem) {
                    return@forEach
                }
                // 跳过本应用
                if (packageName == activity.packageName) {
                    return@forEach
                }
                // Only packages in defaultAppPackages are listed. isNotificationEnabled decides
                // which list each one goes into, based on the saved choices.
                if (defaultAppPackages.contains(packageName)) {
                    val appInfo = AppType(
                        appName = applicationInfo.loadLabel(pm).toString(),
                        packageName = packageName,
                        isEnableNotification = isNotificationEnabled(activity, packageName)
                    )

                    if (appInfo.isEnableNotification) {
                        enabledApps.add(appInfo)
                    } else {
                        disabledApps.add(appInfo)
                    }
                }
            }

            val localList = ArrayList<AppType>()
            localList.addAll(enabledApps)
            if (disabledApps.size  > 0) {
                localList.add(AppType("未允许的应用", "" ,isEnableNotification = false))
                localList.addAll(disabledApps)
            }
            // The LiveData value is set through runOnUiThread because this code runs on an IO
            // thread.
            activity.runOnUiThread {
                appListLive.value = localList
            }

            //通知bar
            AppReceiverManagerCache.saveEnableNotificationData(enabledApps)

        }
    }

    companion object {

        /**
         * 检测目标应用是否启用通知栏
         */
        fun isNotificationEnabled(context: Context, packageName: String): Boolean {
            // 获取用户开启的应用列表
            val enableNotification = AppReceiverManagerCache.getEnableNotificationData()
            // When no list has been saved, the result depends on the change flag. If the flag is
            // set, every package is off; otherwise only the default packages are on.
            if (enableNotification == null) {
                //是否有保存过数据
                return if (AppReceiverManagerCache.isEnableChangeNotification()) {
                    false
                }else {
                    defaultAppPackages.forEach {
                        if (packageName == it) {
                            return true
                        }
                    }

                    false
                }
            }else {
               // Once a list has been saved, a package is on only if the list has an entry with
               // the same package name.
               return enableNotification.find { it.packageName == packageName } != null
            }
        }
    }
}
