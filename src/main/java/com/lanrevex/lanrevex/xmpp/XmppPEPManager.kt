/*
 * Fetches a contact's vCard through XmppVCardManager whenever a PEP event arrives from a sender
 * other than the signed-in user. The injected PEPManager delivers these events only between
 * registerListeners and unRegisterListeners, which add and remove this same singleton.
 */
package com.lanrevex.lanrevex.xmpp

import com.lanrevex.lanrevex.account.UserManager
import com.lanrevex.lanrevex.xmpp.helper.jidToUserId
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smackx.pep.PEPListener
import org.jivesoftware.smackx.pep.PEPManager
import org.jivesoftware.smackx.pubsub.EventElement
import org.jxmpp.jid.EntityBareJid
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class XmppPEPManager @Inject constructor(
    private val mPEPManager: PEPManager,
    private val mUserManager: UserManager,
    private val mXmppVCardManager: XmppVCardManager
) : PEPListener {

    override fun eventReceived(from: EntityBareJid?, event: EventElement?, message: Message?) {
        Timber.v("eventReceived %s", from)
        // Events with a null sender are dropped, as are events whose sender maps to the signed-in
        // user's own id.
        if (from != null && from.jidToUserId() != mUserManager.getUserId()) {
            mXmppVCardManager.fetchVCard(from)
        }
    }

    fun registerListeners() {
        mPEPManager.addPEPListener(this)
    }

    fun unRegisterListeners() {
        mPEPManager.removePEPListener(this)
    }

}
