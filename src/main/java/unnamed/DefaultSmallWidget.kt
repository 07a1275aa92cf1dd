package unnamed

import android.content.Context
import android.widget.RemoteViews
import com.jallenia.wallpaper.small_widget.bean.SmallWidgetBean
import com.cstscomponent.all.R

class DefaultSmallWidget : SmallWidgetRenderer() {

    /**
     * Ignores appWidgetId and bean and always returns the same unbound default layout.
     */
    override fun buildContent(appWidgetId: Int, context: Context, bean: SmallWidgetBean): RemoteViews {
        return RemoteViews(
            context.packageName,
            R.layout.include_default_small_widget
        )
    }
}
