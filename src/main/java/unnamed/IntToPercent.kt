package unnamed

/**
 * Int 进度 → Float 百分比
 */
object IntToPercent : (Int) -> Float {
    /**
     * Value is unchanged, only widened to Float: 7 becomes 7.0f.
     */
    override fun invoke(progress: Int): Float =
        progress / 100f * 100f
}
