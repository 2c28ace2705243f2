/*
 * Keeps the local user table in step with XMPP vCards. A card reaches updateUserVCard in one of
 * two ways: as an incoming stanza through processStanza, or as the result of a loadVCard request.
 * updateUserVCard finds the user by the id taken from the card's sender JID, copies the card's
 * fields onto it through unzipVCard, and then updates that row or inserts a new one. Fetches and
 * database writes run as tasks on one cached thread pool, so callbacks run on a pool thread rather
 * than the caller's.
 */
package com.lanrevex.lanrevex.xmpp

import com.lanrevex.lanrevex.xmpp.dbhelper.UserDBHelper
import com.lanrevex.lanrevex.xmpp.helper.fetchVCard as fetchVCardHelper
import com.lanrevex.lanrevex.xmpp.helper.jidToUserId
import com.lanrevex.lanrevex.xmpp.model.UserVCard
import com.lanrevex.lanrevex.xmpp.model.XmppError
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton
import org.jivesoftware.smack.StanzaListener
import org.jivesoftware.smack.packet.Stanza
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smackx.vcardtemp.VCardManager
import org.jivesoftware.smackx.vcardtemp.packet.VCard
import org.jxmpp.jid.Jid
import timber.log.Timber

@Singleton
class XmppVCardManager @Inject constructor(
    private val mConnection: XMPPTCPConnection,
    private val mVCardManager: VCardManager,
    private val mUserDBHelper: UserDBHelper
) : StanzaListener {


    /**
     * A cached pool never makes a task wait for a free thread. loadVCard submits its fetch here,
     * and the resulting updateUserVCard submits a second task to the same pool.
     */
    private val executor: ExecutorService = Executors.newCachedThreadPool()


    companion object {
        const val PROFILE_PICTURE = "URL"
        const val COUNTRY_CODE = "COUNTRY"
        const val FULL_NAME = "FN"
        const val USER_STATUS = "STATUS"
        const val ROLE = "ROLE"
    }


    /**
     * Every mapped field of the user is overwritten, so a field missing from the card resets the
     * stored value to its default rather than keeping the old one.
     */
    private fun unzipVCard(user: UserVCard, vCard: VCard): UserVCard {
        Timber.v("unzipVCard %s", vCard)
        vCard.getField(FULL_NAME).run {
            if (this.isNullOrEmpty()) {
                user.name = ""
            } else {
                user.name = this
            }

        }

        // A missing or non-numeric role gives 0: "2" gives 2, while "admin" gives 0.
        vCard.getField(ROLE).run {
            if (this.isNullOrEmpty()) {
                user.profileType = 0
            } else {
                user.profileType = this.toIntOrNull() ?: 0
            }
        }

        vCard.getField(PROFILE_PICTURE).run {

            if (this.isNullOrEmpty()) {
                user.profilePic = ""
            } else {
                user.profilePic = this
            }
        }



        vCard.getField(COUNTRY_CODE).run {

            if (this.isNullOrEmpty()) {
                user.userCountry = ""
            } else {
                user.userCountry = this
            }
        }

        // Status defaults to 1, not 0, both when it is absent and when it does not parse as an
        // integer.
        vCard.getField(USER_STATUS).run {

            if (this.isNullOrEmpty()) {
                user.userStatus = 1
            } else {
                user.userStatus = this.toIntOrNull() ?: 1
            }
        }


        return user
    }

    /**
     * onSuccess runs only when the update or insert reports more than zero rows; otherwise
     * onFailure runs.
     */
    private fun updateUserVCard(vCard: VCard, onSuccess: (() -> Unit)? = null, onFailure: (() -> Unit)? = null) {
        Timber.v("updateUserVCard %s", vCard)
        executor.execute {

            val userId = vCard.from.jidToUserId()
            val user = mUserDBHelper.getUser(userId)
            if (user != null) {
                val updatedUser = unzipVCard(user, vCard)
                if (mUserDBHelper.update(updatedUser) > 0) {
                    onSuccess?.invoke()
                } else {
                    onFailure?.invoke()
                }
            } else {
                // With no stored user, a new record takes its id and full JID from the card's
                // sender before the fields are copied, and is then inserted.
                val user = UserVCard()
                user.uId = userId
                user.jabberId = vCard.from.toString()
                val updatedUser = unzipVCard(user, vCard)
                if (mUserDBHelper.insert(updatedUser) > 0) {
                    onSuccess?.invoke()
                } else {
                    onFailure?.invoke()
                }
            }
        }


    }

    /**
     * The card is requested with no callbacks, so nothing here stores the result.
     */
    fun fetchVCard(userId: Jid) {
        Timber.v("fetchVCard %s", userId)
        executor.execute {
            mVCardManager.fetchVCardHelper(mConnection, userId)
        }

    }

    /**
     * onFailure can fire for two reasons: the fetch reports an XmppError, or the later database
     * write changes no rows.
     */
    fun loadVCard(userId: Jid, onSuccess: (() -> Unit)? = null, onFailure: (() -> Unit)? = null) {
        Timber.v("loadVCard %s", userId)
        executor.execute {
            mVCardManager.fetchVCardHelper(mConnection, userId, {

                updateUserVCard(it, onSuccess, onFailure)
            }, { _: XmppError ->
                onFailure?.invoke()
            })

        }

    }


    override fun processStanza(packet: Stanza?) {
        Timber.v("processStanza ")
        // Stanzas other than VCard are ignored, and cards arriving here are stored without
        // callbacks.
        if (packet != null && packet is VCard) {
            updateUserVCard(packet)
        }
    }
}
