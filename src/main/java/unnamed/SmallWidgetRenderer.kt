/*
 * Base renderer that turns a SmallWidgetBean into the RemoteViews of a home-screen widget.
 * buildRemoteViews chooses the outer layout by size, then handles the default widget types
 * differently from the others. Default types only get a tap that opens the settings screen. Other
 * types get their container cleared and refilled with the subclass's buildContent result. They can
 * also get a collection adapter backed by IntervalService. Subclasses call the style helpers from
 * buildContent and override adapterViewId and isIntervalEnabled to switch on the adapter.
 */
package unnamed

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import androidx.annotation.IdRes

import com.jallenia.wallpaper.small_widget.bean.SmallWidgetBean
import com.jallenia.wallpaper.small_widget.service.IntervalService
import com.jallenia.wallpaper.ui.activity.DefaultWidgetSettingActivity
import com.cstscomponent.all.R

abstract class SmallWidgetRenderer {
    /**
     * Returns without binding if packageName is null or empty, or if the package manager finds no
     * launch intent for it. Otherwise a tap on viewId starts that package.
     */
    fun bindLaunchIntent(views: RemoteViews, context: Context, @IdRes viewId: Int, packageName: String?) {
        val name = packageName?.takeIf { it.isNotEmpty() } ?: return
        val launchIntent = context.packageManager.getLaunchIntentForPackage(name) ?: return
        val pendingIntent = PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_IMMUTABLE)
        views.setOnClickPendingIntent(viewId, pendingIntent)
    }

    /**
     * -1 means the layout has no adapter view, so setRemoteAdapter is skipped even when intervals
     * are enabled.
     */
    open val adapterViewId: Int = -1
    open val isIntervalEnabled: Boolean = false

    /**
     * An index of -1 leaves the view's background as the layout set it. Any other value indexes
     * ColorPalettes.borderDrawables and must be within that array's range.
     */
    fun applyBorderStyle(views: RemoteViews, @IdRes viewId: Int, bean: SmallWidgetBean) {
        if (bean.borderStyleIndex == -1) return
        views.setInt(viewId, "setBackgroundResource", ColorPalettes.borderDrawables[bean.borderStyleIndex])
    }

    /**
     * Same -1 rule as applyBorderStyle, but it indexes ColorPalettes.backgroundDrawables.
     */
    fun applyBackgroundStyle(views: RemoteViews, @IdRes viewId: Int, bean: SmallWidgetBean) {
        if (bean.backgroundStyleIndex == -1) return
        views.setInt(viewId, "setBackgroundResource", ColorPalettes.backgroundDrawables[bean.backgroundStyleIndex])
    }

    /**
     * -1f is the "unset" value, which keeps the view's existing alpha.
     */
    fun applyAlpha(views: RemoteViews, @IdRes viewId: Int, bean: SmallWidgetBean) {
        if (bean.alpha != -1f) {
            views.setFloat(viewId, "setAlpha", bean.alpha)
        }
    }

    fun buildRemoteViews(appWidgetId: Int, context: Context, bean: SmallWidgetBean): RemoteViews {
        val size = bean.size
        // Only the Small and Middle values match, so any other size value, including unknown ones,
        // gets the large layout.
        val layoutRes = when (size) {
            WidgetSize.Small.value -> R.layout.layout_small_widget
            WidgetSize.Middle.value -> R.layout.layout_small_widget_middle
            else -> R.layout.layout_small_widget_large
        }
        val views = RemoteViews(context.packageName, layoutRes)
        // Default types add no content. Tapping opens the settings activity with this widget's id
        // and type.
        if (bean.type == WidgetType.DEFAULT_SMALL.type || bean.type == WidgetType.DEFAULT_MIDDLE.type || bean.type == WidgetType.DEFAULT_LARGE.type) {
            val settingIntent = Intent(context, DefaultWidgetSettingActivity::class.java)
            settingIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            settingIntent.putExtra("SMALL_WIDGET_TYPE", bean.type)
            // Using appWidgetId as the request code keeps each widget's PendingIntent separate.
            // FLAG_UPDATE_CURRENT then refreshes extras only for the same widget.
            val pendingIntent = PendingIntent.getActivity(context, appWidgetId, settingIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            views.setOnClickPendingIntent(com.jallenia.ad.R.id.ll_container, pendingIntent)
        } else {
            views.setInt(com.jallenia.ad.R.id.ll_container, "setBackgroundResource", R.drawable.shape_small_widget_background_transparent)
            // Clearing first stops repeated updates from stacking copies of the content inside the
            // container.
            views.removeAllViews(com.jallenia.ad.R.id.ll_container)
            views.setOnClickPendingIntent(com.jallenia.ad.R.id.ll_container, PendingIntent.getActivity(context, appWidgetId, Intent(), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            views.addView(com.jallenia.ad.R.id.ll_container, buildContent(appWidgetId, context, bean))
            if (isIntervalEnabled) {
                val serviceIntent = Intent(context, IntervalService::class.java)
                serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                serviceIntent.putExtra("INTERVAL_IMAGES", bean.imageSource)
                // Intent equality ignores extras but compares data. Putting the intent's own URI
                // form into data gives each widget a separate service intent, so adapters of
                // different widgets are not merged.
                serviceIntent.data = Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME))
                if (adapterViewId != -1) {
                    views.setRemoteAdapter(adapterViewId, serviceIntent)
                }
            }
        }
        return views
    }

    /**
     * Called only for non-default types. The result is added as the single child of the container.
     */
    protected abstract fun buildContent(appWidgetId: Int, context: Context, bean: SmallWidgetBean): RemoteViews
}
