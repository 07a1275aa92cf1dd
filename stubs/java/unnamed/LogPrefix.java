package unnamed;

/** Stands for the ad SDK's log line prefix (the calling thread). */
public final class LogPrefix {
    public static String get() {
        return "[" + Thread.currentThread().getName() + "] ";
    }
}
