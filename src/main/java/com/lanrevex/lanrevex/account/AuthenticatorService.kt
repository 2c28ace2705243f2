package com.lanrevex.lanrevex.account

import android.content.Intent
import android.os.IBinder
import dagger.android.DaggerService
import javax.inject.Inject

/**
 * Service to maintain binders and relay authentication requests [AuthenticatorManager]
 */
class AuthenticatorService : DaggerService() {

    @Inject lateinit var authenticatorManager: AuthenticatorManager

    override fun onBind(intent: Intent): IBinder {
       // Hands the system this authenticator's binder, so AccountManager requests reach
       // AuthenticatorManager.
       return authenticatorManager.iBinder
    }

}
