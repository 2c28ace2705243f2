/*
 * Stand-in for the Fetch2 download library (com.tonyodev.fetch2, fetch2core), not the library
 * itself: written for this project from the app's calls. Observes the changes of one download,
 * on the main thread.
 */
package com.tonyodev.fetch2core;

public interface FetchObserver<T> {
    void onChanged(T data, Reason reason);
}
