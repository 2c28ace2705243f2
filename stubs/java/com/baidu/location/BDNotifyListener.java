// Stand-in for Baidu's location/map/search SDK (com.baidu), native Android code that cannot load
// under Robolectric. It is not the SDK: plain state and the settings named below, no map tiles or positioning.
package com.baidu.location;

/** Told when the device nears a point; the stand-in never sends such notices. */
public class BDNotifyListener {
    public void onNotify(BDLocation location, float distance) {
    }
}
