package unnamed;

/** Stands for the ad SDK's event callback. */
public interface EventCallback {
    void onEvent(Object event);
}
