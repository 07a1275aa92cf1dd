/*
 * App-widget provider for the small size. Update requests are forwarded to
 * SmallWidgetManager.updateWidgets with WidgetSize.Small, and each removed widget id is passed to
 * SmallWidgetManager.deleteSmallWidget. Option changes and disabling only run the base class.
 */
package com.jallenia.wallpaper.small_widget.receiver

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.os.Bundle
import android.util.Log
import unnamed.SmallWidgetManager
import unnamed.WidgetSize

class SmallWidgetProvider : AppWidgetProvider() {

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        appWidgetIds?.forEach {
            SmallWidgetManager.deleteSmallWidget(it)
        }
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Each id is logged on its own line; a null array logs nothing but is still passed to
        // updateWidgets below.
        appWidgetIds?.forEach {
            Log.e("TAG", "ws===SmallWidgetProvider onUpdate appWidgetIds=$it", )
        }
        SmallWidgetManager.updateWidgets(
            context,
            appWidgetManager,
            appWidgetIds,
            WidgetSize.Small
        )
    }
}
