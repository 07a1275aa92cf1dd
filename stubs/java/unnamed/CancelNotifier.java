package unnamed;

/** Stands for the ad SDK's download notifier: hands one event to the task's listener. */
class CancelNotifier implements Runnable {
    private final ApkDownloader task;

    CancelNotifier(ApkDownloader task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.listener.onCancel(task.taskInfo.getId());
    }
}
