package unnamed

/**
 * Int 进度 → Float，映射为 0.5 + p / 100 * 0.5
 */
object ProgressToAlpha : (Int) -> Float {
    /**
     * Maps 0..100 to 0.5..1.0; e.g. 50 gives 0.75.
     */
    override fun invoke(progress: Int): Float =
        0.5f + progress / 100f * 0.5f
}
