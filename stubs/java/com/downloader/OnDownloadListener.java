/*
 * Stand-in for the PRDownloader library (com.downloader), not the library itself: written for this
 * project from the app's calls. The end of a download, on the main thread.
 */
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
