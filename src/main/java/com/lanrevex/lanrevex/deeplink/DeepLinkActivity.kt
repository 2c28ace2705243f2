package com.lanrevex.lanrevex.deeplink

import android.app.Activity
import android.os.Bundle

/** Opens the app's shared links (posts and invitations) through DeepLinkDispatch, then closes. */
class DeepLinkActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DeepLinkDelegate(HzDeepLinkModuleLoader()).dispatchFrom(this)
        finish()
    }
}
