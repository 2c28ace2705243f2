// Stand-in for Baidu's location/map/search SDK (com.baidu), native Android code that cannot load
// under Robolectric. It is not the SDK: plain state and the settings named below, no map tiles or positioning.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {
    LatLng location;

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }
}
