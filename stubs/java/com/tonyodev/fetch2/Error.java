/*
 * Stand-in for the Fetch2 download library (com.tonyodev.fetch2, fetch2core), not the library
 * itself: written for this project from the app's calls. Why a request was refused or a download
 * failed.
 */
package com.tonyodev.fetch2;

public enum Error {
    /** The URL is not an http(s) URL, or the file path is empty. */
    INVALID_REQUEST,
    /** The server could not be reached or the connection broke. */
    CONNECTION_FAILED,
    /** The server answered with a status outside 200-299. */
    HTTP_NOT_SUCCESSFUL,
    /** The file could not be created or written. */
    FILE_NOT_CREATED
}
