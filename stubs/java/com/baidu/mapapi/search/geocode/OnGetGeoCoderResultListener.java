// Stand-in for Baidu's location/map/search SDK (com.baidu), native Android code that cannot load
// under Robolectric. It is not the SDK: plain state and the settings named below, no map tiles or positioning.
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {
    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
