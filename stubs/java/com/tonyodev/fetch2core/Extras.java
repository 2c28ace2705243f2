/*
 * Stand-in for the Fetch2 download library (com.tonyodev.fetch2, fetch2core), not the library
 * itself: written for this project from the app's calls. Read-only string values that travel
 * with a request to its download.
 */
package com.tonyodev.fetch2core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Extras {
    protected final Map<String, String> map;

    public Extras(Map<String, String> map) {
        this.map = new HashMap<>(map);
    }

    public String getString(String key, String defaultValue) {
        String value = map.get(key);
        return value != null ? value : defaultValue;
    }

    /** A snapshot of all values. */
    public Map<String, String> getMap() {
        return Collections.unmodifiableMap(new HashMap<>(map));
    }

    @Override
    public String toString() {
        return map.toString();
    }
}
