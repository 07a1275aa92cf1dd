/*
 * Builds the photo widget's RemoteViews: picks a layout by widget type and applies the border. It
 * then shows one photo directly in iv_picture, or shows vf_images instead when there are several.
 * decodeScaled shrinks photos by powers of two first.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.view.View
import android.widget.RemoteViews
import com.cstscomponent.all.R
import com.jallenia.wallpaper.small_widget.bean.SmallWidgetBean

/**
 * 照片小组件：one photo shown as it is; several turn in vf_images, fed by IntervalService.
 */
class ImageWidgetRenderer : SmallWidgetRenderer() {

    override val adapterViewId: Int = R.id.vf_images

    override val isIntervalEnabled: Boolean = true

    /**
     * Types Image1 to Image4 get their own layouts; every other type, including unknown ones, gets
     * include_image_5.
     */
    private fun layoutForType(type: Int): Int = when (type) {
        WidgetType.Image1.type -> R.layout.include_image_1
        WidgetType.Image2.type -> R.layout.include_image_2
        WidgetType.Image3.type -> R.layout.include_image_3
        WidgetType.Image4.type -> R.layout.include_image_4
        else -> R.layout.include_image_5
    }

    override fun buildContent(appWidgetId: Int, context: Context, bean: SmallWidgetBean): RemoteViews {
        val views = RemoteViews(context.packageName, layoutForType(bean.type))
        applyBorderStyle(views, R.id.rl_image_border, bean)
        // Paths are comma separated with empty pieces dropped: "a.jpg,,b.jpg" gives two paths, and
        // null or "" gives none.
        val images = bean.imageSource.orEmpty().split(",").filter { it.isNotEmpty() }
        if (images.size > 1) {
            views.setViewVisibility(R.id.vf_images, View.VISIBLE)
            views.setViewVisibility(R.id.iv_picture, View.GONE)
        } else {
            views.setViewVisibility(R.id.vf_images, View.GONE)
            views.setViewVisibility(R.id.iv_picture, View.VISIBLE)
            // With no path, the picture view is shown but stays without a bitmap.
            images.firstOrNull()?.let { path ->
                decodeScaled(path)?.let { views.setImageViewBitmap(R.id.iv_picture, it) }
            }
        }
        return views
    }

    companion object {
        /** Decodes a photo at most about 600 px wide, small enough to travel in RemoteViews. */
        fun decodeScaled(path: String) = BitmapFactory.Options().run {
            inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, this)
            inSampleSize = 1
            // Doubles the sample size until the width fits: a 2000 px photo tries 2000, then 1000,
            // then 500 at sample size 4, which is decoded. An unreadable file gives null.
            while (outWidth / inSampleSize > 600) inSampleSize *= 2
            inJustDecodeBounds = false
            BitmapFactory.decodeFile(path, this)
        }
    }
}
