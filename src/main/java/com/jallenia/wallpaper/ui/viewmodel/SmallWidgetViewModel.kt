/*
 * Defines the fixed widget templates for the widget gallery, grouped into four category lists plus
 * one combined list; nothing is loaded or changed after construction.
 */
package com.jallenia.wallpaper.ui.viewmodel

import com.cstscomponent.all.R
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.small_widget.bean.SmallWidgetModelBean
import unnamed.WidgetSize
import unnamed.WidgetType

/**
 * 小组件模板。allModels holds one list per gallery page: 0 all, 1 面板, 2 照片, 3 倒数日, 4 快捷工具.
 */
class SmallWidgetViewModel : BaseViewModel<Any>() {

    /**
     * Builds a template from the enum's name and the size's value, always with justImage = true,
     * so every template here is an image preview.
     */
    private fun model(type: WidgetType, size: WidgetSize, name: String, preview: Int) =
        SmallWidgetModelBean(type.name, size.value, name, preview, justImage = true)

    /**
     * Order inside each list is the display order; panels hold 5 entries, images 5, count-downs 5
     * and fast tools 4.
     */
    private val panels = listOf(
        model(WidgetType.XPanel1, WidgetSize.Middle, "系统面板", R.drawable.img_widget_xpanel_1),
        model(WidgetType.XPanel2, WidgetSize.Small, "时钟电量", R.drawable.img_widget_xpanel_2),
        model(WidgetType.XPanel3, WidgetSize.Small, "内存面板", R.drawable.img_widget_xpanel_3),
        model(WidgetType.XPanel4, WidgetSize.Middle, "状态面板", R.drawable.img_widget_xpanel_4),
        model(WidgetType.XPanel5, WidgetSize.Small, "简约面板", R.drawable.img_widget_xpanel_5),
    )

    private val images = listOf(
        model(WidgetType.Image1, WidgetSize.Small, "照片小号", R.drawable.img_widget_image_1),
        model(WidgetType.Image2, WidgetSize.Middle, "照片中号", R.drawable.img_widget_image_2),
        model(WidgetType.Image3, WidgetSize.Large, "照片大号", R.drawable.img_widget_image_3),
        model(WidgetType.Image4, WidgetSize.Small, "轮播照片", R.drawable.img_widget_image_4),
        model(WidgetType.Image5, WidgetSize.Middle, "轮播相册", R.drawable.img_widget_image_5),
    )

    private val countDowns = listOf(
        model(WidgetType.CountDown1, WidgetSize.Small, "纪念日", R.drawable.img_widget_countdown_1),
        model(WidgetType.CountDown2, WidgetSize.Small, "生日", R.drawable.img_widget_countdown_2),
        model(WidgetType.CountDown3, WidgetSize.Small, "倒数日", R.drawable.img_widget_countdown_3),
        model(WidgetType.CountDown4, WidgetSize.Small, "考试倒计时", R.drawable.img_widget_countdown_4),
        model(WidgetType.CountDown5, WidgetSize.Middle, "三个纪念日", R.drawable.img_widget_countdown_5),
    )

    private val fastTools = listOf(
        model(WidgetType.FastTool1, WidgetSize.Small, "网易云", R.drawable.img_widget_fasttool_1),
        model(WidgetType.FastTool2, WidgetSize.Small, "支付宝", R.drawable.img_widget_fasttool_2),
        model(WidgetType.FastTool3, WidgetSize.Small, "微信", R.drawable.img_widget_fasttool_3),
        model(WidgetType.FastTool4, WidgetSize.Middle, "快捷工具", R.drawable.img_widget_fasttool_4),
    )

    /**
     * Index 0 joins the four lists in the order panels, images, count-downs, fast tools, giving 5
     * + 5 + 5 + 4 = 19 entries; indexes 1 to 4 are each list alone, so a page index picks its list
     * directly.
     */
    val allModels: List<List<SmallWidgetModelBean>> =
        listOf(panels + images + countDowns + fastTools, panels, images, countDowns, fastTools)
}
