// Stand-in for Baidu's location/map/search SDK (com.baidu), native Android code that cannot load
// under Robolectric. It is not the SDK: plain state and the settings named below, no map tiles or positioning.
package com.baidu.mapapi.map;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/** A fragment with a plain, empty view holding one BaiduMap; the map reports loaded once shown. */
public class SupportMapFragment extends Fragment {
    private final BaiduMap baiduMap = new BaiduMap();

    public BaiduMap getBaiduMap() {
        return baiduMap;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new View(inflater.getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (isResumed()) {
                baiduMap.onLoaded();
            }
        });
    }
}
