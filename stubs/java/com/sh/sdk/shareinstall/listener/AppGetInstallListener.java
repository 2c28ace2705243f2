/*
 * Stand-in for the ShareInstall install-attribution SDK (com.sh.sdk.shareinstall), not the SDK
 * itself: written for this project from the app's calls. Gets the install parameters.
 */
package com.sh.sdk.shareinstall.listener;

public interface AppGetInstallListener {
    void onGetInstallFinish(String params);
}
