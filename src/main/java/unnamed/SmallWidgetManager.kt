/*
 * Keeps home-screen widget records in a database table keyed by app widget id and renders them.
 * Creating a widget reads a bean from the intent's extras, stores it under the id from the intent,
 * then calls update. Update loads the bean, or inserts a default one when a size is given, picks a
 * renderer by widget type and pushes its RemoteViews to the AppWidgetManager. Pinning packs the
 * bean under the same extras keys that createSmallWidget reads. Database work runs in
 * fire-and-forget IO coroutines, so callers return before it finishes.
 */
package unnamed

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.jallenia.wallpaper.small_widget.bean.SmallWidgetBean
import com.jallenia.wallpaper.small_widget.receiver.SmallWidgetCreatorReceiver
import com.jallenia.wallpaper.small_widget.receiver.SmallWidgetLargeProvider
import com.jallenia.wallpaper.small_widget.receiver.SmallWidgetMiddleProvider
import com.jallenia.wallpaper.small_widget.receiver.SmallWidgetProvider
import com.didichuxing.doraemonkit.util.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 小组件管理
 */
object SmallWidgetManager {

    /**
     * Looks up the stored bean for an app widget id, taking the first match or null when none
     * exists.
     */
    private fun getBeanById(id: Int): SmallWidgetBean? {
        val smallWidgetBeans =
            AppDatabase.instance.database.smallWidgetDao().getByWidgetId(id)
        return ListUtil.getFirstObjectOrNull(smallWidgetBeans)
    }

    /**
     * 删除小组件
     */
    fun deleteSmallWidget(id: Int) {
        // Fire-and-forget delete on the IO dispatcher; the scope is not kept, so the job can't be
        // cancelled or awaited.
        CoroutineScope(Dispatchers.IO).launch {
            AppDatabase.instance.database.smallWidgetDao().delete(id)
        }
    }

    /**
     * 创建小组件
     */
    fun createSmallWidget(context: Context, intent: Intent?) {
        CoroutineScope(Dispatchers.IO).launch {
            val widgetExtras = intent?.extras
            // Only intents carrying an app widget id are handled; without one nothing is stored or
            // updated.
            if (widgetExtras != null && widgetExtras.containsKey(AppWidgetManager.EXTRA_APPWIDGET_ID)) {
                val appWidgetId = widgetExtras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID)
                val extras =
                    widgetExtras.getBundle("customExtras")
                extras?.let {
                    val smallWidget =
                        extras.getParcelable<SmallWidgetBean>("SMALL_WIDGET_DETAIL")
                    smallWidget?.run {
                        // The bean's id is overwritten with the id from the intent, linking the
                        // stored row to this widget instance.
                        this.widgetId = appWidgetId
                        AppDatabase.instance.database.smallWidgetDao().insert(this)
                    }
                }
                val appWidgetManager = AppWidgetManager.getInstance(context)
                // No size is passed, so if nothing was stored the update finds no bean and returns
                // without drawing.
                update(context, appWidgetManager, appWidgetId)
            }
        }
    }

    /**
     * 更新所有小组件
     */
    fun updateWidgets(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?,
        size: WidgetSize
    ) {
        // A null id array does nothing; each id launches its own update coroutine with the same
        // default size.
        appWidgetIds?.forEach { appWidgetId ->
            update(context, appWidgetManager, appWidgetId, size)
        }
    }

    /**
     * 更新小组件
     */
    fun update(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        // 默认小组件的尺寸
        smallWidgetSize: WidgetSize? = null,
    ) {
        // 异步协程
        CoroutineScope(Dispatchers.IO).launch {
            // 获取小组件信息
            val smallWidget: SmallWidgetBean = getBeanById(appWidgetId) ?: run {
                // 需要新建default部件
                smallWidgetSize ?: return@launch
                // A missing bean is replaced by the default type for the given size, e.g. Middle
                // maps to DEFAULT_MIDDLE; with no size the coroutine has already returned, leaving
                // the widget as it is.
                val smallWidgetType = when (smallWidgetSize) {
                    WidgetSize.Small -> WidgetType.DEFAULT_SMALL.type
                    WidgetSize.Middle -> WidgetType.DEFAULT_MIDDLE.type
                    WidgetSize.Large -> WidgetType.DEFAULT_LARGE.type
                }
                // The new default bean stores the size as its value, the same field pinSmallWidget
                // compares against WidgetSize values.
                val newDefaultSmallBean = SmallWidgetBean(
                    type = smallWidgetType,
                    widgetId = appWidgetId,
                    size = smallWidgetSize.value
                )
                // 存入数据库
                AppDatabase.instance.database.smallWidgetDao().insert(newDefaultSmallBean)
                // Returned from run after the insert, so rendering uses it directly instead of
                // reading it back.
                newDefaultSmallBean
            }

            // 组装小组件
            val targetWidgetType = smallWidget.type
            // Each group of widget types gets a fresh renderer per update; an unknown type yields
            // null and the widget is left unchanged.
            val widgetUpdater: SmallWidgetRenderer? =
                when (targetWidgetType) {
                    WidgetType.XPanel1.type,
                    WidgetType.XPanel2.type,
                    WidgetType.XPanel3.type,
                    WidgetType.XPanel4.type,
                    WidgetType.XPanel5.type -> {
                        XPanelWidgetRenderer()
                    }

                    WidgetType.Image1.type,
                    WidgetType.Image2.type,
                    WidgetType.Image3.type,
                    WidgetType.Image4.type,
                    WidgetType.Image5.type -> {
                        ImageWidgetRenderer()
                    }

                    WidgetType.CountDown1.type,
                    WidgetType.CountDown2.type,
                    WidgetType.CountDown3.type, WidgetType.CountDown4.type,
                    WidgetType.CountDown5.type -> {
                        CountDownWidgetUpdater()
                    }
                    // 快捷工具
                    WidgetType.FastTool1.type,
                    WidgetType.FastTool2.type,
                    WidgetType.FastTool3.type, WidgetType.FastTool4.type -> {
                        FastToolWidget()
                    }

                    // 默认部件
                    WidgetType.DEFAULT_SMALL.type, WidgetType.DEFAULT_MIDDLE.type,
                    WidgetType.DEFAULT_LARGE.type -> {
                        // All three default sizes share one renderer type; the size reaches it
                        // through the bean.
                        DefaultSmallWidget()
                    }

                    else -> null
                }
            // 更新该组件
            widgetUpdater?.run {
                // Renders from the bean and pushes the views for this widget id only.
                val remoteViews = widgetUpdater.buildRemoteViews(appWidgetId, context, smallWidget)
                appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
            }
        }
    }


    // 添加到桌面
    fun pinSmallWidget(context: Context, smallWidgetBean: SmallWidgetBean) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val size = smallWidgetBean.size

        // Sizes other than Middle and Large, including Small or unknown values, fall back to the
        // small provider.
        val providerClass = when (size) {
            WidgetSize.Middle.value -> SmallWidgetMiddleProvider::class.java
            WidgetSize.Large.value -> SmallWidgetLargeProvider::class.java
            else -> SmallWidgetProvider::class.java
        }

        val provider = ComponentName(context, providerClass)

        // Pinning needs Android O; on older versions the call does nothing, with no toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val isRequestPinSupported = appWidgetManager.isRequestPinAppWidgetSupported
            if (isRequestPinSupported) {
                val intent = Intent(context, SmallWidgetCreatorReceiver::class.java)
                intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE

                // The bean goes into a nested bundle, SMALL_WIDGET_DETAIL inside customExtras,
                // matching the keys createSmallWidget reads.
                val customExtras = Bundle()
                customExtras.putParcelable("SMALL_WIDGET_DETAIL", smallWidgetBean)
                intent.putExtra("customExtras", customExtras)

                // Request code 0 with FLAG_UPDATE_CURRENT means a later pin replaces the extras of
                // an earlier pending one; FLAG_MUTABLE lets the system add the new widget id to
                // the intent.
                val pendingIntent = PendingIntent.getBroadcast(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )

                // 调用 appWidgetManager 方法，请求把应用小部件添加到桌面。
                appWidgetManager.requestPinAppWidget(provider, null, pendingIntent)
            } else {
                // Shown when the launcher can't pin widgets; the text says the device does not
                // support adding widgets.
                ToastUtils.showShort("该设备不支持添加小部件")
            }
        }
    }
}
