/*
 * Stand-in for the QQ sign-in SDK (com.tencent.tauth), not the SDK itself: written for this project
 * from the app's calls. QQ's sign-in service cannot be reached here, so this can sign no one in. There is never a session; login reports
 * onError on the main thread, and no QQ result ever comes back to handleResultData.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class Tencent {
    /** The error code login reports: the QQ service is not available. */
    public static final int ERROR_UNAVAILABLE = -1;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public boolean isSessionValid() {
        return false;
    }

    public void logout(Context context) {
    }

    public int login(Activity activity, String scope, final IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(new UiError(ERROR_UNAVAILABLE,
                "QQ sign-in is not available", "app " + appId + ", scope " + scope)));
        return ERROR_UNAVAILABLE;
    }

    /** No QQ screen was opened, so an activity result holds no QQ answer: reported as cancelled. */
    public static boolean handleResultData(Intent data, IUiListener listener) {
        if (listener != null) listener.onCancel();
        return false;
    }
}
