/*
 * Serves one RemoteViews per image path for a collection widget, decoding each photo with
 * ImageWidgetRenderer.decodeScaled. The list is fixed at construction, so the data-set callbacks
 * do nothing.
 */
package unnamed

import android.content.Context
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.cstscomponent.all.R

/**
 * The photos of a turning photo widget, one RemoteViews each.
 */
class ImageRemoteViewsFactory(
    private val context: Context,
    private val images: List<String>
) : RemoteViewsService.RemoteViewsFactory {

    override fun onCreate() = Unit

    override fun onDataSetChanged() = Unit

    override fun onDestroy() = Unit

    override fun getCount(): Int = images.size

    override fun getViewAt(position: Int): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.item_widget_image)
        // The path is trimmed first, so " b.jpg" taken from a comma list still names b.jpg; a
        // photo that fails to decode leaves the item without a bitmap.
        ImageWidgetRenderer.decodeScaled(images[position].trim())?.let {
            views.setImageViewBitmap(R.id.iv_widget_image, it)
        }
        return views
    }

    override fun getLoadingView(): RemoteViews? = null

    override fun getViewTypeCount(): Int = 1

    override fun getItemId(position: Int): Long = position.toLong()

    override fun hasStableIds(): Boolean = true
}
