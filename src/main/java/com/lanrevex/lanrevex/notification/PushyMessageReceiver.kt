/*
 * Receives push broadcasts, turns their intent extras into an HzNotification and hands it to the
 * injected HzNotificationManager. Injection happens inside super.onReceive, so
 * hzNotificationManager can only be used after that call.
 */
package com.lanrevex.lanrevex.notification

import android.content.Context
import android.content.Intent
import com.lanrevex.lanrevex.data.model.notification.HzNotification
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject
import timber.log.Timber

class PushyMessageReceiver: DaggerBroadcastReceiver() {

    @Inject
    lateinit var hzNotificationManager: HzNotificationManager

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        Timber.d("Pushy Message received %s", intent.extras)
        val bundle = intent.extras
        // Without extras the broadcast is only logged and no notification is built.
        if(bundle != null) {

            // CTA may arrive as an Int or as a String; "3" becomes 3, and a missing key falls back
            // to "0" and so to 0. A non-numeric string makes toInt throw NumberFormatException.
            val cta = if (bundle.get("CTA") is Int) {
                bundle.getInt("CTA", 0)
            } else {
                bundle.getString("CTA", "0").toInt()
            }
            // A missing title, body or information_map becomes an empty string.
            val title = bundle.getString("title", "")
            val body = bundle.getString("body", "")
            val informationMap = bundle.getString("information_map", "")
            val hzNotification = HzNotification(title, body, cta, informationMap)
            Timber.d("Pushy Message hzNotification %s",hzNotification)
            hzNotificationManager.handlePush(hzNotification)
        }
    }
}
