// Stand-in for Baidu's location/map/search SDK (com.baidu), native Android code that cannot load
// under Robolectric. It is not the SDK: plain state and the small list of places below, no map tiles or positioning.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

/**
 * Answers reverseGeoCode on the main thread with the point asked about and the city, province and
 * country of the nearest place of its list within NEAR_KM, or empty parts when none is that near.
 * The list is the one the REST backend stand-in's location-detail answers from (PlacesHandlers,
 * which the app's classes can't reach), cut to these parts.
 */
public class GeoCoder {
    /** How far (km) from a known place it still names it. */
    private static final double NEAR_KM = 50;

    /** City, province, country, latitude, longitude. */
    private static final Object[][] PLACES = {
            {"Beijing", "Beijing", "China", 39.9055, 116.3976},
            {"Beijing", "Beijing", "China", 39.9029, 116.4272},
            {"Shanghai", "Shanghai", "China", 31.2400, 121.4900},
            {"Hong Kong", "", "Hong Kong", 22.2759, 114.1455},
    };

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** Releases the coder: a pending answer reaches no listener. */
    public void destroy() {
        listener = null;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option == null || option.location == null) {
            throw new IllegalArgumentException("BDMapSDKException: option or location can not be null");
        }
        Object[] nearest = null;
        double best = NEAR_KM;
        for (Object[] place : PLACES) {
            double km = distanceKm(option.location.latitude, option.location.longitude, (double) place[3], (double) place[4]);
            if (km <= best) {
                best = km;
                nearest = place;
            }
        }
        ReverseGeoCodeResult.AddressComponent address = new ReverseGeoCodeResult.AddressComponent();
        address.city = nearest == null ? "" : (String) nearest[0];
        address.province = nearest == null ? "" : (String) nearest[1];
        address.countryName = nearest == null ? "" : (String) nearest[2];
        ReverseGeoCodeResult result = new ReverseGeoCodeResult(option.location, address);
        handler.post(() -> {
            if (listener != null) {
                listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
