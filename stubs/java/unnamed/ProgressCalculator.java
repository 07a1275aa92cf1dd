package unnamed;

/** Stands for the ad SDK's progress helper: percent done, 0 when the size is unknown. */
public final class ProgressCalculator {
    public static float calculate(long done, long total) {
        return total > 0 ? done * 100f / total : 0f;
    }
}
