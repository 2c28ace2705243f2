// Stand-in for Baidu's location/map/search SDK (com.baidu), native Android code that cannot load
// under Robolectric. It is not the SDK: plain state and the settings named below, no map tiles or positioning.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reports the location set by the system properties baidu.location.lat and baidu.location.lng
 * (default 39.915, 116.404) to its listeners, on the main thread, once after start() and again
 * after each requestLocation() while started. Fixes are taken as already in the option's
 * coordinate system.
 */
public final class LocationClient {
    private static final String LATITUDE_PROPERTY = "baidu.location.lat";
    private static final String LONGITUDE_PROPERTY = "baidu.location.lng";

    private final Context context;
    private final LocationClientOption option;
    private final List<BDAbstractLocationListener> locationListeners = new CopyOnWriteArrayList<>();
    private final List<BDLocationListener> notifyLocationListeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile BDLocation lastKnownLocation;
    private volatile boolean started;

    public LocationClient(Context context, LocationClientOption option) {
        this.context = context;
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !locationListeners.contains(listener)) {
            locationListeners.add(listener);
        }
    }

    public void registerNotifyLocationListener(BDLocationListener listener) {
        if (listener != null && !notifyLocationListeners.contains(listener)) {
            notifyLocationListeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        locationListeners.remove(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        notifyLocationListeners.remove(listener);
    }

    public void start() {
        if (!started) {
            started = true;
            handler.post(this::reportLocation);
        }
    }

    /** Stops; a fix not yet delivered is dropped. */
    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    /** 0 when a fix is on its way, 1 when the client is not started. */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        handler.post(this::reportLocation);
        return 0;
    }

    public BDLocation getLastKnownLocation() {
        return lastKnownLocation;
    }

    public boolean isStarted() {
        return started;
    }

    private void reportLocation() {
        if (!started) {
            return;
        }
        BDLocation location = new BDLocation();
        location.setLatitude(Double.parseDouble(System.getProperty(LATITUDE_PROPERTY, "39.915")));
        location.setLongitude(Double.parseDouble(System.getProperty(LONGITUDE_PROPERTY, "116.404")));
        lastKnownLocation = location;
        for (BDAbstractLocationListener listener : locationListeners) {
            listener.onReceiveLocation(location);
        }
        for (BDLocationListener listener : notifyLocationListeners) {
            listener.onReceiveLocation(location);
        }
    }
}
