/*
 * Stand-in for the Fetch2 download library (com.tonyodev.fetch2, fetch2core), not the library
 * itself: written for this project from the app's calls. One byte range of a download; this
 * stand-in downloads over one connection, so a download has one block.
 */
package com.tonyodev.fetch2core;

public interface DownloadBlock {
    int getDownloadId();

    long getDownloadedBytes();
}
