// Stand-in for Baidu's location/map/search SDK (com.baidu), native Android code that cannot load
// under Robolectric. It is not the SDK: plain state and the settings named below, no map tiles or positioning.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** Where the map looks: its centre and zoom level. A new map looks at Beijing at level 12. */
public final class MapStatus {
    public final LatLng target;
    public final float zoom;

    MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static final class Builder {
        private LatLng target = new LatLng(39.915, 116.404);
        private float zoom = 12f;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(target, zoom);
        }
    }

    @Override
    public String toString() {
        return "target: " + target + ", zoom: " + zoom;
    }
}
