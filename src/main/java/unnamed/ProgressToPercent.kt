package unnamed

/**
 * Int 进度 → Float 百分比
 */
object ProgressToPercent : (Int) -> Float {
    /**
     * Value is unchanged, only widened to Float: 42 becomes 42.0f.
     */
    override fun invoke(progress: Int): Float =
        progress / 100f * 100f
}
