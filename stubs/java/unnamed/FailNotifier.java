package unnamed;

/** Stands for the ad SDK's download notifier: hands one event to the task's listener. */
class FailNotifier implements Runnable {
    private final ApkDownloader task;

    FailNotifier(ApkDownloader task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.listener.onFail(task.taskInfo.getId());
    }
}
