/*
 * Stand-in for the PRDownloader library (com.downloader), not the library itself: written for this
 * project from the app's calls. Called on the main thread when
 * PRDownloader.cancel stops a download.
 */
package com.downloader;

public interface OnCancelListener {
    void onCancel();
}
