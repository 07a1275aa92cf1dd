package unnamed;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.util.Collections;

/**
 * Stands for the ad SDK's download worker: fetches the bytes from downloaded to total into the file
 * and adds each chunk to the task's count.
 */
class DownloadThread extends Thread {
    private final ApkDownloader task;
    private final String url;
    private final File file;
    private final long totalBytes;
    private final long startBytes;
    private volatile boolean paused;
    private volatile boolean finished;
    private volatile long errorCode;

    DownloadThread(ApkDownloader task, String url, File file, long totalBytes, long downloadedBytes) {
        this.task = task;
        this.url = url;
        this.file = file;
        this.totalBytes = totalBytes;
        this.startBytes = downloadedBytes;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            connection = HttpHelper.openConnection(url, "GET", 10000,
                    Collections.singletonMap("Range", "bytes=" + startBytes + "-" + (totalBytes - 1)));
            out.seek(startBytes);
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                int n;
                while (!paused && (n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    task.addDownloaded(n);
                }
            }
        } catch (Exception e) {
            errorCode = -1L;
        } finally {
            if (connection != null) connection.disconnect();
            finished = true;
        }
    }

    void pause() {
        paused = true;
    }

    boolean isFinished() {
        return finished;
    }

    long getErrorCode() {
        return errorCode;
    }

    /** A worker that ended early without being paused is started again. */
    boolean needsRetry() {
        return finished && !paused && errorCode == 0 && task.getProgress() < 100;
    }
}
