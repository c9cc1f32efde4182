// Stand-in for com.thin.downloadmanager.ThinDownloadManager (not served by Maven Central). A small
// working downloader: add() fetches the request's URI into its destination on a worker thread and
// reports progress, completion or failure to the request's listener on the main looper.
package com.thin.downloadmanager;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Unlike the library, starts requests on a fixed thread pool in arrival order, ignoring priority,
 * and offers no cancel or cancelAll.
 */
public class ThinDownloadManager {
    public static final int STATUS_PENDING = 1;
    /**
     * Never set here; the library's connecting and retrying states are left out.
     */
    public static final int STATUS_STARTED = 1 << 1;
    public static final int STATUS_RUNNING = 1 << 3;
    public static final int STATUS_SUCCESSFUL = 1 << 4;
    public static final int STATUS_FAILED = 1 << 5;
    public static final int STATUS_NOT_FOUND = 1 << 6;

    public static final int ERROR_DOWNLOAD_FAILED = 1000;

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final ExecutorService executor;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<Integer, Integer> states = new ConcurrentHashMap<>();

    public ThinDownloadManager(int threadPoolSize) {
        executor = Executors.newFixedThreadPool(Math.max(1, threadPoolSize));
    }

    public int add(DownloadRequest request) {
        int id = NEXT_ID.getAndIncrement();
        request.setDownloadId(id);
        states.put(id, STATUS_PENDING);
        executor.execute(() -> run(request));
        return id;
    }

    public int query(int downloadId) {
        Integer state = states.get(downloadId);
        return state == null ? STATUS_NOT_FOUND : state;
    }

    public void release() {
        executor.shutdownNow();
    }

    private void run(DownloadRequest request) {
        int id = request.getDownloadId();
        DownloadStatusListenerV1 listener = request.getStatusListener();
        states.put(id, STATUS_RUNNING);
        File destination = new File(request.getDestinationURI().getPath());
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(request.getUri().toString()).openConnection();
            // Only the timeout is taken from the policy; a failure is never retried.
            int timeout = request.getRetryPolicy().getCurrentTimeout();
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code);
            }
            long total = conn.getContentLengthLong();
            File parent = destination.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            long done = 0;
            int lastProgress = -1;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(destination)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    if (progress != lastProgress && listener != null) {
                        lastProgress = progress;
                        final long d = done;
                        main.post(() -> listener.onProgress(request, total, d, progress));
                    }
                }
            } finally {
                conn.disconnect();
            }
            states.put(id, STATUS_SUCCESSFUL);
            if (listener != null) {
                main.post(() -> listener.onDownloadComplete(request));
            }
        } catch (IOException | RuntimeException e) {
            states.put(id, STATUS_FAILED);
            // Always deletes the partial file, which the library does only while delete-on-failure
            // is on.
            destination.delete();
            if (listener != null) {
                String message = e.getMessage();
                main.post(() -> listener.onDownloadFailed(request, ERROR_DOWNLOAD_FAILED, message));
            }
        }
    }
}
