/*
 * Builds the RemoteViews for a launcher widget with four slots. buildContent chooses a layout by
 * the bean's type and calls the inherited applyBorderStyle. For the FastTool4 type it also styles
 * each slot from its configured package: an exact match to that slot's expected package gets a
 * dedicated background and icon, and anything else gets the generic launch look. After that, every
 * type binds a launch intent to all four slot ids, whichever layout was chosen.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.widget.RemoteViews
import androidx.annotation.IdRes

import com.jallenia.wallpaper.small_widget.bean.SmallWidgetBean
import com.cstscomponent.all.R

class FastToolWidget : SmallWidgetRenderer() {

    override fun buildContent(appWidgetId: Int, context: Context, bean: SmallWidgetBean): RemoteViews {

        val contentView = RemoteViews(
            context.packageName,
            getToolLayout(bean.type)
        )
        applyBorderStyle(contentView, R.id.rl_fasttool_border, bean)

        // Only the FastTool4 type gets per-slot backgrounds and icons here; for other types the
        // slots keep what their layout defines.
        if (bean.type == WidgetType.FastTool4.type) {
            // Slot n is checked against launchPackageName n, so slot 1 uses package 1 and so on; a
            // null or unmatched package falls through to bindDefaultButton.
            bindWechatButton(contentView, context, bean.launchPackageName1)
            bindWeiboButton(contentView, context, bean.launchPackageName2)
            bindNeteaseButton(contentView, context, bean.launchPackageName3)
            bindDouyinButton(contentView, context, bean.launchPackageName4)
        }

        // Launch intents are bound for every type, including types whose slots were not styled
        // above; each slot id is paired with the package of the same number.
        bindLaunchIntent(contentView, context, R.id.ll_fasttool_1, bean.launchPackageName1)

        bindLaunchIntent(contentView, context, R.id.ll_fasttool_2, bean.launchPackageName2)

        bindLaunchIntent(contentView, context, R.id.ll_fasttool_3, bean.launchPackageName3)

        bindLaunchIntent(contentView, context, R.id.ll_fasttool_4, bean.launchPackageName4)

        return contentView
    }

    /**
     * Any type that is not FastTool1, FastTool2 or FastTool3, including an unrecognised value,
     * gets the FastTool4 layout.
     */
    private fun getToolLayout(type: Int): Int {
        return when {
            type == WidgetType.FastTool1.type -> {
                R.layout.include_fasttool_1
            }

            type == WidgetType.FastTool2.type -> {
                R.layout.include_fasttool_2
            }

            type == WidgetType.FastTool3.type -> {
                R.layout.include_fasttool_3
            }

            else -> {
                R.layout.include_fasttool_4
            }
        }
    }

    private fun bindWechatButton(view: RemoteViews, context: Context, packageName: String?) {
        if (packageName == "com.tencent.mm") {
            // RemoteViews.setInt calls the named view method with the int argument when the views
            // are applied, so the background drawable is set on the slot container.
            view.setInt(
                R.id.ll_fasttool_1,
                "setBackgroundResource",
                R.drawable.shape_widget_ff1bae5e
            )
            // A new bitmap is decoded on every build and carried inside the RemoteViews rather
            // than referenced by resource id.
            view.setImageViewBitmap(
                R.id.iv_fasttool_1,
                BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.ic_fasttool_wechat
                )
            )
        } else {
            bindDefaultButton(view, context, R.id.ll_fasttool_1, R.id.iv_fasttool_1)
        }
    }

    private fun bindWeiboButton(view: RemoteViews, context: Context, packageName: String?) {
        if (packageName == "com.sina.weibo") {
            view.setInt(
                R.id.ll_fasttool_2,
                "setBackgroundResource",
                R.drawable.shape_widget_ffffd799
            )
            view.setImageViewBitmap(
                R.id.iv_fasttool_2,
                BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.ic_fasttool_weibo
                )
            )
        } else {
            bindDefaultButton(view, context, R.id.ll_fasttool_2, R.id.iv_fasttool_2)
        }
    }

    private fun bindNeteaseButton(view: RemoteViews, context: Context, packageName: String?) {
        if (packageName == "com.netease.cloudmusic") {
            view.setInt(
                R.id.ll_fasttool_3,
                "setBackgroundResource",
                R.drawable.shape_widget_ffe6081d
            )
            view.setImageViewBitmap(
                R.id.iv_fasttool_3,
                BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.ic_fasttool_wyy
                )
            )
        } else {
            bindDefaultButton(view, context, R.id.ll_fasttool_3, R.id.iv_fasttool_3)
        }
    }

    /**
     * Same pattern as the other slots: Kotlin's == on strings is a case-sensitive equals, so only
     * the exact package string selects the dedicated look.
     */
    private fun bindDouyinButton(view: RemoteViews, context: Context, packageName: String?) {
        if (packageName == "com.ss.android.ugc.aweme") {
            view.setInt(R.id.ll_fasttool_4, "setBackgroundResource", R.drawable.shape_widget_black)
            view.setImageViewBitmap(
                R.id.iv_fasttool_4,
                BitmapFactory.decodeResource(context.resources, R.drawable.ic_fasttool_tiktok)
            )
        } else {
            bindDefaultButton(view, context, R.id.ll_fasttool_4, R.id.iv_fasttool_4)
        }
    }

    /**
     * Resets one slot to the generic launch background and icon; each bind method for a specific
     * package calls it when the package does not match.
     */
    private fun bindDefaultButton(
        view: RemoteViews,
        context: Context,
        @IdRes buttonId: Int,
        @IdRes imageId: Int
    ) {
        view.setInt(buttonId, "setBackgroundResource", R.drawable.shape_widget_other_launch)
        view.setImageViewBitmap(
            imageId,
            BitmapFactory.decodeResource(context.resources, R.drawable.ic_other_launch)
        )
    }
}
