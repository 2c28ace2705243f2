/*
 * Supplies ChatUploadWork.Factory objects through Dagger's Factory interface. Four providers are
 * kept from construction: the message database helper, Smack's HttpFileUploadManager,
 * AttachmentApi and the connection manager. get passes them through newInstance into a new worker
 * factory. Only providers are handed over, so the upload manager, API and helpers are obtained
 * when the worker factory requests them, not while this object is built or asked for a factory.
 */
package com.lanrevex.lanrevex.xmpp.worker;

import com.lanrevex.lanrevex.data.remote.api.AttachmentApi;
import com.lanrevex.lanrevex.xmpp.XmppConnectionManager;
import com.lanrevex.lanrevex.xmpp.dbhelper.MessageDBHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jivesoftware.smackx.httpfileupload.HttpFileUploadManager;

public final class ChatUploadWork_Factory_Factory implements Factory<ChatUploadWork.Factory> {
  private final Provider<MessageDBHelper> messageDBHelperProvider;

  /**
   * Held as a provider, so the upload manager is created or looked up only when the worker factory
   * calls get on it.
   */
  private final Provider<HttpFileUploadManager> httpFileUploadManagerProvider;

  private final Provider<AttachmentApi> attachmentApiProvider;

  private final Provider<XmppConnectionManager> xmppConnectionManagerProvider;

  /**
   * Providers are assigned without null checks; a null one is forwarded unchanged.
   */
  public ChatUploadWork_Factory_Factory(Provider<MessageDBHelper> messageDBHelperProvider,
      Provider<HttpFileUploadManager> httpFileUploadManagerProvider,
      Provider<AttachmentApi> attachmentApiProvider,
      Provider<XmppConnectionManager> xmppConnectionManagerProvider) {
    this.messageDBHelperProvider = messageDBHelperProvider;
    this.httpFileUploadManagerProvider = httpFileUploadManagerProvider;
    this.attachmentApiProvider = attachmentApiProvider;
    this.xmppConnectionManagerProvider = xmppConnectionManagerProvider;
  }

  @Override
  public ChatUploadWork.Factory get() {
    // Produces a new ChatUploadWork.Factory per call; nothing is cached.
    return newInstance(messageDBHelperProvider, httpFileUploadManagerProvider, attachmentApiProvider, xmppConnectionManagerProvider);
  }

  public static ChatUploadWork_Factory_Factory create(
      Provider<MessageDBHelper> messageDBHelperProvider,
      Provider<HttpFileUploadManager> httpFileUploadManagerProvider,
      Provider<AttachmentApi> attachmentApiProvider,
      Provider<XmppConnectionManager> xmppConnectionManagerProvider) {
    return new ChatUploadWork_Factory_Factory(messageDBHelperProvider, httpFileUploadManagerProvider, attachmentApiProvider, xmppConnectionManagerProvider);
  }

  /**
   * Static, so the worker factory can be built from providers without an instance of this class.
   * The argument order matches the ChatUploadWork.Factory constructor.
   */
  public static ChatUploadWork.Factory newInstance(
      Provider<MessageDBHelper> messageDBHelperProvider,
      Provider<HttpFileUploadManager> httpFileUploadManagerProvider,
      Provider<AttachmentApi> attachmentApiProvider,
      Provider<XmppConnectionManager> xmppConnectionManagerProvider) {
    return new ChatUploadWork.Factory(messageDBHelperProvider, httpFileUploadManagerProvider, attachmentApiProvider, xmppConnectionManagerProvider);
  }
}
