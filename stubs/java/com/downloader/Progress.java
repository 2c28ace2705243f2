/*
 * Stand-in for the PRDownloader library (com.downloader), not the library itself: written for this
 * project from the app's calls. Bytes written so far, and the size the
 * server announced (-1 when it did not).
 */
package com.downloader;

public class Progress {
    public final long currentBytes;
    public final long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }

    @Override
    public String toString() {
        return "Progress{currentBytes=" + currentBytes + ", totalBytes=" + totalBytes + "}";
    }
}
