/*
 * Callback for when an XMPP connection is made and authenticated.
 */
package com.lanrevex.lanrevex.xmpp

interface ConnectionCallBack {
    fun onConnected()
    fun onAuthenticated()
}
