/*
 * Stand-in for the PRDownloader library (com.downloader), not the library itself: written for this
 * project from the app's calls. One download: its listeners and its work on a background thread.
 */
package com.downloader;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadRequest {
    private static final int TIMEOUT_MS = 20_000;
    private static final long PROGRESS_INTERVAL_MS = 300L;

    private final String url;
    private final String dirPath;
    private final String fileName;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnPauseListener onPauseListener;
    private OnCancelListener onCancelListener;
    private OnProgressListener onProgressListener;
    private volatile boolean cancelled;
    private volatile HttpURLConnection connection;
    private int downloadId;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    /**
     * Stored only: this stub has no pause, so onPause is never called, whereas PRDownloader can
     * pause a download and report it through this listener.
     */
    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        onPauseListener = listener;
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    /** Starts the download and returns its id. */
    public int start(final OnDownloadListener listener) {
        downloadId = PRDownloader.IDS.incrementAndGet();
        PRDownloader.RUNNING.put(downloadId, this);
        PRDownloader.EXECUTOR.execute(() -> {
            try {
                run(listener);
            } finally {
                PRDownloader.RUNNING.remove(downloadId);
            }
        });
        return downloadId;
    }

    void cancel() {
        cancelled = true;
        HttpURLConnection open = connection;
        if (open != null) open.disconnect();
    }

    private void run(final OnDownloadListener listener) {
        if (onStartOrResumeListener != null) {
            final OnStartOrResumeListener started = onStartOrResumeListener;
            mainHandler.post(started::onStartOrResume);
        }
        File target = new File(dirPath, fileName);
        // Each run writes the temp file from its first byte and sends no Range header, so a
        // stopped download starts over; PRDownloader instead resumes from the bytes it has already
        // saved.
        File temp = new File(dirPath, fileName + ".temp");
        try {
            HttpURLConnection open = (HttpURLConnection) new URL(url).openConnection();
            connection = open;
            if (cancelled) throw new IOException("cancelled");
            open.setConnectTimeout(TIMEOUT_MS);
            open.setReadTimeout(TIMEOUT_MS);
            int code = open.getResponseCode();
            if (code < 200 || code > 299) {
                postError(listener, new Error(false, true, "HTTP " + code));
                return;
            }
            final long total = open.getContentLengthLong();
            File dir = new File(dirPath);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                postError(listener, new Error(false, false, "cannot create " + dir));
                return;
            }
            OutputStream output;
            try {
                output = new FileOutputStream(temp);
            } catch (IOException e) {
                postError(listener, new Error(false, false, String.valueOf(e)));
                return;
            }
            long written = 0;
            long lastReport = 0;
            try (InputStream in = open.getInputStream(); OutputStream out = output) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (cancelled) throw new IOException("cancelled");
                    out.write(buffer, 0, read);
                    written += read;
                    long now = SystemClock.elapsedRealtime();
                    if (onProgressListener != null && now - lastReport >= PROGRESS_INTERVAL_MS) {
                        lastReport = now;
                        postProgress(new Progress(written, total));
                    }
                }
            }
            if (cancelled) throw new IOException("cancelled");
            // Progress is only reported once bytes have arrived, so totalBytes is never 0 in it.
            if (onProgressListener != null && written > 0) postProgress(new Progress(written, total));
            if (target.exists() && !target.delete() || !temp.renameTo(target)) {
                postError(listener, new Error(false, false, "cannot write " + target));
                return;
            }
            mainHandler.post(listener::onDownloadComplete);
        } catch (IOException e) {
            temp.delete();
            if (cancelled) {
                if (onCancelListener != null) mainHandler.post(onCancelListener::onCancel);
            } else {
                postError(listener, new Error(true, false, String.valueOf(e)));
            }
        } finally {
            HttpURLConnection open = connection;
            if (open != null) open.disconnect();
        }
    }

    private void postProgress(final Progress progress) {
        final OnProgressListener progressListener = onProgressListener;
        mainHandler.post(() -> progressListener.onProgress(progress));
    }

    private void postError(final OnDownloadListener listener, final Error error) {
        mainHandler.post(() -> listener.onError(error));
    }
}
