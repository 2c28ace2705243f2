/*
 * Stand-in for the Fetch2 download library (com.tonyodev.fetch2, fetch2core), not the library
 * itself: written for this project from the app's calls. The network a request may use; this
 * stand-in knows only ALL (any network), which is what the app asks for.
 */
package com.tonyodev.fetch2;

public enum NetworkType {
    ALL
}
