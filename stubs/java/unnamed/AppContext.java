package unnamed;

import android.content.Context;

/** Stands for the ad SDK's application context holder: the app's own context. */
public final class AppContext {
    public static Context getContext() {
        return AppContextHolder.INSTANCE.getContext();
    }
}
