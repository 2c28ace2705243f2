/*
 * Wraps Smack calls in a callback style. Each helper first requires a connection that is both
 * connected and authenticated, and reports STREAM_NOT_CONNECTED if it is not. Otherwise it makes
 * the call and then runs onSuccess. Any thrown Exception goes through checkXmppException, which
 * folds stanza, stream, Smack and SASL failures into a small set of XmppError codes with OTHER as
 * the default. None of the helpers switches threads, so the callbacks run on the caller's thread.
 */
package com.lanrevex.lanrevex.xmpp.helper

import com.lanrevex.lanrevex.xmpp.model.XmppError
import org.jivesoftware.smack.SmackException
import org.jivesoftware.smack.XMPPException
import org.jivesoftware.smack.chat2.ChatManager
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Stanza
import org.jivesoftware.smack.packet.StanzaError
import org.jivesoftware.smack.packet.StreamError
import org.jivesoftware.smack.sasl.SASLError
import org.jivesoftware.smack.sasl.SASLErrorException
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smackx.vcardtemp.VCardManager
import org.jivesoftware.smackx.vcardtemp.packet.VCard
import org.jxmpp.jid.Jid
import timber.log.Timber

/**
 * The type checks form a fixed chain that returns at the first match, so a subtype has to be
 * tested before any supertype it extends; an exception that matches no branch, such as an
 * IOException or InterruptedException, falls to the last branch and yields OTHER.
 */
fun Exception.checkXmppException(): XmppError {
    if(this is XMPPException.XMPPErrorException) {
        val xmppError = this.getXMPPError()
        Timber.v("XMPPException XMPP Error %s", xmppError)
        // Only three stanza conditions keep a specific code; for example, conflict yields
        // STANZA_CONFLICT, while forbidden or item_not_found yield OTHER.
        return when(xmppError.condition) {
            StanzaError.Condition.bad_request ->{
                XmppError.BAD_REQUEST
            }
            StanzaError.Condition.conflict ->{
                XmppError.STANZA_CONFLICT
            }
            StanzaError.Condition.not_authorized ->{
                XmppError.UNAUTHORIZED
            }
            else ->{
                XmppError.OTHER
            }
        }
    } else if(this is XMPPException.FailedNonzaException) {
        Timber.v("XMPPException Failed Nonza %s", this.message)
        return when(this.condition) {
            StanzaError.Condition.bad_request ->{
                XmppError.BAD_REQUEST
            }
            StanzaError.Condition.conflict ->{
                XmppError.STANZA_CONFLICT
            }
            StanzaError.Condition.not_authorized ->{
                XmppError.UNAUTHORIZED
            }
            else ->{
                XmppError.OTHER
            }
        }
    } else if(this is XMPPException.StreamErrorException) {
        val streamError = this.streamError
        Timber.v("XMPPException Stream Error %s", streamError)
        // Stream errors cannot be recovered, so a stream conflict maps to USER_CONFLICT, separate
        // from the stanza-level STANZA_CONFLICT; the five malformed-input conditions all collapse
        // into BAD_FORMAT, and connection_timeout is reported as NO_RESPONSE.
        return when(streamError.condition) {
            StreamError.Condition.bad_format ->{
                XmppError.BAD_FORMAT
            }
            StreamError.Condition.invalid_from ->{
                XmppError.BAD_FORMAT
            }
            StreamError.Condition.invalid_namespace ->{
                XmppError.BAD_FORMAT
            }
            StreamError.Condition.invalid_xml ->{
                XmppError.BAD_FORMAT
            }
            StreamError.Condition.not_well_formed ->{
                XmppError.BAD_FORMAT
            }
            StreamError.Condition.not_authorized ->{
                XmppError.UNAUTHORIZED
            }
            StreamError.Condition.conflict ->{
                XmppError.USER_CONFLICT
            }
            StreamError.Condition.connection_timeout ->{
                XmppError.NO_RESPONSE
            }
            else ->{
                XmppError.OTHER
            }
        }
    } else if(this is SmackException.NotConnectedException) {
        Timber.v("SmackException Not Connected %s", this.message)
        return XmppError.STREAM_NOT_CONNECTED
    } else if(this is SmackException.AlreadyConnectedException) {
        Timber.v("SmackException Already Connected %s", this.message)
        return XmppError.ALREADY_CONNECTED
    } else if(this is SmackException.NotLoggedInException) {
        Timber.v("SmackException User Not Authenticated %s", this.message)
        return XmppError.NOT_LOGGED_IN
    } else if(this is SmackException.AlreadyLoggedInException) {
        Timber.v("SmackException Already Logged In %s", this.message)
        return XmppError.ALREADY_LOGGED_IN
    } else if(this is SmackException.NoResponseException) {
        Timber.v("SmackException No Response %s", this.message)
        return XmppError.NO_RESPONSE
    } else if(this is SmackException.FeatureNotSupportedException) {
        // From here to the SASL branch, each Smack failure is logged under its own label but
        // reported only as OTHER.
        Timber.v("SmackException Feature Not Supported %s", this.message)
        return XmppError.OTHER
    } else if(this is SmackException.IllegalStateChangeException) {
        Timber.v("SmackException Illegal State Change %s", this.message)
        return XmppError.OTHER
    } else if(this is SmackException.ResourceBindingNotOfferedException) {
        Timber.v("SmackException Resource Binding Not Offered %s", this.message)
        return XmppError.OTHER
    } else if(this is SmackException.SecurityNotPossibleException) {
        Timber.v("SmackException Security Not Possible %s", this.message)
        return XmppError.OTHER
    } else if(this is SmackException.SecurityRequiredByClientException) {
        Timber.v("SmackException Security Required By Client %s", this.message)
        return XmppError.OTHER
    } else if(this is SmackException.SecurityRequiredByServerException) {
        Timber.v("SmackException Security Required By Server %s", this.message)
        return XmppError.OTHER
    } else if(this is SmackException.SecurityRequiredException) {
        // This check comes after the two more specific security checks above, so an exception that
        // matches either of them has already returned.
        Timber.v("SmackException Security Required %s", this.message)
        return XmppError.OTHER
    } else if(this is SASLErrorException) {
        val mechanism = this.mechanism
        Timber.v("SASL Error Exception %s", mechanism)
        val saslError = this.saslFailure.saslError
        // not_authorized maps to UNAUTHORIZED, while a temporary failure, an abort, a disabled
        // account and expired credentials all map to AUTH_FAILED; an expired password therefore
        // yields AUTH_FAILED, not UNAUTHORIZED.
        return when(saslError) {
            SASLError.not_authorized ->{
                XmppError.UNAUTHORIZED
            }
            SASLError.temporary_auth_failure ->{
                XmppError.AUTH_FAILED
            }
            SASLError.aborted ->{
                XmppError.AUTH_FAILED
            }
            SASLError.account_disabled ->{
                XmppError.AUTH_FAILED
            }
            SASLError.credentials_expired ->{
                XmppError.AUTH_FAILED
            }
            else ->{
                XmppError.OTHER
            }
        }
    } else {
        Timber.v(" Normal %s", this.message)
        return XmppError.OTHER
    }
}

/**
 * The Jid is cut to its bare form, which drops any resource, and a Jid that is not an entity
 * address reaches loadVCard as null. Because onSuccess runs inside the try, an exception thrown by
 * the callback itself is also caught and reported through onFailed.
 */
fun VCardManager.fetchVCard(
        mConnection: XMPPTCPConnection,
        userId: Jid?, onSuccess: ((VCard) -> Unit)? = null,
        onFailed: ((XmppError) -> Unit)? = null) {
    try {
        if(mConnection.isConnectedAnAuthenticated()) {
            val card = this.loadVCard(userId?.asEntityBareJidIfPossible())
            onSuccess?.invoke(card)
        } else {
            onFailed?.invoke(XmppError.STREAM_NOT_CONNECTED)
        }
    } catch (e: Exception) {
        onFailed?.invoke(e.checkXmppException())
    }

}

/**
 * Both flags are required: a connection that is open but not yet logged in returns false, and
 * every helper here treats that as STREAM_NOT_CONNECTED.
 */
fun XMPPTCPConnection.isConnectedAnAuthenticated(): Boolean {
    return isConnected && isAuthenticated
}

/**
 * Sends to the bare address of userId through the chat that chatWith returns, so any resource is
 * dropped; success means send returned without throwing, not that the peer received the message.
 */
fun ChatManager.sendChatMessage(
        mConnection: XMPPTCPConnection,
        message: Message,
        userId: Jid?,
        onSuccess: (() -> Unit)? = null,
        onFailed: ((XmppError) -> Unit)? = null) {

    try {
        if(mConnection.isConnectedAnAuthenticated()) {
            this.chatWith(userId?.asEntityBareJidIfPossible())
                    .send(message)

            onSuccess?.invoke()
        } else {
            onFailed?.invoke(XmppError.STREAM_NOT_CONNECTED)
        }
    } catch (e: Exception) {
        onFailed?.invoke(e.checkXmppException())
    }
}

/**
 * Sends the stanza to whatever recipient it already carries; onSuccess means only that sendStanza
 * returned, and no reply is awaited.
 */
fun XMPPTCPConnection.sendPacketStanza(
        stanza: Stanza,
        onSuccess: (() -> Unit)? = null,
        onFailed: ((XmppError) -> Unit)? = null) {

    try {
        if(this.isConnectedAnAuthenticated()) {
            this.sendStanza(stanza)
            onSuccess?.invoke()
        } else {
            onFailed?.invoke(XmppError.STREAM_NOT_CONNECTED)
        }
    } catch (e: Exception) {
        onFailed?.invoke(e.checkXmppException())
    }
}

/**
 * Works like the overload above but first overwrites the recipient on the caller's stanza with
 * userId, and a null userId clears it. The recipient is set only after the connection check
 * passes, so the stanza is left unchanged when STREAM_NOT_CONNECTED is reported.
 */
fun XMPPTCPConnection.sendPacketStanza(
        stanza: Stanza,
        userId: Jid?,
        onSuccess: (() -> Unit)? = null,
        onFailed: ((XmppError) -> Unit)? = null) {

    try {
        if(this.isConnectedAnAuthenticated()) {
            stanza.to = userId
            this.sendStanza(stanza)
            onSuccess?.invoke()
        } else {
            onFailed?.invoke(XmppError.STREAM_NOT_CONNECTED)
        }
    } catch (e: Exception) {
        onFailed?.invoke(e.checkXmppException())
    }

}
