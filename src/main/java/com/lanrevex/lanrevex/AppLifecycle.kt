/*
 * Runs the base lifecycle handling on each return to foreground, then calls
 * PushyTokenWorker.checkPushyToken.
 */
package com.lanrevex.lanrevex

import com.lanrevex.lanrevex.data.worker.PushyTokenWorker

class AppLifecycle(application: BaseApplication) : BaseAppLifecycle(application) {

    override fun appInForeground() {
        super.appInForeground()
        PushyTokenWorker.checkPushyToken()
    }
}
