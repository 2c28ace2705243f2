/*
 * Builds a MessageDBHelper around a message item DAO: get takes the DAO from its provider and
 * passes it to newInstance, which constructs a new helper on each call.
 */
package com.lanrevex.lanrevex.xmpp.dbhelper;

import com.lanrevex.lanrevex.data.db.dao.MessageItemDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageDBHelper_Factory implements Factory<MessageDBHelper> {
  private final Provider<MessageItemDao> messageItemDaoProvider;

  public MessageDBHelper_Factory(Provider<MessageItemDao> messageItemDaoProvider) {
    this.messageItemDaoProvider = messageItemDaoProvider;
  }

  @Override
  public MessageDBHelper get() {
    return newInstance(messageItemDaoProvider.get());
  }

  public static MessageDBHelper_Factory create(
      Provider<MessageItemDao> messageItemDaoProvider) {
    return new MessageDBHelper_Factory(messageItemDaoProvider);
  }

  /**
   * Gives a caller that already holds the DAO a direct way in, without a provider.
   */
  public static MessageDBHelper newInstance(MessageItemDao messageItemDao) {
    return new MessageDBHelper(messageItemDao);
  }
}
