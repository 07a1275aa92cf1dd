/*
 * Renders the five "XPanel" widget variants, which show battery, Wi-Fi, cellular and memory
 * status. buildContent picks a panel layout from the bean type and applies the base class's
 * border, background and alpha helpers. It then colors the text and fills the battery views from
 * ColorPalettes.batteryPercent. Wi-Fi, cellular and memory go through one helper each. Every
 * helper checks the type because the panel layouts hold different views, and any type outside
 * XPanel1–4 is treated as panel 5.
 */
package unnamed

import android.content.Context
import android.text.format.Formatter
import android.widget.RemoteViews
import com.jallenia.wallpaper.small_widget.bean.SmallWidgetBean
import com.cstscomponent.all.R

class XPanelWidgetRenderer : SmallWidgetRenderer() {
    override fun buildContent(appWidgetId: Int, context: Context, bean: SmallWidgetBean): RemoteViews {
        // Any type other than XPanel1–4 gets the panel 5 layout. The later helpers match this
        // through their else branches.
        val layoutRes = when (bean.type) {
            WidgetType.XPanel1.type -> R.layout.include_x_panel_1
            WidgetType.XPanel2.type -> R.layout.include_x_panel_2
            WidgetType.XPanel3.type -> R.layout.include_x_panel_3
            WidgetType.XPanel4.type -> R.layout.include_x_panel_4
            else -> R.layout.include_x_panel_5
        }
        val views = RemoteViews(context.packageName, layoutRes)
        // The border goes on the panel's border view, while the background and alpha both go on
        // the container.
        applyBorderStyle(views, R.id.rl_panel_border, bean)
        applyBackgroundStyle(views, com.jallenia.ad.R.id.rl_container, bean)
        applyAlpha(views, com.jallenia.ad.R.id.rl_container, bean)
        applyTextColors(views, bean)
        // Panel 5 skips the battery bar; the others show batteryPercent out of 100.
        if (bean.type != WidgetType.XPanel5.type) {
            views.setProgressBar(R.id.pb_battery, 100, ColorPalettes.batteryPercent, false)
        }
        // A batteryPercent of 57 shows "57%".
        views.setTextViewText(R.id.tv_battery_percent, "${ColorPalettes.batteryPercent}%")
        applyWifiStatus(views, context, bean.type)
        applyHoneycombStatus(views, context, bean.type)
        applyMemoryInfo(views, context, bean.type)
        return views
    }

    private fun applyMemoryInfo(views: RemoteViews, context: Context, type: Int) {
        // Memory views exist only on panels 1, 3 and 4. Panels 2 and 5 skip this section entirely.
        if (type != WidgetType.XPanel2.type && type != WidgetType.XPanel5.type) {
            val memInfo = MemoryInfo.getMemoryInfo(context)
            // The !! throws if the map from MemoryInfo lacks either key.
            val total = memInfo["MEMORY_TOTAL"]!!
            val available = memInfo["MEMORY_AVAILABLE"]!!
            val curUsedSize = total - available
            views.setTextViewText(R.id.tv_memory_current, Formatter.formatFileSize(context, curUsedSize))
            // Panels 1 and 4 show a usage bar, and panels 1 and 3 show the total. Only panel 1
            // shows both.
            if (type == WidgetType.XPanel1.type || type == WidgetType.XPanel4.type) {
                // With a total of 8 GB and 2 GB available, 6 GB is used and 6/8*100 gives 75. The
                // 1f makes the division floating-point, toInt truncates the result, and a total of
                // zero gives NaN, which becomes 0.
                val percent = (curUsedSize * 1f / total * 100).toInt()
                views.setProgressBar(R.id.pb_memory, 100, percent, false)
            }
            if (type == WidgetType.XPanel1.type || type == WidgetType.XPanel3.type) {
                views.setTextViewText(R.id.tv_memory_max, Formatter.formatFileSize(context, total))
            }
        }
    }

    private fun applyHoneycombStatus(views: RemoteViews, context: Context, type: Int) {
        // Panel 3 has no cellular indicator.
        if (type == WidgetType.XPanel3.type) return
        val connected = NetworkUtils.isCellularConnected(context)
        // Panel 4 uses one icon whatever the state, so only its status text shows the connection.
        // Unknown types use the panel 5 icons.
        views.setImageViewResource(R.id.iv_honeycomb, when {
            type == WidgetType.XPanel1.type -> if (connected) R.drawable.ic_honeycomb1_on else R.drawable.ic_honeycomb1_off
            type == WidgetType.XPanel2.type -> if (connected) R.drawable.ic_honeycomb2_on else R.drawable.ic_honeycomb2_off
            type == WidgetType.XPanel4.type -> R.drawable.ic_honeycomb4
            else -> if (connected) R.drawable.ic_honeycomb5_on else R.drawable.ic_honeycomb5_off
        })
        views.setTextViewText(R.id.tv_honeycomb_status, if (connected) "ON" else "OFF")
    }

    /**
     * Works the same way as applyHoneycombStatus, but uses the Wi-Fi connection state and the
     * Wi-Fi views.
     */
    private fun applyWifiStatus(views: RemoteViews, context: Context, type: Int) {
        if (type == WidgetType.XPanel3.type) return
        val connected = NetworkUtils.isWifiConnected(context)
        views.setImageViewResource(R.id.iv_wifi, when {
            type == WidgetType.XPanel1.type -> if (connected) R.drawable.ic_wifi1_on else R.drawable.ic_wifi1_off
            type == WidgetType.XPanel2.type -> if (connected) R.drawable.ic_wifi2_on else R.drawable.ic_wifi2_off
            type == WidgetType.XPanel4.type -> R.drawable.ic_wifi4
            else -> if (connected) R.drawable.ic_wifi5_on else R.drawable.ic_wifi5_off
        })
        views.setTextViewText(R.id.tv_wifi_status, if (connected) "ON" else "OFF")
    }

    private fun applyTextColors(views: RemoteViews, bean: SmallWidgetBean) {
        // -1 keeps the layout's own text colors. Any other index selects one entry of
        // ColorPalettes.colors, and every listed view gets that same color.
        if (bean.textStyleIndex == -1) return
        // Each list holds the text views present in that panel's layout. Unknown types use panel
        // 5's list, which matches the layout they were given.
        val viewIds = when (bean.type) {
            WidgetType.XPanel1.type -> arrayListOf(R.id.tv_battery, R.id.tv_battery_status, R.id.tv_battery_percent, R.id.tv_clock_1, R.id.tv_clock_2, R.id.tv_clock_3, R.id.tv_1, R.id.tv_clock_4, R.id.tv_wifi, R.id.tv_wifi_status, R.id.tv_honeycomb, R.id.tv_honeycomb_status, R.id.tv_memory, R.id.tv_memory_current, R.id.tv_memory_center, R.id.tv_memory_max, R.id.tv_memory_percent)
            WidgetType.XPanel2.type -> arrayListOf(R.id.tv_clock_1, R.id.tv_clock_2, R.id.tv_clock_3, R.id.tv_clock_4, R.id.tv_battery, R.id.tv_battery_percent, R.id.tv_wifi, R.id.tv_wifi_status, R.id.tv_honeycomb, R.id.tv_honeycomb_status)
            WidgetType.XPanel3.type -> arrayListOf(R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_memory_current, R.id.tv_memory_center, R.id.tv_memory_max, R.id.tv_4, R.id.tv_clock_1, R.id.tv_5, R.id.tv_battery_percent)
            WidgetType.XPanel4.type -> arrayListOf(R.id.tv_clock_1, R.id.tv_clock_2, R.id.tv_clock_3, com.jallenia.tools.R.id.tv1, R.id.tv_memory_current, com.jallenia.tools.R.id.tv2, R.id.tv_battery_percent, R.id.tv_wifi_status, R.id.tv_honeycomb_status)
            else -> arrayListOf(R.id.tv_clock_1, R.id.tv_clock_2, R.id.tv_battery_percent, R.id.tv_wifi_status, R.id.tv_honeycomb_status)
        }
        for (viewId in viewIds) {
            views.setTextColor(viewId, ColorPalettes.colors[bean.textStyleIndex])
        }
    }
}
