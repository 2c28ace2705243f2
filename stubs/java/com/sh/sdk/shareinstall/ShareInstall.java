/*
 * Stand-in for the ShareInstall install-attribution SDK (com.sh.sdk.shareinstall), not the SDK
 * itself: written for this project from the app's calls. The attribution service cannot be
 * reached here; the install parameters are read from the system property "shareinstall.params"
 * (a JSON string such as {"referredBy":"..."}), or are "" when it is not set. They are handed to
 * the listener on the main thread.
 */
package com.sh.sdk.shareinstall;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sh.sdk.shareinstall.listener.AppGetInstallListener;

public class ShareInstall {
    public static final String PARAMS_PROPERTY = "shareinstall.params";

    private static final ShareInstall INSTANCE = new ShareInstall();

    private ShareInstall() {
    }

    public static ShareInstall getInstance() {
        return INSTANCE;
    }

    /** Nothing to set up: there is no service to register with. */
    public void init(Context context) {
    }

    public void getInstallParams(final AppGetInstallListener listener) {
        final String params = System.getProperty(PARAMS_PROPERTY, "");
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetInstallFinish(params));
    }
}
