/*
 * Stand-in for the Fetch2 download library (com.tonyodev.fetch2, fetch2core), not the library
 * itself: written for this project from the app's calls. Extras that can be filled.
 */
package com.tonyodev.fetch2core;

import java.util.Collections;

public class MutableExtras extends Extras {
    public MutableExtras() {
        super(Collections.<String, String>emptyMap());
    }

    public void putString(String key, String value) {
        map.put(key, value);
    }
}
