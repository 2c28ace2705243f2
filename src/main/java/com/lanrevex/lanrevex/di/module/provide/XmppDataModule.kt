/*
 * Exposes Smack's per-connection feature managers as singletons, covering blocking, chat, chat
 * states, receipts, file upload, archive queries, PEP, roster and vCards. Each one is obtained
 * from the one shared XMPPTCPConnection, so they all act on that same connection. The
 * getInstanceFor calls return the manager already bound to a connection instead of creating a
 * second one. Only the chat manager and roster receive extra settings here.
 */
package com.lanrevex.lanrevex.di.module.provide

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import org.jivesoftware.smack.chat2.ChatManager
import org.jivesoftware.smack.roster.Roster
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smackx.blocking.BlockingCommandManager
import org.jivesoftware.smackx.chatstates.ChatStateManager
import org.jivesoftware.smackx.httpfileupload.HttpFileUploadManager
import org.jivesoftware.smackx.mam.MamManager
import org.jivesoftware.smackx.pep.PEPManager
import org.jivesoftware.smackx.receipts.DeliveryReceiptManager
import org.jivesoftware.smackx.vcardtemp.VCardManager

@Module
class XmppDataModule {

	@Singleton
	@Provides
	fun provideBlockingCommandManager(xMPPTCPConnection: XMPPTCPConnection): BlockingCommandManager {
		return BlockingCommandManager.getInstanceFor(xMPPTCPConnection)
	}

	@Singleton
	@Provides
	fun provideChatManager(xMPPTCPConnection: XMPPTCPConnection): ChatManager {
		return  ChatManager.getInstanceFor(xMPPTCPConnection).apply {
			setXhmtlImEnabled(true)
		}
	}

	@Singleton
	@Provides
	fun provideChatStateManager(xMPPTCPConnection: XMPPTCPConnection): ChatStateManager {
		return ChatStateManager.getInstance(xMPPTCPConnection)
	}

	@Singleton
	@Provides
	fun provideDeliveryReceiptManager(xMPPTCPConnection: XMPPTCPConnection): DeliveryReceiptManager {
		return DeliveryReceiptManager.getInstanceFor(xMPPTCPConnection)
	}

	@Singleton
	@Provides
	fun provideHttpFileUploadManager(xMPPTCPConnection: XMPPTCPConnection): HttpFileUploadManager {
		return HttpFileUploadManager.getInstanceFor(xMPPTCPConnection)
	}

	@Singleton
	@Provides
	fun provideMamManager(xMPPTCPConnection: XMPPTCPConnection): MamManager {
		return MamManager.getInstanceFor(xMPPTCPConnection)
	}

	@Singleton
	@Provides
	fun providePEPManager(xMPPTCPConnection: XMPPTCPConnection): PEPManager {
		return PEPManager.getInstanceFor(xMPPTCPConnection)
	}

	@Singleton
	@Provides
	fun provideRoster(xMPPTCPConnection: XMPPTCPConnection): Roster {
		return Roster.getInstanceFor(xMPPTCPConnection).apply {
			// The roster is requested automatically after each login, so roster listeners receive
			// entries without an explicit reload.
			isRosterLoadedAtLogin = true
			// accept_all approves every incoming subscription request automatically, so any
			// contact that asks can see this user's presence.
			subscriptionMode = Roster.SubscriptionMode.accept_all
		}
	}

	@Singleton
	@Provides
	fun provideVCardManager(xMPPTCPConnection: XMPPTCPConnection): VCardManager {
		return VCardManager.getInstanceFor(xMPPTCPConnection)
	}

}
