// Stand-in for Baidu's location/map/search SDK (com.baidu), native Android code that cannot load
// under Robolectric. It is not the SDK: plain state and the settings named below, no map tiles or positioning.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

/**
 * Answers reverseGeoCode on the main thread with the point asked about and the address set by the
 * system properties baidu.geocode.city, baidu.geocode.province and baidu.geocode.country (empty
 * when unset): it has no address data of its own.
 */
public class GeoCoder {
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

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option == null || option.location == null) {
            throw new IllegalArgumentException("BDMapSDKException: option or location can not be null");
        }
        ReverseGeoCodeResult.AddressComponent address = new ReverseGeoCodeResult.AddressComponent();
        address.city = System.getProperty("baidu.geocode.city", "");
        address.province = System.getProperty("baidu.geocode.province", "");
        address.countryName = System.getProperty("baidu.geocode.country", "");
        ReverseGeoCodeResult result = new ReverseGeoCodeResult(option.location, address);
        handler.post(() -> {
            if (listener != null) {
                listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }
}
