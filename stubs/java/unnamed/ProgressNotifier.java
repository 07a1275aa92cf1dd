package unnamed;

/** Stands for the ad SDK's download notifier: hands one event to the task's listener. */
class ProgressNotifier implements Runnable {
    private final ApkDownloader task;
    private final float progress;

    ProgressNotifier(ApkDownloader task, float progress) {
        this.task = task;
        this.progress = progress;
    }

    @Override
    public void run() {
        task.listener.onProgress(task.taskInfo.getId(), task.taskInfo.getDownloadedBytes(), progress, 0);
    }
}
