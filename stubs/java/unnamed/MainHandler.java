package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stands for the ad SDK's thread helper: a main-thread handler, one worker looper, one worker pool. */
public final class MainHandler {
    private static Handler main;
    private static HandlerThread worker;
    private static Executor pool;

    public static synchronized Handler getInstance() {
        if (main == null) main = new Handler(Looper.getMainLooper());
        return main;
    }

    public static Handler uiPoster() {
        return getInstance();
    }

    public static Looper mainLooper() {
        return Looper.getMainLooper();
    }

    public static synchronized Looper workerLooper() {
        if (worker == null) {
            worker = new HandlerThread("ssp_worker");
            worker.start();
        }
        return worker.getLooper();
    }

    public static synchronized Executor workerPoster() {
        if (pool == null) pool = Executors.newSingleThreadExecutor();
        return pool;
    }
}
