/*
 * A RecyclerView whose measured height is forced to its parent's height, while its width follows
 * the usual measure spec.
 */
package com.jallenia.wallpaper.view.weight

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class MySmartRecyclerView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null): RecyclerView(context,attributeSet) {
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val parent = parent
        if (parent is ViewGroup) {
            // The parent's height comes from its last layout, so it can be 0 on the first pass.
            setMeasuredDimension(
                View.getDefaultSize(suggestedMinimumWidth, widthSpec),
                parent.height
            )
        }
    }
}
