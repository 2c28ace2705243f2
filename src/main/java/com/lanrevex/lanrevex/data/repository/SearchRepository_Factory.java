/*
 * Builds SearchRepository objects for Dagger from eight stored providers. They cover the user and
 * device managers, the search and matching-post APIs, two DAOs, the conversation database helper
 * and the chat notification manager. Making the factory through create or the constructor only
 * keeps the providers. get() resolves all eight and forwards them to newInstance, which invokes
 * the SearchRepository constructor. newInstance can also be called alone when the values are
 * already at hand.
 */
package com.lanrevex.lanrevex.data.repository;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.common.manager.DeviceManager;
import com.lanrevex.lanrevex.data.db.dao.AlertCountDao;
import com.lanrevex.lanrevex.data.db.dao.SearchDao;
import com.lanrevex.lanrevex.data.remote.api.MatchingPostApi;
import com.lanrevex.lanrevex.data.remote.api.SearchApi;
import com.lanrevex.lanrevex.xmpp.dbhelper.ConversationDBHelper;
import com.lanrevex.lanrevex.xmpp.receiver.ChatNotificationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRepository_Factory implements Factory<SearchRepository> {
  /**
   * The providers are final and are read only by get(), so each one is asked for a value every
   * time a repository is built.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<SearchApi> searchApiProvider;

  private final Provider<MatchingPostApi> matchingPostApiProvider;

  private final Provider<SearchDao> searchDaoProvider;

  private final Provider<AlertCountDao> countDaoProvider;

  private final Provider<ConversationDBHelper> conversationDBHelperProvider;

  private final Provider<ChatNotificationManager> chatNotificationManagerProvider;

  /**
   * Stores the providers without null checks, so a null one surfaces as a NullPointerException on
   * the first get().
   */
  public SearchRepository_Factory(Provider<UserManager> userManagerProvider,
      Provider<DeviceManager> deviceManagerProvider, Provider<SearchApi> searchApiProvider,
      Provider<MatchingPostApi> matchingPostApiProvider, Provider<SearchDao> searchDaoProvider,
      Provider<AlertCountDao> countDaoProvider,
      Provider<ConversationDBHelper> conversationDBHelperProvider,
      Provider<ChatNotificationManager> chatNotificationManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.searchApiProvider = searchApiProvider;
    this.matchingPostApiProvider = matchingPostApiProvider;
    this.searchDaoProvider = searchDaoProvider;
    this.countDaoProvider = countDaoProvider;
    this.conversationDBHelperProvider = conversationDBHelperProvider;
    this.chatNotificationManagerProvider = chatNotificationManagerProvider;
  }

  public static SearchRepository_Factory create(Provider<UserManager> userManagerProvider,
      Provider<DeviceManager> deviceManagerProvider, Provider<SearchApi> searchApiProvider,
      Provider<MatchingPostApi> matchingPostApiProvider, Provider<SearchDao> searchDaoProvider,
      Provider<AlertCountDao> countDaoProvider,
      Provider<ConversationDBHelper> conversationDBHelperProvider,
      Provider<ChatNotificationManager> chatNotificationManagerProvider) {
    return new SearchRepository_Factory(userManagerProvider, deviceManagerProvider, searchApiProvider, matchingPostApiProvider, searchDaoProvider, countDaoProvider, conversationDBHelperProvider, chatNotificationManagerProvider);
  }

  /**
   * Passes its eight arguments straight to the SearchRepository constructor in declaration order.
   */
  public static SearchRepository newInstance(UserManager userManager, DeviceManager deviceManager,
      SearchApi searchApi, MatchingPostApi matchingPostApi, SearchDao searchDao,
      AlertCountDao countDao, ConversationDBHelper conversationDBHelper,
      ChatNotificationManager chatNotificationManager) {
    return new SearchRepository(userManager, deviceManager, searchApi, matchingPostApi, searchDao, countDao, conversationDBHelper, chatNotificationManager);
  }

  @Override
  public SearchRepository get() {
    // The arguments are evaluated left to right. If, for example, searchDaoProvider throws, then
    // countDaoProvider and the two providers after it are never called. No instance is cached, so
    // each call yields a separate SearchRepository.
    return newInstance(userManagerProvider.get(), deviceManagerProvider.get(), searchApiProvider.get(), matchingPostApiProvider.get(), searchDaoProvider.get(), countDaoProvider.get(), conversationDBHelperProvider.get(), chatNotificationManagerProvider.get());
  }
}
