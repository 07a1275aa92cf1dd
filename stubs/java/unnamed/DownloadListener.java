package unnamed;

/** Stands for the ad SDK's download listener. */
public interface DownloadListener {
    void onStart(String id, long totalBytes, long downloadedBytes);
    void onProgress(String id, long bytes, float progress, float speed);
    void onFail(String id);
    void onCancel(String id);
    void onComplete(String id, String apkPath);
}
