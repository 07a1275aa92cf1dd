/*
 * Opens a widget-setting screen for one app widget id. It reads the id and a type code from the
 * intent extras and maps the type to a title and a WidgetSize. It then embeds MyWidgetFragment for
 * that size and id in fl_model.
 */
package com.jallenia.wallpaper.ui.activity

import android.appwidget.AppWidgetManager
import android.view.View
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.ActivityDefaultWidgetSettingBinding
import com.jallenia.wallpaper.ui.fragment.MyWidgetFragment
import unnamed.WidgetSize
import unnamed.WidgetType

class DefaultWidgetSettingActivity : BaseActivity<BaseViewModel<*>, ActivityDefaultWidgetSettingBinding>() {

    private var appWidgetId = 0
    /**
     * Placeholder only; initView always overwrites it.
     */
    private var widgetSize = WidgetSize.Small

    override fun getLayoutId(): Int {
        return com.cstscomponent.all.R.layout.activity_default_widget_setting
    }

    override fun initView() {
        with(binding) {
            // With no extras at all, the id becomes INVALID_APPWIDGET_ID; if extras exist without
            // the key, Bundle.getInt returns 0.
            appWidgetId = intent?.extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID) ?: AppWidgetManager.INVALID_APPWIDGET_ID
            // Any code other than the large or middle types, including a missing one, falls
            // through to Small.
            when (intent?.extras?.getInt("SMALL_WIDGET_TYPE")) {
                WidgetType.DEFAULT_LARGE.type -> {
                    titleBar.titleText.text ="大号组件"
                    widgetSize = WidgetSize.Large
                }
                WidgetType.DEFAULT_MIDDLE.type -> {
                    titleBar.titleText.text ="中号组件"
                    widgetSize = WidgetSize.Middle
                }
                else ->{
                    titleBar.titleText.text ="小号组件"
                    widgetSize = WidgetSize.Small
                }
            }
            titleBar.closeButton.setOnClickListener { finish() }
            // Commits synchronously, so the fragment is attached before initView returns, even if
            // state was already saved.
            supportFragmentManager.beginTransaction().add(
                com.cstscomponent.all.R.id.fl_model,
                MyWidgetFragment.newInstance(widgetSize, appWidgetId, true)
            )
                .commitNowAllowingStateLoss()
        }
    }

    override fun initDataObserver() {
    }

    override fun getStatusBarView(): View  = binding.titleBar.vStatusBar
}
