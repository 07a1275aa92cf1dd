package unnamed;

import android.util.Log;

/** Stands for the ad SDK's logger: android.util.Log. */
public final class LogHelper {
    public static void log(String tag, String msg, Throwable e) {
        Log.d(tag, msg, e);
    }

    public static void error(String tag, String msg, Throwable e) {
        Log.e(tag, msg, e);
    }
}
