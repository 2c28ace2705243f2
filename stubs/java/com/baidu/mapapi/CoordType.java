// Stand-in for Baidu's location/map/search SDK (com.baidu), native Android code that cannot load
// under Robolectric. It is not the SDK: plain state and the settings named below, no map tiles or positioning.
package com.baidu.mapapi;

/** Coordinate systems the map can work in. */
public enum CoordType {
    BD09LL, GCJ02
}
