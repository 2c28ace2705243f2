/*
 * Builds PostsRepository objects for Dagger's Factory interface from eleven providers kept in
 * fields. The constructor and the static create method only store the providers, and no dependency
 * is fetched at that point. get() asks every provider for a value and hands the results to
 * newInstance, which calls the PostsRepository constructor with them in the same order. Callers
 * that already hold the dependencies can call newInstance directly and skip the providers.
 */
package com.lanrevex.lanrevex.data.repository;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.common.manager.DeviceManager;
import com.lanrevex.lanrevex.data.db.dao.AlertCountDao;
import com.lanrevex.lanrevex.data.db.dao.CountryDao;
import com.lanrevex.lanrevex.data.db.dao.CurrencyDao;
import com.lanrevex.lanrevex.data.db.dao.PostDao;
import com.lanrevex.lanrevex.data.remote.api.ApplicationsApi;
import com.lanrevex.lanrevex.data.remote.api.MatchingPostApi;
import com.lanrevex.lanrevex.data.remote.api.PostApi;
import com.lanrevex.lanrevex.xmpp.dbhelper.ConversationDBHelper;
import com.lanrevex.lanrevex.xmpp.receiver.ChatNotificationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostsRepository_Factory implements Factory<PostsRepository> {
  /**
   * Each provider field is final and set once by the constructor. It is read only in get(), so a
   * value is fetched from it every time a repository is built rather than once when the factory is
   * made.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<PostApi> postsApiProvider;

  private final Provider<MatchingPostApi> matchingPostApiProvider;

  private final Provider<ApplicationsApi> applicationsApiProvider;

  private final Provider<PostDao> postDaoProvider;

  private final Provider<CountryDao> countryDaoProvider;

  private final Provider<CurrencyDao> currencyDaoProvider;

  /**
   * countDaoProvider supplies the AlertCountDao, which goes to the repository as the ninth
   * argument.
   */
  private final Provider<AlertCountDao> countDaoProvider;

  private final Provider<ConversationDBHelper> conversationDBHelperProvider;

  private final Provider<ChatNotificationManager> chatNotificationManagerProvider;

  /**
   * No argument is checked for null here, so a null provider fails with a NullPointerException
   * only when get() calls it.
   */
  public PostsRepository_Factory(Provider<UserManager> userManagerProvider,
      Provider<DeviceManager> deviceManagerProvider, Provider<PostApi> postsApiProvider,
      Provider<MatchingPostApi> matchingPostApiProvider,
      Provider<ApplicationsApi> applicationsApiProvider, Provider<PostDao> postDaoProvider,
      Provider<CountryDao> countryDaoProvider, Provider<CurrencyDao> currencyDaoProvider,
      Provider<AlertCountDao> countDaoProvider,
      Provider<ConversationDBHelper> conversationDBHelperProvider,
      Provider<ChatNotificationManager> chatNotificationManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.postsApiProvider = postsApiProvider;
    this.matchingPostApiProvider = matchingPostApiProvider;
    this.applicationsApiProvider = applicationsApiProvider;
    this.postDaoProvider = postDaoProvider;
    this.countryDaoProvider = countryDaoProvider;
    this.currencyDaoProvider = currencyDaoProvider;
    this.countDaoProvider = countDaoProvider;
    this.conversationDBHelperProvider = conversationDBHelperProvider;
    this.chatNotificationManagerProvider = chatNotificationManagerProvider;
  }

  /**
   * Static equivalent of the constructor that returns a new factory on each call, with every
   * provider stored in the same position.
   */
  public static PostsRepository_Factory create(Provider<UserManager> userManagerProvider,
      Provider<DeviceManager> deviceManagerProvider, Provider<PostApi> postsApiProvider,
      Provider<MatchingPostApi> matchingPostApiProvider,
      Provider<ApplicationsApi> applicationsApiProvider, Provider<PostDao> postDaoProvider,
      Provider<CountryDao> countryDaoProvider, Provider<CurrencyDao> currencyDaoProvider,
      Provider<AlertCountDao> countDaoProvider,
      Provider<ConversationDBHelper> conversationDBHelperProvider,
      Provider<ChatNotificationManager> chatNotificationManagerProvider) {
    return new PostsRepository_Factory(userManagerProvider, deviceManagerProvider, postsApiProvider, matchingPostApiProvider, applicationsApiProvider, postDaoProvider, countryDaoProvider, currencyDaoProvider, countDaoProvider, conversationDBHelperProvider, chatNotificationManagerProvider);
  }

  /**
   * Forwards its eleven arguments unchanged to the PostsRepository constructor. get() relies on
   * this parameter order matching the order in which it reads the providers.
   */
  public static PostsRepository newInstance(UserManager userManager, DeviceManager deviceManager,
      PostApi postsApi, MatchingPostApi matchingPostApi, ApplicationsApi applicationsApi,
      PostDao postDao, CountryDao countryDao, CurrencyDao currencyDao, AlertCountDao countDao,
      ConversationDBHelper conversationDBHelper, ChatNotificationManager chatNotificationManager) {
    return new PostsRepository(userManager, deviceManager, postsApi, matchingPostApi, applicationsApi, postDao, countryDao, currencyDao, countDao, conversationDBHelper, chatNotificationManager);
  }

  @Override
  public PostsRepository get() {
    // Java evaluates these arguments left to right, so userManagerProvider is asked first and
    // chatNotificationManagerProvider last. If any provider throws, the ones after it are never
    // called and no repository is built. The factory keeps no reference to the result, so each
    // call constructs a new PostsRepository.
    return newInstance(userManagerProvider.get(), deviceManagerProvider.get(), postsApiProvider.get(), matchingPostApiProvider.get(), applicationsApiProvider.get(), postDaoProvider.get(), countryDaoProvider.get(), currencyDaoProvider.get(), countDaoProvider.get(), conversationDBHelperProvider.get(), chatNotificationManagerProvider.get());
  }
}
