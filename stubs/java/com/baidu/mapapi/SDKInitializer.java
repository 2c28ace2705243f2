// Stand-in for Baidu's location/map/search SDK (com.baidu), native Android code that cannot load
// under Robolectric. It is not the SDK: plain state and the settings named below, no map tiles or positioning.
package com.baidu.mapapi;

import android.content.Context;

/** Global set-up of the map SDK: keeps the application context and the coordinate system. */
public class SDKInitializer {
    private static Context applicationContext;
    private static CoordType coordType = CoordType.BD09LL;

    public static void initialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }
}
