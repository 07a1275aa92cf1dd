package unnamed;

/** Stands for the ad SDK's scroll delegate: whether a scroll in the given direction is taken. */
public interface TouchDelegate {
    boolean tryScroll(boolean forward);
}
