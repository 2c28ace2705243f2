/*
 * Stand-in for the Fetch2 download library (com.tonyodev.fetch2, fetch2core), not the library
 * itself: written for this project from the app's calls. A callback with one result.
 */
package com.tonyodev.fetch2core;

public interface Func<R> {
    void call(R result);
}
