package com.lanrevex.lanrevex.xmpp

import com.lanrevex.lanrevex.data.db.dao.PostDao
import com.lanrevex.lanrevex.data.db.dao.SearchDao
import com.lanrevex.lanrevex.xmpp.customiq.EntitiesIQ
import com.lanrevex.lanrevex.xmpp.helper.sendPacketStanza
import com.lanrevex.lanrevex.xmpp.model.Entity
import com.lanrevex.lanrevex.xmpp.query.EntitiesQueryIQ
import org.jivesoftware.smack.StanzaListener
import org.jivesoftware.smack.filter.StanzaTypeFilter
import org.jivesoftware.smack.packet.IQ
import org.jivesoftware.smack.packet.Stanza
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import timber.log.Timber
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class XmppEntityManager @Inject constructor(
    private val mConnection: XMPPTCPConnection,
    private val postDao: PostDao,
    private val searchDao: SearchDao
) {

    private val executor: ExecutorService = Executors.newCachedThreadPool()

    fun fetchPostInboxNotification(onSuccess: ((List<Entity>) -> (Unit))? = null, onFailure: (() -> (Unit))? = null) {
        Timber.v("fetchPostInboxNotification")
        executor.execute {
            val entities = EntitiesQueryIQ("post")
            val stanzaId = "post_new_notification_" + System.currentTimeMillis()
            entities.stanzaId = stanzaId
            entities.type = IQ.Type.get
            mConnection.addAsyncStanzaListener(
                object : StanzaListener {
                    override fun processStanza(packet: Stanza?) {
                        if (packet != null && packet.stanzaId == stanzaId) {
                            if (packet.error != null) {
                                Timber.v(packet.error.descriptiveText)
                                onFailure?.invoke()
                            } else {
                                val entitiesIQ = packet as EntitiesIQ
                                val entityList = entitiesIQ.entitiesExtension.entities.list
                                if (entityList != null && entityList.isNotEmpty()) {
                                    for (entity in entityList) {
                                        Timber.v("Post Id %s", entity.entityId)
                                        Timber.v("Post Unread %s", entity.unreadMessages)
                                        postDao.updateStatus(entity.entityId, entity.unreadMessages > 0)
                                    }
                                    onSuccess?.invoke(entityList)
                                } else {
                                    onFailure?.invoke()
                                }
                            }
                            mConnection.removeAsyncStanzaListener(this)
                        }
                    }
                },
                StanzaTypeFilter(EntitiesIQ::class.java)
            )
            mConnection.sendPacketStanza(entities)
        }
    }

    fun fetchSearchInboxNotification(onSuccess: ((List<Entity>) -> (Unit))? = null, onFailure: (() -> (Unit))? = null) {
        Timber.v("fetchSearchInboxNotification")
        executor.execute {
            val entities = EntitiesQueryIQ("search")
            val stanzaId = "search_new_notification_" + System.currentTimeMillis()
            entities.stanzaId = stanzaId
            entities.type = IQ.Type.get
            mConnection.addAsyncStanzaListener(
                object : StanzaListener {
                    override fun processStanza(packet: Stanza?) {
                        if (packet != null && packet.stanzaId == stanzaId) {
                            if (packet.error != null) {
                                Timber.v(packet.error.descriptiveText)
                                onFailure?.invoke()
                            } else {
                                val entitiesIQ = packet as EntitiesIQ
                                val entityList = entitiesIQ.entitiesExtension.entities.list
                                if (entityList != null && entityList.isNotEmpty()) {
                                    for (entity in entityList) {
                                        Timber.v("Search Id %s", entity.entityId)
                                        Timber.v("Search Unread %s", entity.unreadMessages)
                                        searchDao.updateStatus(entity.entityId, entity.unreadMessages > 0)
                                    }
                                    onSuccess?.invoke(entityList)
                                } else {
                                    onFailure?.invoke()
                                }
                            }
                            mConnection.removeAsyncStanzaListener(this)
                        }
                    }
                },
                StanzaTypeFilter(EntitiesIQ::class.java)
            )
            mConnection.sendPacketStanza(entities)
        }
    }

}
