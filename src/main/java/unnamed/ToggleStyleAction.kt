package unnamed

import android.graphics.Color
import com.jallenia.wallpaper.databinding.DialogIslandLocationBinding
import kotlin.jvm.internal.Ref

internal class ToggleStyleAction(
    private val ref: Ref.BooleanRef,
    private val binding: DialogIslandLocationBinding,
) : (Boolean) -> Unit {
    /**
     * Saves the choice in the shared ref and resets both views to the unselected style, then
     * restyles only the chosen one; true selects textView1.
     */
    override fun invoke(p1: Boolean) {
        ref.element = p1
        binding.textView1.shapeBuilder?.withColor(Color.parseColor("#FFF1F1F1"))?.applyTo(binding.textView1)
        binding.textView1.setTextColor(Color.parseColor("#FF999999"))
        binding.textView2.shapeBuilder?.withColor(Color.parseColor("#FFF1F1F1"))?.applyTo(binding.textView2)
        binding.textView2.setTextColor(Color.parseColor("#FF999999"))
        // 选中样式（深底白字）
        val tv = if (p1) binding.textView1 else binding.textView2
        tv.shapeBuilder?.withColor(Color.parseColor("#FF333333"))?.applyTo(tv)
        tv.setTextColor(Color.parseColor("#FFFFFFFF"))
    }
}
