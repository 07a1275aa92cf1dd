/*
 * Keeps palette data in a companion object, so every caller shares one copy: two six-color lists,
 * six background and six border drawable resource IDs, and two writable status fields that start
 * at zero and a fixed text.
 */
package unnamed

import android.graphics.Color
import com.cstscomponent.all.R

class ColorPalettes {

    companion object {


        /** 定义调色盘 */
        val strokeColors = ListUtil.asArrayList<Int>(
            Color.parseColor("#FF9E16E3"), //紫
            Color.BLACK, //黑
            Color.parseColor("#FF2516E3"), //蓝
            Color.parseColor("#FFE31616"), //红
            Color.WHITE, //白
            Color.parseColor("#FF773A11") //棕色
        )

        /**
         * Same six colors in the same order as strokeColors, so index i gives the same color in
         * both lists.
         */
        val colors = ListUtil.asArrayList(
            Color.parseColor("#FF9E16E3"), //紫
            Color.BLACK, //黑
            Color.parseColor("#FF2516E3"), //蓝
            Color.parseColor("#FFE31616"), //红
            Color.WHITE, //白
            Color.parseColor("#FF773A11") //棕色
        )

        /**
         * Six background shape resource IDs, so valid indices run from 0 to 5.
         */
        val backgroundDrawables =
            ListUtil.asArrayList(
                R.drawable.shape_background_1,
                R.drawable.shape_background_2,
                R.drawable.shape_background_3,
                R.drawable.shape_background_4,
                R.drawable.shape_background_5,
                R.drawable.shape_background_6
            )

        /**
         * Six border shape resource IDs, indexed the same way as the backgrounds.
         */
        val borderDrawables =
            ListUtil.asArrayList<Int>(
                R.drawable.shape_border_1,
                R.drawable.shape_border_2,
                R.drawable.shape_border_3,
                R.drawable.shape_border_4,
                R.drawable.shape_border_5,
                R.drawable.shape_border_6
            )

        /**
         * 电量百分比
         * */
        var batteryPercent: Int = 0
        /**
         * 状态描述
         * */
        var statusText: String = "未知状态"

    }
}
