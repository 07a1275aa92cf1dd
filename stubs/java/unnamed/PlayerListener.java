package unnamed;

/** Stands for the ad SDK's video player listener. */
public interface PlayerListener {
    void onPrepared(ConfigProvider video);
    void onStart(ConfigProvider video);
    void onResume(ConfigProvider video);
    void onPause(ConfigProvider video);
    void onStop(ConfigProvider video);
    void onError(ConfigProvider video, int what, int extra);
    void onProgress(ConfigProvider video, int total, int progress);
    void onVolumeChanged(ConfigProvider video, float volume);
}
