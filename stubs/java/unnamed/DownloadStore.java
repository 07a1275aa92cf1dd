package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Stands for the ad SDK's download database: records kept in memory by id. */
public final class DownloadStore {
    private static DownloadStore instance;
    private final Map<String, DownloadInfo> records = new HashMap<>();

    public static synchronized DownloadStore getInstance(Context context) {
        if (instance == null) instance = new DownloadStore();
        return instance;
    }

    public synchronized void insert(DownloadInfo info) { records.put(info.getId(), info); }
    public synchronized void update(DownloadInfo info) { records.put(info.getId(), info); }
    public synchronized DownloadInfo query(String id) { return records.get(id); }
    public synchronized void delete(String id) { records.remove(id); }
}
