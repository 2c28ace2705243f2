/*
 * Stand-in for the Fetch2 download library (com.tonyodev.fetch2, fetch2core), not the library
 * itself: written for this project from the app's calls. A download manager: getInstance gives a
 * new instance that downloads its requests over HTTP into their files on background threads and
 * reports to its listeners and observers on the main thread.
 */
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.FetchObserver;
import com.tonyodev.fetch2core.Func;

import java.util.List;

public interface Fetch {
    static Fetch getInstance(FetchConfiguration configuration) {
        return new FetchImpl(configuration);
    }

    Fetch addListener(FetchListener listener);

    /** Observers of the download with this id; they may be attached before it is enqueued. */
    Fetch attachFetchObserversForDownload(int downloadId, FetchObserver<Download>... observers);

    /**
     * Queues the request. A request whose id is already queued or downloading here is not queued
     * twice. func gets the request once it is queued, func2 the error when it is refused; both may
     * be null and are called on the main thread.
     */
    Fetch enqueue(Request request, Func<Request> func, Func<Error> func2);

    /** Queues each request as enqueue(request, null, null) does. */
    Fetch enqueue(List<Request> requests);

    /** Stops this instance's downloads and drops its listeners and observers; it can't be used again. */
    void close();
}
