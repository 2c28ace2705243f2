/*
 * Stand-in for the RxPermissions library (com.tbruyelle.rxpermissions2), not the library itself:
 * written for this project from the app's calls. Permissions already held are answered at once
 * (ContextCompat.checkSelfPermission); the others are asked for through a headless fragment and
 * answered when its onRequestPermissionsResult arrives. The work starts on subscription, on the
 * main thread, so an instance may be built before its activity is created.
 */
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class RxPermissions {
    static final String TAG = "RxPermissions";

    private interface Host {
        Context context();

        FragmentManager fragmentManager();
    }

    private final Host host;

    public RxPermissions(final FragmentActivity activity) {
        host = new Host() {
            @Override
            public Context context() {
                return activity;
            }

            @Override
            public FragmentManager fragmentManager() {
                return activity.getSupportFragmentManager();
            }
        };
    }

    public RxPermissions(final Fragment fragment) {
        host = new Host() {
            @Override
            public Context context() {
                return fragment.requireContext();
            }

            @Override
            public FragmentManager fragmentManager() {
                return fragment.getChildFragmentManager();
            }
        };
    }

    /** Emits once: true when every permission is granted. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).toList().map(results -> {
            for (Permission permission : results) {
                if (!permission.granted) return false;
            }
            return true;
        }).toObservable();
    }

    /** Emits one Permission per permission, in the given order. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(() -> {
            List<Observable<Permission>> results = new ArrayList<>();
            List<String> toAsk = new ArrayList<>();
            RxPermissionsFragment fragment = null;
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(host.context(), permission)
                        == PackageManager.PERMISSION_GRANTED) {
                    results.add(Observable.just(new Permission(permission, true, false)));
                } else {
                    if (fragment == null) fragment = fragment();
                    results.add(fragment.subjectFor(permission, toAsk));
                }
            }
            if (!toAsk.isEmpty()) fragment.ask(toAsk);
            return Observable.concat(results);
        });
    }

    /** Emits one Permission for all of them (see Permission.combine). */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return requestEach(permissions).toList().map(Permission::combine).toObservable();
    }

    private RxPermissionsFragment fragment() {
        FragmentManager manager = host.fragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }
}
