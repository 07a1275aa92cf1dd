/*
 * Downloads an APK over HTTP into the app's download directory and keeps its progress in
 * DownloadStore, so a later attach can resume a partial file or recognise a finished one. attach
 * restores the stored record, and start launches runDownload on a new thread. runDownload fetches
 * the total size for fresh tasks, starts a DownloadThread worker and polls it once per second. The
 * worker adds bytes through addDownloaded, while cancel and requestPause only set the volatile
 * command that the poll loop reads. Listener callbacks are always posted to the main handler, and
 * a complete file is checked by verifyApk before it is marked finished.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.HashMap;

class ApkDownloader {
    private static final String TAG = "ssp_downloader";

    /**
     * Passes 5000 and GET to HttpHelper and returns the declared length only for a 2xx response; a
     * null connection, another status or any exception yields 0, and an unknown length comes back
     * as -1, both of which callers reject with their <= 0 check.
     */
    private static long fetchContentLength(String urlStr) {
        try {
            HttpURLConnection connection = HttpHelper.openConnection(urlStr, "GET", 5000, null);
            if (connection != null) {
                int code = connection.getResponseCode();
                if (code >= 200 && code < 300) {
                    return connection.getContentLengthLong();
                }
            }
        } catch (Exception e) {
            LogHelper.error(TAG, "open HttpURLConnection failed.", e);
        }
        return 0;
    }

    private Context context;
    private File downloadDir;
    private File downloadFile;
    DownloadInfo taskInfo;
    private DownloadThread downloadThread;
    private DownloadStore database;
    /**
     * Set to 1 while the poll loop runs, 2 after pauseTask, 3 after cancel or fail and 5 once the
     * whole file is present; start and notifyProgress branch on it.
     */
    private int state = 0;
    /**
     * Written by caller threads through cancel and requestPause and read by the poll loop on each
     * pass; runDownload sets it to 1 on entry, which clears any earlier command.
     */
    private volatile int command = 0;
    /**
     * Incremented by the worker through addDownloaded and read without the lock by the poll loop,
     * so it is volatile.
     */
    private volatile long downloadedBytes = 0;
    /**
     * Byte count at the previous poll, subtracted from the current count to get the per-interval
     * speed.
     */
    private long lastDownloadedBytes = 0;
    private long totalBytes = 0;
    DownloadListener listener;

    ApkDownloader(Context context) {
        this.context = context;
        this.downloadDir = FileHelper.getDownloadDir(context);
        this.database = DownloadStore.getInstance(context);
    }

    /**
     * Posts only while state is 1, so the final 100% call after the loop still reaches the
     * listener, because state becomes 5 only afterwards.
     */
    private void notifyProgress(final long bytesReceived, final float progress, final float speed) {
        if (listener == null || taskInfo == null) {
            return;
        }
        if (state == 1) {
            MainHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    listener.onProgress(taskInfo.getId(), bytesReceived, progress, speed);
                }
            });
        }
    }

    /**
     * Stops the worker and persists status 2 so that a later attach restores the task as paused.
     * It then posts ProgressNotifier with the progress at the moment of pausing, and returns early
     * when the task is already paused or has no worker.
     */
    private void pauseTask() {
        if (state == 2 || downloadThread == null) {
            return;
        }
        downloadThread.pause();
        state = 2;
        taskInfo.setStatus(2);
        database.update(taskInfo);
        long downloaded = downloadedBytes;
        float progress = ProgressCalculator.calculate(downloaded, totalBytes);
        notifyProgress(downloaded, progress, 0);
        float pausedProgress = ProgressCalculator.calculate(downloadedBytes, totalBytes);
        if (listener == null || taskInfo == null) {
            return;
        }
        MainHandler.getInstance().post(new ProgressNotifier(this, pausedProgress));
    }

    /**
     * Takes effect only on the poll loop's next pass, up to about a second later, which stops the
     * worker and deletes both the record and the partial file.
     */
    void cancel() {
        command = 3;
    }

    /**
     * A finished file (state 5) is rescanned instead of downloaded again, a running task is
     * ignored, and a missing download directory posts failure without starting a thread.
     */
    void start() {
        boolean syncDone = false;
        if (state == 5 && downloadFile != null && downloadFile.exists()) {
            FileHelper.scanFile(downloadFile.getAbsolutePath());
            syncDone = true;
        }
        if (syncDone) {
            return;
        }
        if (state == 1) {
            return;
        }
        if (downloadDir == null) {
            if (listener == null || taskInfo == null) {
                return;
            }
            MainHandler.getInstance().post(new FailNotifier(this));
            return;
        }
        // runDownload blocks for the whole download and sleeps between polls, so it runs on its
        // own thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApkDownloader.runDownload(ApkDownloader.this);
            }
        }).start();
    }

    /**
     * Must run before start, because runDownload reads taskInfo and listener. A record whose file
     * still exists overwrites info's fields with the stored ones. No record sets status 0, meaning
     * a fresh download, and a record whose file is gone is deleted.
     */
    void attach(@NonNull DownloadInfo info, @NonNull DownloadListener listener) {
        this.taskInfo = info;
        this.listener = listener;
        DownloadInfo stored = database.query(info.getId());
        if (stored == null) {
            this.taskInfo.setStatus(0);
            return;
        }
        if (downloadDir == null) {
            this.taskInfo.setStatus(0);
            return;
        }
        this.downloadFile = new File(downloadDir, stored.getFileName());
        if (downloadFile.exists()) {
            // The resume point is the real file length on disk; the stored downloaded count is
            // only copied into taskInfo.
            downloadedBytes = downloadFile.length();
            totalBytes = stored.getTotalBytes();
            if (stored.getStatus() == 5) {
                state = 5;
            }
            long total = totalBytes;
            long downloaded = downloadedBytes;
            if (listener != null && info != null) {
                MainHandler.getInstance().post(new InitNotifier(this, total, downloaded));
            }
            taskInfo.setUrl(stored.getUrl());
            taskInfo.setStatus(stored.getStatus());
            taskInfo.setFileName(stored.getFileName());
            taskInfo.setTotalBytes(stored.getTotalBytes());
            taskInfo.setDownloadedBytes(stored.getDownloadedBytes());
            taskInfo.setDownloadType(stored.getDownloadType());
            database.update(taskInfo);
        } else {
            database.delete(taskInfo.getId());
            taskInfo.setStatus(0);
        }
    }

    int getState() {
        return state;
    }

    /**
     * Integer percentage truncated toward zero; for example, 3,000 of 12,000 bytes gives 300,000 /
     * 12,000 = 25.
     */
    int getProgress() {
        if (totalBytes > 0) {
            return (int) (downloadedBytes * 100 / totalBytes);
        }
        return 0;
    }

    /**
     * Handled by pauseTask on the poll loop's next pass.
     */
    void requestPause() {
        command = 2;
    }

    /**
     * Status 0 means a fresh start: leftover bytes are discarded, the total is fetched, the record
     * is inserted and a download event is reported. Any other status with its file gone restarts
     * from zero and fetches the total only if it is unknown. Otherwise the download resumes from
     * the bytes attach found.
     */
    static void runDownload(final ApkDownloader task) {
        task.command = 1;

        // A directory that is missing and cannot be created fails at once.
        if (!task.downloadDir.exists() && !task.downloadDir.mkdirs()) {
            task.fail();
            return;
        }

        task.downloadFile = new File(task.downloadDir, task.taskInfo.getFileName());

        if (task.taskInfo.getStatus() == 0) {
            if (task.downloadFile.exists()) {
                task.downloadFile.delete();
            }
            task.downloadedBytes = 0;
            task.totalBytes = fetchContentLength(task.taskInfo.getUrl());
            if (task.totalBytes <= 0) {
                task.fail();
                return;
            }
            task.taskInfo.setTotalBytes(task.totalBytes);
            Object downloadType = task.taskInfo.getDownloadType();
            HashMap<ReportKey, Object> downloadInfoMap = new HashMap<>();
            downloadInfoMap.put(ReportKey.KEY_DOWNLOAD_TYPE, downloadType);
            task.database.insert(task.taskInfo);
            EventReporter.getInstance().report(task.taskInfo.getId(),
                    task.taskInfo.getAdId(), AdEventType.AD_EVENT_DOWNLOAD, downloadInfoMap);
        } else if (!task.downloadFile.exists()) {
            task.downloadedBytes = 0;
            if (task.totalBytes <= 0) {
                task.totalBytes = fetchContentLength(task.taskInfo.getUrl());
                if (task.totalBytes <= 0) {
                    task.fail();
                    return;
                }
                task.taskInfo.setTotalBytes(task.totalBytes);
            }
            task.taskInfo.setStatus(0);
            task.database.update(task.taskInfo);
        }

        long downloadedBytes = task.downloadedBytes;
        long totalBytes = task.totalBytes;
        if (task.listener != null && task.taskInfo != null) {
            MainHandler.getInstance().post(new InitNotifier(task, totalBytes, downloadedBytes));
        }

        task.state = 1;
        task.taskInfo.setStatus(1);

        try {
            // When the file already holds totalBytes, no worker is created, so the loop exits
            // after one pass and goes straight to verification.
            if (task.downloadedBytes < task.totalBytes) {
                task.downloadThread = new DownloadThread(task, task.taskInfo.getUrl(),
                        task.downloadFile, task.totalBytes, task.downloadedBytes);
                // Priority 7 is above Thread.NORM_PRIORITY (5).
                task.downloadThread.setPriority(7);
                task.downloadThread.start();
            } else {
                task.downloadThread = null;
            }

            task.lastDownloadedBytes = task.downloadedBytes;
            long threadStartTime = System.currentTimeMillis();
            boolean isRunning = true;

            // Poll the worker once per second, restarting it when it reports an error
            while (isRunning) {
                // The command is checked first on each pass: 2 hands off to pauseTask, 3 deletes
                // the record and the partial file, and 4 stops the worker and posts a cancel
                // callback while keeping the file.
                int cmd = task.command;
                if (cmd != 1) {
                    if (cmd != 2) {
                        if (cmd == 3) {
                            if (task.downloadThread != null) {
                                task.downloadThread.pause();
                            }
                            task.state = 3;
                            task.database.delete(task.taskInfo.getId());
                            task.downloadFile.delete();
                            return;
                        }
                        if (cmd == 4) {
                            if (task.state != 3 && task.downloadThread != null) {
                                task.downloadThread.pause();
                                task.state = 3;
                                task.notifyProgress(0, 0, 0);
                                if (task.listener != null) {
                                    MainHandler.getInstance().post(new CancelNotifier(task));
                                }
                            }
                            return;
                        }
                    } else {
                        task.pauseTask();
                        return;
                    }
                } else {
                    task.state = 1;
                }

                // The loop continues only while a worker exists and has not finished.
                isRunning = task.downloadThread != null && !task.downloadThread.isFinished();

                if (isRunning) {
                    long error = task.downloadThread.getErrorCode();
                    // An error code of -1 or a retry request replaces the worker with one that
                    // starts at the current downloadedBytes, so bytes already written are kept.
                    if (error == -1L || task.downloadThread.needsRetry()) {
                        task.downloadThread = new DownloadThread(task, task.taskInfo.getUrl(),
                                task.downloadFile, task.totalBytes, task.downloadedBytes);
                        task.downloadThread.setPriority(7);
                        task.downloadThread.start();
                    }
                }

                long downloaded = task.downloadedBytes;
                float progress = ProgressCalculator.calculate(downloaded, task.totalBytes);
                long currentTime = System.currentTimeMillis();
                float elapsedSeconds = (currentTime - threadStartTime) / 1000.0f;
                float speed = 0;
                if (elapsedSeconds > 0) {
                    long bytesDelta = task.downloadedBytes - task.lastDownloadedBytes;
                    // Speed is in KiB per second, truncated to one decimal; for example, 1,234
                    // bytes in 1.0 s gives 1.205, then 12.05, then 12, which is 1.2.
                    speed = (int) ((bytesDelta / elapsedSeconds / 1024.0f) * 10.0f) / 10.0f;
                }

                task.notifyProgress(downloaded, progress, speed);
                task.lastDownloadedBytes = task.downloadedBytes;
                threadStartTime = currentTime;
                Thread.sleep(1000L);
            }

            task.notifyProgress(task.downloadedBytes, 100.0f, 0);

            // Requires exact equality; any other count goes through fail, which deletes the file.
            if (task.downloadedBytes == task.totalBytes) {
                task.state = 5;
                task.command = 5;
                task.verifyApk(task.downloadFile.getAbsolutePath());
            } else {
                task.fail();
            }
        } catch (Exception e) {
            LogHelper.error(TAG, "file download exception.", e);
            task.fail();
        }
    }

    /**
     * Clears the slate by deleting the partial file and the record. The next attach then finds no
     * record and sets status 0, so the download starts over.
     */
    private void fail() {
        state = 3;
        taskInfo.setStatus(6);
        downloadedBytes = 0;
        if (downloadFile != null) {
            downloadFile.delete();
        }
        database.delete(taskInfo.getId());
        if (listener == null || taskInfo == null) {
            return;
        }
        MainHandler.getInstance().post(new FailNotifier(this));
    }

    /**
     * The file counts as valid only if PackageManager parses a non-empty package name from it;
     * otherwise fail deletes it. The downloaded event is reported only when status is not already
     * 5, so verifying the same task again does not report twice. The actual package name is added
     * only when it differs from the expected one.
     */
    private void verifyApk(final String apkPath) {
        String packageName;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
            packageName = info != null ? info.packageName : null;
        } catch (Exception e) {
            LogHelper.error(TAG, "getApkFileInfo: ", e);
            packageName = null;
        }
        if (TextUtils.isEmpty(packageName)) {
            fail();
            return;
        }
        if (taskInfo.getStatus() != 5) {
            HashMap<ReportKey, Object> reportMap = new HashMap<>(8);
            String expected = taskInfo.getExpectedPackage();
            if (!TextUtils.equals(packageName, expected)) {
                reportMap.put(ReportKey.KEY_REAL_APK_NAME, packageName);
            }
            reportMap.put(ReportKey.KEY_DOWNLOAD_TYPE, taskInfo.getDownloadType());
            EventReporter.getInstance().report(taskInfo.getId(), taskInfo.getAdId(),
                    AdEventType.AD_EVENT_DOWNLOADED, reportMap);
        }
        taskInfo.setStatus(5);
        taskInfo.setPackageName(packageName);
        database.update(taskInfo);
        if (listener != null && taskInfo != null) {
            MainHandler.getInstance().post(new InstallNotifier(this, apkPath));
        }
        FileHelper.scanFile(apkPath);
    }

    /**
     * Synchronized because += on a volatile long is not atomic, so concurrent increments could
     * otherwise be lost.
     */
    protected synchronized void addDownloaded(long bytes) {
        downloadedBytes += bytes;
    }
}
