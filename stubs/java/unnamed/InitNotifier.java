package unnamed;

/** Stands for the ad SDK's download notifier: hands one event to the task's listener. */
class InitNotifier implements Runnable {
    private final ApkDownloader task;
    private final long totalBytes;
    private final long downloadedBytes;

    InitNotifier(ApkDownloader task, long totalBytes, long downloadedBytes) {
        this.task = task;
        this.totalBytes = totalBytes;
        this.downloadedBytes = downloadedBytes;
    }

    @Override
    public void run() {
        task.listener.onStart(task.taskInfo.getId(), totalBytes, downloadedBytes);
    }
}
