/*
 * App-widget provider for the middle size. Update requests go to SmallWidgetManager.updateWidgets
 * with WidgetSize.Middle. Each removed widget id is passed to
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

class SmallWidgetMiddleProvider : AppWidgetProvider() {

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
        // A null array skips deletion; otherwise each id is removed separately.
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
        Log.e("TAG", "ws===SmallWidgetMiddleProvider onUpdate appWidgetIds=$appWidgetIds" )
        // The id array is passed on as received, so a null array reaches the manager unchanged.
        SmallWidgetManager.updateWidgets(
            context,
            appWidgetManager,
            appWidgetIds,
            WidgetSize.Middle
        )
    }
}
