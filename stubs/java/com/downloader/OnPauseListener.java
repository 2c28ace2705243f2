/*
 * Stand-in for the PRDownloader library (com.downloader), not the library itself: written for this
 * project from the app's calls. This stand-in has no pause, so the
 * listener is kept but never called.
 */
package com.downloader;

public interface OnPauseListener {
    void onPause();
}
