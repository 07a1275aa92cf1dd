package unnamed;

/** Stands for the ad SDK's download notifier: hands one event to the task's listener. */
class InstallNotifier implements Runnable {
    private final ApkDownloader task;
    private final String apkPath;

    InstallNotifier(ApkDownloader task, String apkPath) {
        this.task = task;
        this.apkPath = apkPath;
    }

    @Override
    public void run() {
        task.listener.onComplete(task.taskInfo.getId(), apkPath);
    }
}
