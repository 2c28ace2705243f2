/*
 * Stand-in for the RxPermissions library (com.tbruyelle.rxpermissions2), not the library itself:
 * written for this project from the app's calls. A headless fragment that asks the system for
 * permissions and hands each answer to the subject waiting for it.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.subjects.AsyncSubject;

public class RxPermissionsFragment extends Fragment {
    private static final int REQUEST_CODE = 42;

    private final Map<String, AsyncSubject<Permission>> pending = new HashMap<>();

    public RxPermissionsFragment() {
    }

    /** The subject that gets the answer for this permission, shared while a request is open. */
    AsyncSubject<Permission> subjectFor(String permission, List<String> toAsk) {
        AsyncSubject<Permission> subject = pending.get(permission);
        if (subject == null) {
            subject = AsyncSubject.create();
            pending.put(permission, subject);
            toAsk.add(permission);
        }
        return subject;
    }

    void ask(List<String> permissions) {
        requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) return;
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            AsyncSubject<Permission> subject = pending.remove(permissions[i]);
            if (subject == null) continue;
            boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            subject.onNext(new Permission(permissions[i], granted,
                    !granted && shouldShowRequestPermissionRationale(permissions[i])));
            subject.onComplete();
        }
    }
}
