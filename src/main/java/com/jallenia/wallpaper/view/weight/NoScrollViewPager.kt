/*
 * A ViewPager whose swiping can be turned off. While it is off, touches are neither intercepted
 * nor consumed, so children still get them and the pager stays on its page.
 */
package com.jallenia.wallpaper.view.weight

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollViewPager : ViewPager {

    private var scrollEnable:Boolean = true

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (scrollEnable) {
            return super.onInterceptTouchEvent(ev)
        }
        // Returning false leaves the gesture to the child views.
        return false
    }

    override fun onTouchEvent(ev: MotionEvent?):Boolean {
        if (scrollEnable) {
            return super.onTouchEvent(ev)
        }
        return false
    }

    /**
     * This affects touch only; setCurrentItem is not overridden and still changes pages.
     */
    fun setCanScrollFlag(value:Boolean){
        this.scrollEnable = value
    }
}
