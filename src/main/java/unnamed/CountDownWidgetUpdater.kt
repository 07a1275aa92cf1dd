/*
 * Renders a countdown widget into RemoteViews. It picks one of five layouts from the bean's type,
 * applies the inherited border and alpha styling, and then fills three countdown slots. Each slot
 * takes a stored timestamp and rolls it forward one year at a time until it is no longer before
 * today. It then shows the day count and the formatted date, recolored from the shared palette
 * when a color index is set.
 */
package unnamed

import android.content.Context
import android.widget.RemoteViews
import androidx.annotation.IdRes

import com.jallenia.wallpaper.small_widget.bean.SmallWidgetBean
import com.cstscomponent.all.R

import java.util.Calendar
import unnamed.DateUtils.formatDate

/**
 * 倒数日小组件内容更新。
 */
class CountDownWidgetUpdater : SmallWidgetRenderer() {

    private fun bindCountDownText(
        views: RemoteViews,
        countDownMillis: Long,
        textColorIndex: Int,
        @IdRes countTextId: Int,
        @IdRes dateTextId: Int
    ) {
        // A value of -1 marks an unset slot, so its text views keep whatever the layout defines.
        if (countDownMillis == -1L) {
            return
        }

        // 日期已过则逐年顺延
        val calendar = Calendar.getInstance().apply {
            timeInMillis = countDownMillis
            // For example, a date from two years ago is advanced twice before its day count is
            // shown.
            while (isBeforeToday(time)) {
                add(Calendar.YEAR, 1)
            }
        }
        views.setTextViewText(countTextId, calendar.time.daysBetween().toString())
        views.setTextViewText(dateTextId, formatDate(calendar.time))

        // 仅在需要时设置文本颜色
        if (textColorIndex != -1) {
            val textColor = ColorPalettes.colors[textColorIndex]
            views.setTextColor(countTextId, textColor)
            views.setTextColor(dateTextId, textColor)
        }
    }

    /**
     * Any type other than CountDown1 to CountDown4, including CountDown5 and non-countdown types,
     * falls back to the fifth layout.
     */
    private fun layoutForType(type: Int): Int = when (type) {
        WidgetType.CountDown1.type -> R.layout.include_countdown_1
        WidgetType.CountDown2.type -> R.layout.include_countdown_2
        WidgetType.CountDown3.type -> R.layout.include_countdown_3
        WidgetType.CountDown4.type -> R.layout.include_countdown_4
        else -> R.layout.include_countdown_5
    }


    override fun buildContent(
        widgetId: Int,
        context: Context,
        bean: SmallWidgetBean
    ): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, layoutForType(bean.type))

        applyBorderStyle(remoteViews, R.id.rl_countdown_border, bean)
        applyAlpha(remoteViews, com.jallenia.ad.R.id.ll_container, bean)
        // All three slots share the same text color index from the bean.
        bindCountDownText(remoteViews,bean.countDown1,bean.textStyleIndex,R.id.tv_between_1,R.id.tv_date_1)
        bindCountDownText(remoteViews,bean.countDown2,bean.textStyleIndex,R.id.tv_between_2,R.id.tv_date_2)
        bindCountDownText(remoteViews,bean.countDown3,bean.textStyleIndex,R.id.tv_between_3,R.id.tv_date_3)

        return remoteViews
    }
}
