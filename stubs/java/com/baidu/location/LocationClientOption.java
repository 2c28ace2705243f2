// Stand-in for Baidu's location/map/search SDK (com.baidu), native Android code that cannot load
// under Robolectric. It is not the SDK: plain state and the settings named below, no map tiles or positioning.
package com.baidu.location;

/** Options of a LocationClient: the coordinate system of the fixes ("bd09ll", "gcj02"). */
public class LocationClientOption {
    private String coorType = "gcj02";

    public String getCoorType() {
        return coorType;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }
}
