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
     * restyles only the chosen one; true selects stv1.
     */
    override fun invoke(selectFirst: Boolean) {
        ref.element = selectFirst
        binding.stv1.shapeBuilder?.withColor(Color.parseColor("#FFF1F1F1"))?.applyTo(binding.stv1)
        binding.stv1.setTextColor(Color.parseColor("#FF999999"))
        binding.stv2.shapeBuilder?.withColor(Color.parseColor("#FFF1F1F1"))?.applyTo(binding.stv2)
        binding.stv2.setTextColor(Color.parseColor("#FF999999"))
        // 选中样式（深底白字）
        val tv = if (selectFirst) binding.stv1 else binding.stv2
        tv.shapeBuilder?.withColor(Color.parseColor("#FF333333"))?.applyTo(tv)
        tv.setTextColor(Color.parseColor("#FFFFFFFF"))
    }
}
