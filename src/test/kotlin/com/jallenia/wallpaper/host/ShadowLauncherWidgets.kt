package com.jallenia.wallpaper.host

import android.appwidget.AppWidgetManager
import android.os.Handler
import android.os.Looper
import android.widget.RemoteViews
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager

/**
 * The launcher's side of a widget update on the host JVM: a phone's launcher applies RemoteViews on
 * its own main thread, while Robolectric applies them on the caller's. The app updates its widgets
 * from an IO coroutine, and a photo widget's collection view needs a looper, so an update from
 * another thread is applied on the main looper.
 */
@Implements(AppWidgetManager::class)
class ShadowLauncherWidgets : ShadowAppWidgetManager() {
    @Implementation
    override fun updateAppWidget(appWidgetId: Int, views: RemoteViews) {
        if (Looper.myLooper() == Looper.getMainLooper()) super.updateAppWidget(appWidgetId, views)
        else Handler(Looper.getMainLooper()).post { super.updateAppWidget(appWidgetId, views) }
    }
}
