/*
 * Builds ConversationDBHelper instances from providers of three data access objects:
 * conversations, user vCards and message items. create stores the providers, and get takes one
 * object from each and passes them to newInstance, which runs the constructor, so each get yields
 * a new helper. Callers that already hold the three DAOs can use newInstance on its own.
 */
package com.lanrevex.lanrevex.xmpp.dbhelper;

import com.lanrevex.lanrevex.data.db.dao.ConversationDao;
import com.lanrevex.lanrevex.data.db.dao.MessageItemDao;
import com.lanrevex.lanrevex.data.db.dao.UserVCardDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationDBHelper_Factory implements Factory<ConversationDBHelper> {
  private final Provider<ConversationDao> conversationDaoProvider;

  private final Provider<UserVCardDao> userVCardDaoProvider;

  private final Provider<MessageItemDao> messageItemDaoProvider;

  public ConversationDBHelper_Factory(
      Provider<ConversationDao> conversationDaoProvider,
      Provider<UserVCardDao> userVCardDaoProvider,
      Provider<MessageItemDao> messageItemDaoProvider) {
    this.conversationDaoProvider = conversationDaoProvider;
    this.userVCardDaoProvider = userVCardDaoProvider;
    this.messageItemDaoProvider = messageItemDaoProvider;
  }

  @Override
  public ConversationDBHelper get() {
    // Reads the providers in the constructor's argument order: conversation, user vCard, then
    // message item.
    return newInstance(
        conversationDaoProvider.get(),
        userVCardDaoProvider.get(),
        messageItemDaoProvider.get());
  }

  public static ConversationDBHelper_Factory create(
      Provider<ConversationDao> conversationDaoProvider,
      Provider<UserVCardDao> userVCardDaoProvider,
      Provider<MessageItemDao> messageItemDaoProvider) {
    return new ConversationDBHelper_Factory(
        conversationDaoProvider, userVCardDaoProvider, messageItemDaoProvider);
  }

  /**
   * The argument order must line up with ConversationDBHelper's constructor: conversationDao,
   * userVCardDao, messageItemDao.
   */
  public static ConversationDBHelper newInstance(
      ConversationDao conversationDao, UserVCardDao userVCardDao, MessageItemDao messageItemDao) {
    return new ConversationDBHelper(conversationDao, userVCardDao, messageItemDao);
  }
}
