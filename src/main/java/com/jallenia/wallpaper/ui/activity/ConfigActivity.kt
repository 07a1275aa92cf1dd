/*
 * Hosts third-party app widgets inside this activity. Tapping the full-screen MyWidgetHost
 * allocates a widget id and opens the system widget picker. onActivityResult then routes the
 * picked id either to the provider's configuration activity or straight to creating its view. A
 * configured id's view is created and placed into MyWidgetHost. onCreate must set appWidgetHost,
 * appWidgetManager and widgetHost before any pick, because every later step dereferences them with
 * !!. Listening starts in onCreate and stops in onDestroy.
 */
package com.jallenia.wallpaper.ui.activity

import android.app.Activity
import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.ActivityConfigBinding
import com.jallenia.wallpaper.view.weight.MyWidgetHost

/**
 * 桌面组件
 */
class ConfigActivity : BaseActivity<BaseViewModel<*>,ActivityConfigBinding>() {
    /**
     * Identifies this host to AppWidgetHost, so ids allocated and deleted here belong to this host
     * id only.
     */
    private val appWidgetHostId = 512
    /**
     * The two request codes must differ so onActivityResult can tell a pick result from a
     * configure result.
     */
    private val requestPick = 1
    private val requestConfigure = 2
    /**
     * Stays null until onCreate; the pick, configure and add paths assume it has been set.
     */
    private var appWidgetHost:AppWidgetHost? = null
    private var appWidgetManager:AppWidgetManager? = null
    private var widgetHost:MyWidgetHost? = null

    override fun getLayoutId(): Int {
        return com.cstscomponent.all.R.layout.activity_config
    }

    override fun initView() {
    }

    override fun initDataObserver() {
    }

    //通过AppWidgetHost分配appWidgetId，再启动ACTION_APPWIDGET_PICK选择小部件
    protected fun pickWidget() {
        // The id is allocated before picking, so a cancelled pick or configure must delete it in
        // onActivityResult.
        val appWidgetId = appWidgetHost!!.allocateAppWidgetId()
        val pickIntent = Intent(AppWidgetManager.ACTION_APPWIDGET_PICK)
        pickIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        startActivityForResult(pickIntent, requestPick)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        //onActivityResult( )用于接收来自两处的回调通知，一个是选择小部件的回调，一个是配置小部件的回调
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK continues the flow, and the request code decides whether to configure or
        // to add.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == requestPick) { //请求选择小部件回调
                startWidgetConfiguration(data)
            } else if (requestCode == requestConfigure) { //请求配置小部件回调
                addConfiguredWidget(data)
            }
        } else if ((requestCode == requestConfigure || requestCode == requestPick) && resultCode == Activity.RESULT_CANCELED && data != null) {
            // 选择或配置小部件未成功则删除AppWidgetId
            val appWidgetId =
                data.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)
            // -1 is the fallback when the extra is absent, so only a real id is deleted; a cancel
            // with null data deletes nothing.
            if (appWidgetId != -1) {
                appWidgetHost!!.deleteAppWidgetId(appWidgetId)
            }
        }
    }

    //检测配置首选项
    //如果AppWidgetProviderInfo.configure不为空表示需要配置，
    //否则表示配置不存在，直接交给onActivityResult处理安装逻辑
    private fun startWidgetConfiguration(data: Intent?) {
        val appWidgetId =
            data!!.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)
        val appWidgetInfo = appWidgetManager!!.getAppWidgetInfo(appWidgetId)
        // A non-null configure component means the provider needs setup before its view can be
        // shown.
        if (appWidgetInfo.configure != null) { //启动配置Activity
            val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
            intent.component = appWidgetInfo.configure
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            startActivityForResult(intent, requestConfigure)
        } else {
            // With no configure activity, this fakes a successful configure result with the same
            // data, so the widget goes through the same addConfiguredWidget path.
            onActivityResult(requestConfigure, Activity.RESULT_OK, data)
        }
    }

    //添加小部件
    //由AppWidgetHost.createView(...)生成View，并交给MyWidgetHost承载
    private fun addConfiguredWidget(data: Intent?) {
        val appWidgetId =
            data!!.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)
        val appWidgetInfo = appWidgetManager!!.getAppWidgetInfo(appWidgetId)
        val hostView = appWidgetHost!!.createView(this, appWidgetId, appWidgetInfo)
        // Pads the provider's minimum size, e.g. minWidth 250 and minHeight 110 give 350 by 310.
        widgetHost!!.setViewSize(
            hostView, appWidgetInfo.minWidth + 100, appWidgetInfo.minHeight + 200
        )
        widgetHost!!.requestLayout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //生成指定hostId的AppWidgetHost
        appWidgetHost = AppWidgetHost(application, appWidgetHostId)
        //部件管理器来自BaseContext
        appWidgetManager = AppWidgetManager.getInstance(baseContext)
        // The host view fills the whole screen, so a tap anywhere on it starts pickWidget.
        widgetHost = MyWidgetHost(this)
        widgetHost!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                pickWidget()
            }
        })
        setContentView(widgetHost)
        //启用appWidgetHost绑定的所有AppWidget的监听
        appWidgetHost!!.startListening()
    }

    override fun onDestroy() {
        // Pairs with startListening in onCreate; the safe call tolerates a host that was never
        // created.
        appWidgetHost?.stopListening()
        super.onDestroy()
    }

}
