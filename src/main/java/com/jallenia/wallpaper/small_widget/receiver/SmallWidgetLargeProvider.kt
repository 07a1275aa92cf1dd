/*
 * App-widget provider for the large size. On update requests it passes the host's ids to
 * SmallWidgetManager.updateWidgets tagged WidgetSize.Large. When widgets are removed, it asks the
 * manager to delete each id. Option changes are only logged, and disabling runs nothing beyond the
 * base class.
 */
package com.jallenia.wallpaper.small_widget.receiver

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.os.Bundle
import android.util.Log
import unnamed.SmallWidgetManager
import unnamed.WidgetSize

class SmallWidgetLargeProvider : AppWidgetProvider() {

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        Log.e("TAG", "ws===SmallWidgetLargeProvider onAppWidgetOptionsChanged appWidgetId=$appWidgetId")
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        // A null id array deletes nothing; each id is deleted with its own call.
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
        // Interpolating the IntArray logs its object reference, not the ids it holds.
        Log.e("TAG", "ws===SmallWidgetLargeProvider onUpdate appWidgetIds=$appWidgetIds" )
        SmallWidgetManager.updateWidgets(
            context,
            appWidgetManager,
            appWidgetIds,
            WidgetSize.Large
        )
    }
}
