/*
 * Injects the single message database helper field of an existing MessageUpdateService:
 * injectMembers calls the stored Provider once per injection, while injectMMessageDBHelper sets
 * the field from a value the caller already holds.
 */
package com.lanrevex.lanrevex.xmpp.service;

import com.lanrevex.lanrevex.xmpp.dbhelper.MessageDBHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MessageUpdateService_MembersInjector
    implements MembersInjector<MessageUpdateService> {
  private final Provider<MessageDBHelper> mMessageDBHelperProvider;

  public MessageUpdateService_MembersInjector(Provider<MessageDBHelper> mMessageDBHelperProvider) {
    this.mMessageDBHelperProvider = mMessageDBHelperProvider;
  }

  public static MembersInjector<MessageUpdateService> create(
      Provider<MessageDBHelper> mMessageDBHelperProvider) {
    return new MessageUpdateService_MembersInjector(mMessageDBHelperProvider);
  }

  @Override
  public void injectMembers(MessageUpdateService instance) {
    // One Provider call per injection; if it throws, the field keeps its previous value.
    instance.mMessageDBHelper = mMessageDBHelperProvider.get();
  }

  @InjectedFieldSignature("com.lanrevex.lanrevex.xmpp.service.MessageUpdateService.mMessageDBHelper")
  public static void injectMMessageDBHelper(
      MessageUpdateService instance, MessageDBHelper mMessageDBHelper) {
    instance.mMessageDBHelper = mMessageDBHelper;
  }
}
