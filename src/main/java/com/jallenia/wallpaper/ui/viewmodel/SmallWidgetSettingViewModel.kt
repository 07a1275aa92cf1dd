/*
 * Supports a small-widget settings screen with three tasks: choosing an app to launch, choosing a
 * countdown date, and saving a widget template to the local database. To choose an app, it first
 * loads the installed non-system apps on the IO dispatcher and caches them. It then indexes them
 * by uppercase pinyin initial and shows a dialog on the main thread, or a fixed default list when
 * nothing was found. The date picker is kept in a field so the companion's button handlers can
 * confirm or dismiss that same instance. initDefaultApps must run before an app selection can
 * reach the fallback dialog.
 */
package com.jallenia.wallpaper.ui.viewmodel

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.bean.LocalAppBean
import com.jallenia.wallpaper.small_widget.bean.SmallWidgetModelBean
import com.cstscomponent.all.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import unnamed.AppDialogs
import unnamed.BaseRepository
import unnamed.AppDatabase
import unnamed.LetterPositionBean
import unnamed.PermissionHelper
import unnamed.PinyinUtils
import unnamed.TimePickerBuilder
import unnamed.TimePickerView

class SmallWidgetSettingViewModel : BaseViewModel<BaseRepository<*>>() {
    /**
     * Cache of indexed installed apps, filled once by getInstallAppList and read on the main
     * thread by installAppSelector, so later selections skip reloading.
     */
    private val installedApps: ArrayList<LetterPositionBean<LocalAppBean>> = ArrayList()
    /**
     * Set on each showCountDownPicker call and used by the companion's confirm and cancel
     * handlers; reading it before the first call throws.
     */
    private lateinit var picker: TimePickerView
    /**
     * Fallback choices shown when no installed apps were found; set only by initDefaultApps.
     */
    private lateinit var defaultApps: ArrayList<LocalAppBean>

    private fun showAppChooser(
        activity: FragmentActivity,
        onAppSelected: (LocalAppBean) -> Unit
    ) {
        // Shows the default list and passes a callback that opens this app's system details page
        // through PermissionHelper.
        AppDialogs.showNoPermissionInstallDialog(activity, defaultApps, onAppSelected, {
            PermissionHelper.openAppDetails(activity)
        })
    }

    private fun getInstallAppList(context: Context): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // Loads only while the cache is empty, so repeat calls return a job that finishes
            // almost at once.
            if (installedApps.isEmpty()) {
                val packageManager = context.packageManager
                val installedApplications = packageManager.getInstalledApplications(0)
                val appList = mutableListOf<LocalAppBean>()
                for (appInfo in installedApplications) {
                    // Both system apps and updated system apps are skipped, leaving only apps the
                    // user installed.
                    if ((appInfo.flags and ApplicationInfo.FLAG_SYSTEM) > 0) {
                        // 过滤掉系统 app
                        continue
                    }
                    if ((appInfo.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) > 0) {
                        // 过滤掉系统更新 app
                        continue
                    }
                    val icon: Drawable = appInfo.loadIcon(packageManager)
                    val appPackageName = appInfo.packageName
                    val appName = appInfo.loadLabel(packageManager).toString()
                    if (TextUtils.equals(appPackageName, context.packageName)) {
                        // 过滤掉自己
                        continue
                    }
                    appList.add(
                        LocalAppBean(
                            appName,
                            appPackageName,
                            icon
                        )
                    )
                }
                // Adds the whole sorted batch in one step after the loop.
                installedApps.addAll(indexApps(appList))
            }
        }
    }

    /**
     * Wraps each app with the initial of its pinyin name and returns the list sorted by that
     * initial.
     */
    private fun indexApps(list: MutableList<LocalAppBean>): MutableList<LetterPositionBean<LocalAppBean>> {
        val temp = mutableListOf<LetterPositionBean<LocalAppBean>>()
        for (app in list) {
            val appLetterPositionBean = LetterPositionBean<LocalAppBean>()
            appLetterPositionBean.setData(app)
            //将拼音的首字母转换为大写
            val py: String = PinyinUtils.ccs2Pinyin(app.appName)
            // Example: a name whose pinyin is "yinyue" gives "Y"; pinyin starting with "3" gives
            // "3", which fails the check below.
            var firstLetter = py.substring(0, 1).uppercase(Locale.getDefault())
            // Only A to Z keep their letter; digits, symbols and other characters are all grouped
            // under "#".
            firstLetter = if (Regex("[A-Z]").matches(firstLetter)) {
                firstLetter.uppercase(Locale.getDefault())
            } else {
                "#"
            }
            appLetterPositionBean.setLetter(firstLetter)
            temp.add(appLetterPositionBean)
        }
        //根据letter做下排序
        if (temp.size > 1) {
            // Collections.sort is stable, so apps sharing a letter keep their install-list order;
            // "#" sorts before "A" under String comparison.
            Collections.sort(temp, PinyinInitialComparator<Any?>())
        }
        return temp
    }

    fun saveTemplateToCollection(bean: SmallWidgetModelBean) {
        viewModelScope.launch(Dispatchers.IO) {
            // Fire-and-forget insert on the IO dispatcher; the caller gets no result or error
            // back.
            AppDatabase.instance.database.smallWidgetModelDao().insert(bean)
        }
    }

    fun initDefaultApps(context: Context) {
        // Each drawable is forced with !! below, so a null from getDrawable throws a
        // NullPointerException while the list is built.
        val wx = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_fast_tool_wechat, null)
        val wb = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_fast_tool_weibo, null)
        val wy =  ResourcesCompat.getDrawable(context.resources, R.drawable.ic_fast_tool_wyy, null)
        val tt = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_fast_tool_tiktok, null)

        defaultApps = arrayListOf<LocalAppBean>(
            LocalAppBean("微信", "com.tencent.mm", wx!!),
            LocalAppBean("微博", "com.sina.weibo", wb!!),
            LocalAppBean("网易云", "com.netease.cloudmusic", wy!!),
            LocalAppBean("抖音", "com.ss.android.ugc.aweme", tt!!)
        )
    }

    fun installAppSelector(activity: FragmentActivity, onAppSelected: (LocalAppBean) -> Unit) {
        // 加载已安装的app
        this.getInstallAppList(activity)
            .invokeOnCompletion {
            // invokeOnCompletion can run on the IO thread that finished loading, so the dialog is
            // started on Main.
            viewModelScope.launch(Dispatchers.Main) {
                // An empty cache means no user app was found, so the default list is offered
                // instead.
                if (installedApps.isEmpty()) {
                    showAppChooser(activity, onAppSelected)
                } else {
                    AppDialogs.showInstallAppDialog(activity, installedApps, onAppSelected)
                }
            }
        }
    }

    /**
     * 选择倒计时日期弹框
     */
    fun showCountDownPicker(
        activity: Activity,
        date: Date,
        onCountDownTimeSelected: (Long) -> Unit
    ) {
        // The builder's select listener sends the chosen date through onDateSelected to the
        // caller's callback.
        val builder = TimePickerBuilder(
            activity
        ) { date, v -> onDateSelected(onCountDownTimeSelected, date, v) }

        // The result goes into the picker field so the companion's handlers reach the same
        // instance; the ViewGroup cast and the final !! throw if the content view or build yields
        // null.
        picker = builder?.setDividerColor(
            ResourcesCompat.getColor(
                activity.resources,
                R.color.calender_fragment_picker_divider_color,
                null
            )
        )?.setType(booleanArrayOf(true, true, true, false, false, false))
            ?.setTextColorCenter(Color.BLACK)
            ?.setTextColorOut(Color.parseColor("#FFDFDFDF"))
            ?.setContentTextSize(20)
            ?.setLineSpacingMultiplier(3f)
            ?.isCenterLabel(false)
            ?.setLayoutRes(
                R.layout.pickerview_count_down
            ) { v -> bindPickerButtons(this, v) }
            ?.setDecorView(
                activity.window?.decorView?.findViewById<View>(android.R.id.content) as ViewGroup
            )
            ?.build()!!
        // Opens the picker at the given date.
        val calendar = Calendar.getInstance()
        calendar.setTime(date)
        picker.setDate(calendar)
        picker.show()
    }

    /**
     * Passes the selection to the callback as epoch milliseconds from Date.time.
     */
    private fun onDateSelected(
        onCountDownTimeSelected: (Long) -> Unit,
        date: Date,
        v: View
    ) {
        // 将选择的日期转换为时间戳
        onCountDownTimeSelected(date.time)
    }

    companion object {
        /**
         * Custom layout callback: collapses v_temp to zero height and wires confirm and cancel to
         * the picker stored on the view model.
         */
        private fun bindPickerButtons(
            viewModel: SmallWidgetSettingViewModel,
            view: View
        ) {
            val tvConfirm = view.findViewById<TextView>(R.id.tv_confirm)
            val tvCancel = view.findViewById<TextView>(com.jallenia.ad.R.id.tv_cancel)
            // 调整tempView的偏移位置
            val tempView = view.findViewById<View>(R.id.v_temp)
            val layoutParams = tempView.layoutParams
            layoutParams.height = 0
            tempView.layoutParams = layoutParams

            tvConfirm.setOnClickListener { onConfirmClicked(viewModel, it) }
            tvCancel.setOnClickListener { onCancelClicked(viewModel, it) }
        }

        private fun onConfirmClicked(
            viewModel: SmallWidgetSettingViewModel,
            view: View
        ) {
            // Confirm hands the picker's current selection back through returnData, then closes
            // it.
            viewModel.picker.returnData()
            viewModel.picker.dismiss()
        }

        private fun onCancelClicked(
            viewModel: SmallWidgetSettingViewModel,
            view: View
        ) {
            // Cancel closes the picker without returning data, so the caller's callback is not
            // invoked from here.
            viewModel.picker.dismiss()
        }
    }
}
