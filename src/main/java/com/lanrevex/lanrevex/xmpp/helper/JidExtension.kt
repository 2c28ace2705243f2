/*
 * Extension helpers that convert between plain address text, jxmpp Jid objects and the user id
 * (local part). A bare user id gets a domain added, which falls back to
 * XmppConnectionModule.domain when none is passed.
 */
package com.lanrevex.lanrevex.xmpp.helper

import com.lanrevex.lanrevex.di.module.provide.XmppConnectionModule
import org.jxmpp.jid.Jid
import org.jxmpp.jid.impl.JidCreate
import org.jxmpp.stringprep.XmppStringprepException
import org.jxmpp.util.XmppStringUtils

@Throws(XmppStringprepException::class)
fun String.domainPart(): String {
    return JidCreate.from(this).domainPart()
}

fun String.jabberIdToJID(): Jid {
    return JidCreate.from(this)
}

fun String.jidToUserId(): String {
    // Keeps the text before the first "@". For example, "alice@host/res" gives "alice", and text
    // with no "@" comes back whole.
    return this.split("@").getOrElse(0) { "" }
}

fun String.userIdToJID(domainPart: String? = null): Jid {
    return JidCreate.from(XmppStringUtils.completeJidFrom(this, domainPart ?: XmppConnectionModule.domain))
}

// A null Jid yields the text "null"
fun Jid?.domainPart(): String = this?.domain.toString()
/**
 * A Jid that has no local part also yields "null".
 */
fun Jid?.jidToUserId(): String = this?.localpartOrNull.toString()
