/*
 * Stand-in for the Fetch2 download library (com.tonyodev.fetch2, fetch2core), not the library
 * itself: written for this project from the app's calls. The download engine behind Fetch: a pool
 * of downloadConcurrentLimit threads takes queued downloads by priority (then in order), fetches
 * each with HttpURLConnection into its file, and posts every event to the main looper.
 */
package com.tonyodev.fetch2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tonyodev.fetch2core.DownloadBlock;
import com.tonyodev.fetch2core.FetchObserver;
import com.tonyodev.fetch2core.Func;
import com.tonyodev.fetch2core.Reason;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

final class FetchImpl implements Fetch {
    private static final int TIMEOUT_MS = 20_000;
    /**
     * Progress is reported every half second here, while Fetch2's default reporting interval is
     * two seconds.
     */
    private static final long PROGRESS_INTERVAL_MS = 500L;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<FetchListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<Integer, List<FetchObserver<Download>>> observers = new HashMap<>();
    /** Downloads queued or running; one leaves on the main thread once its end is reported. */
    private final Map<Integer, Download> active = new HashMap<>();
    private final AtomicLong sequence = new AtomicLong();
    private final ThreadPoolExecutor executor;

    FetchImpl(FetchConfiguration configuration) {
        int limit = configuration.downloadConcurrentLimit;
        executor = new ThreadPoolExecutor(limit, limit, 10L, TimeUnit.SECONDS,
                new PriorityBlockingQueue<Runnable>(11, (a, b) -> ((Task) a).compareTo((Task) b)),
                runnable -> {
                    Thread thread = new Thread(runnable, "Fetch download");
                    thread.setDaemon(true);
                    return thread;
                });
        executor.allowCoreThreadTimeOut(true);
    }

    @Override
    public Fetch addListener(FetchListener listener) {
        listeners.add(listener);
        return this;
    }

    @SafeVarargs
    @Override
    public final Fetch attachFetchObserversForDownload(int downloadId, FetchObserver<Download>... fetchObservers) {
        synchronized (observers) {
            List<FetchObserver<Download>> list = observers.get(downloadId);
            if (list == null) {
                list = new ArrayList<>();
                observers.put(downloadId, list);
            }
            Collections.addAll(list, fetchObservers);
        }
        return this;
    }

    @Override
    public Fetch enqueue(final Request request, final Func<Request> func, final Func<Error> func2) {
        final Error error = add(request);
        mainHandler.post(() -> {
            if (error == null) {
                if (func != null) func.call(request);
            } else if (func2 != null) {
                func2.call(error);
            }
        });
        return this;
    }

    @Override
    public void close() {
        executor.shutdownNow();
        listeners.clear();
        synchronized (observers) {
            observers.clear();
        }
    }

    @Override
    public Fetch enqueue(List<Request> requests) {
        for (Request request : requests) {
            enqueue(request, null, null);
        }
        return this;
    }

    private Error add(Request request) {
        if (request.getFile() == null || request.getFile().isEmpty()) return Error.INVALID_REQUEST;
        try {
            String protocol = new URL(request.getUrl()).getProtocol();
            if (!"http".equals(protocol) && !"https".equals(protocol)) return Error.INVALID_REQUEST;
        } catch (MalformedURLException e) {
            return Error.INVALID_REQUEST;
        }
        final Download download;
        synchronized (active) {
            // Downloads exist only in this in-memory map, so none is restored after the app
            // restarts. Fetch2 keeps its downloads in a database.
            if (active.containsKey(request.getId())) return null;
            download = new Download(request);
            active.put(download.getId(), download);
        }
        mainHandler.post(() -> {
            for (FetchListener listener : listeners) listener.onAdded(download);
            notifyObservers(download, Reason.DOWNLOAD_ADDED);
            // The second argument is always false because this stub never waits for a network.
            // Fetch2 holds a download until the network type it was configured for is available.
            for (FetchListener listener : listeners) listener.onQueued(download, false);
            notifyObservers(download, Reason.DOWNLOAD_QUEUED);
        });
        executor.execute(new Task(download, sequence.getAndIncrement()));
        return null;
    }

    private void notifyObservers(Download download, Reason reason) {
        List<FetchObserver<Download>> list;
        synchronized (observers) {
            List<FetchObserver<Download>> attached = observers.get(download.getId());
            if (attached == null) return;
            list = new ArrayList<>(attached);
        }
        for (FetchObserver<Download> observer : list) observer.onChanged(download, reason);
    }

    private void finish(Download download) {
        synchronized (active) {
            active.remove(download.getId());
        }
    }

    private final class Task implements Runnable, Comparable<Task> {
        private final Download download;
        private final long order;
        private final DownloadBlock block;

        Task(final Download download, long order) {
            this.download = download;
            this.order = order;
            block = new DownloadBlock() {
                @Override
                public int getDownloadId() {
                    return download.getId();
                }

                @Override
                public long getDownloadedBytes() {
                    return download.getDownloaded();
                }
            };
        }

        @Override
        public int compareTo(Task other) {
            int byPriority = other.download.getPriority().compareTo(download.getPriority());
            return byPriority != 0 ? byPriority : Long.compare(order, other.order);
        }

        @Override
        public void run() {
            mainHandler.post(() -> {
                for (FetchListener listener : listeners) {
                    // There is always one block and a block count of 1 here. Fetch2 can split one
                    // download into several blocks when its parallel file downloader is used.
                    listener.onStarted(download, Collections.singletonList(block), 1);
                }
                notifyObservers(download, Reason.DOWNLOAD_STARTED);
            });
            File file = new File(download.getFile());
            HttpURLConnection connection = null;
            boolean writing = false;
            try {
                // No Range header is sent, so every attempt writes the file from byte 0. Fetch2
                // can resume a partly written file from where it stopped.
                connection = (HttpURLConnection) new URL(download.getUrl()).openConnection();
                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setReadTimeout(TIMEOUT_MS);
                int code = connection.getResponseCode();
                if (code < 200 || code > 299) {
                    fail(Error.HTTP_NOT_SUCCESSFUL, new IOException("HTTP " + code + " for " + download.getUrl()));
                    return;
                }
                download.setTotal(connection.getContentLengthLong());
                File parent = file.getParentFile();
                if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                    fail(Error.FILE_NOT_CREATED, new IOException("Cannot create " + parent));
                    return;
                }
                OutputStream out;
                try {
                    out = new FileOutputStream(file);
                } catch (IOException e) {
                    fail(Error.FILE_NOT_CREATED, e);
                    return;
                }
                writing = true;
                long start = SystemClock.elapsedRealtime();
                long lastReport = start;
                try (InputStream in = connection.getInputStream(); OutputStream output = out) {
                    byte[] buffer = new byte[8192];
                    long written = 0;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        output.write(buffer, 0, read);
                        written += read;
                        download.setDownloaded(written);
                        long now = SystemClock.elapsedRealtime();
                        if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                            lastReport = now;
                            reportProgress(written, now - start);
                        }
                    }
                }
                reportProgress(download.getDownloaded(), SystemClock.elapsedRealtime() - start);
                mainHandler.post(() -> {
                    finish(download);
                    for (FetchListener listener : listeners) listener.onCompleted(download);
                    notifyObservers(download, Reason.DOWNLOAD_COMPLETED);
                });
            } catch (IOException e) {
                // A file cut off part way is not left behind.
                if (writing) file.delete();
                fail(Error.CONNECTION_FAILED, e);
            } finally {
                if (connection != null) connection.disconnect();
            }
        }

        private void reportProgress(long written, long elapsedMs) {
            final long bytesPerSecond = elapsedMs > 0 ? written * 1000L / elapsedMs : 0L;
            long total = download.getTotal();
            final long eta = bytesPerSecond > 0 && total >= written ? (total - written) * 1000L / bytesPerSecond : -1L;
            mainHandler.post(() -> {
                for (FetchListener listener : listeners) {
                    listener.onDownloadBlockUpdated(download, block, 1);
                    listener.onProgress(download, eta, bytesPerSecond);
                }
                notifyObservers(download, Reason.DOWNLOAD_PROGRESS_CHANGED);
            });
        }

        private void fail(final Error error, final Throwable throwable) {
            mainHandler.post(() -> {
                finish(download);
                for (FetchListener listener : listeners) listener.onError(download, error, throwable);
                notifyObservers(download, Reason.DOWNLOAD_ERROR);
            });
        }
    }
}
