/*
 * Stand-in for the PRDownloader library (com.downloader), not the library itself: written for this
 * project from the app's calls. Why a download failed: the server could not
 * be reached or the connection broke (connection error), or it answered with a status outside
 * 200-299 (server error); neither when the file could not be written.
 */
package com.downloader;

public class Error {
    private final boolean connectionError;
    private final boolean serverError;
    private final String message;

    Error(boolean connectionError, boolean serverError, String message) {
        this.connectionError = connectionError;
        this.serverError = serverError;
        this.message = message;
    }

    public boolean isConnectionError() {
        return connectionError;
    }

    public boolean isServerError() {
        return serverError;
    }

    @Override
    public String toString() {
        return "Error{connectionError=" + connectionError + ", serverError=" + serverError + ", " + message + "}";
    }
}
