/*
 * Creates HzNotificationManager instances from ten dependencies: an Android Context, a Gson
 * instance, account and preference helpers, XMPP connection and conversation managers, chat and
 * call notification managers, and the posts and search repositories. When the factory is built it
 * only stores one Provider per dependency, so nothing is resolved until get() runs. get() then
 * pulls every dependency and passes them to newInstance, which calls the HzNotificationManager
 * constructor with the same argument order. Each call therefore returns a new manager.
 */
package com.lanrevex.lanrevex.notification;

import android.content.Context;

import com.google.gson.Gson;
import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper;
import com.lanrevex.lanrevex.data.repository.PostsRepository;
import com.lanrevex.lanrevex.data.repository.SearchRepository;
import com.lanrevex.lanrevex.webrtc.receiver.CallNotificationManager;
import com.lanrevex.lanrevex.xmpp.XmppConnectionManager;
import com.lanrevex.lanrevex.xmpp.XmppConversationManager;
import com.lanrevex.lanrevex.xmpp.receiver.ChatNotificationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HzNotificationManager_Factory implements Factory<HzNotificationManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<XmppConversationManager> xmppConversationManagerProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  private final Provider<XmppConnectionManager> xmppConnectionManagerProvider;

  private final Provider<ChatNotificationManager> chatNotificationManagerProvider;

  private final Provider<CallNotificationManager> callNotificationManagerProvider;

  private final Provider<PostsRepository> postsRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Stores the ten providers as given without calling any of them, so resolution is deferred to
   * get(). All ten parameter types differ, so a misordered argument is a compile error rather than
   * a wrong wiring.
   */
  public HzNotificationManager_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<UserManager> userManagerProvider,
      Provider<XmppConversationManager> xmppConversationManagerProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<XmppConnectionManager> xmppConnectionManagerProvider,
      Provider<ChatNotificationManager> chatNotificationManagerProvider,
      Provider<CallNotificationManager> callNotificationManagerProvider,
      Provider<PostsRepository> postsRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.userManagerProvider = userManagerProvider;
    this.xmppConversationManagerProvider = xmppConversationManagerProvider;
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
    this.xmppConnectionManagerProvider = xmppConnectionManagerProvider;
    this.chatNotificationManagerProvider = chatNotificationManagerProvider;
    this.callNotificationManagerProvider = callNotificationManagerProvider;
    this.postsRepositoryProvider = postsRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  /**
   * Equivalent to calling the constructor with the same ten providers, and no provider is queried
   * here either.
   */
  public static HzNotificationManager_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<UserManager> userManagerProvider,
      Provider<XmppConversationManager> xmppConversationManagerProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<XmppConnectionManager> xmppConnectionManagerProvider,
      Provider<ChatNotificationManager> chatNotificationManagerProvider,
      Provider<CallNotificationManager> callNotificationManagerProvider,
      Provider<PostsRepository> postsRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new HzNotificationManager_Factory(contextProvider, gsonProvider, userManagerProvider, xmppConversationManagerProvider, sharedPreferenceHelperProvider, xmppConnectionManagerProvider, chatNotificationManagerProvider, callNotificationManagerProvider, postsRepositoryProvider, searchRepositoryProvider);
  }

  /**
   * Skips the providers entirely, so a caller that already holds all ten objects can build a
   * manager directly. The parameter order here is exactly the order the HzNotificationManager
   * constructor receives them in.
   */
  public static HzNotificationManager newInstance(Context context, Gson gson,
      UserManager userManager, XmppConversationManager xmppConversationManager,
      SharedPreferenceHelper sharedPreferenceHelper, XmppConnectionManager xmppConnectionManager,
      ChatNotificationManager chatNotificationManager,
      CallNotificationManager callNotificationManager, PostsRepository postsRepository,
      SearchRepository searchRepository) {
    return new HzNotificationManager(context, gson, userManager, xmppConversationManager, sharedPreferenceHelper, xmppConnectionManager, chatNotificationManager, callNotificationManager, postsRepository, searchRepository);
  }

  @Override
  public HzNotificationManager get() {
    // All ten providers are invoked left to right on every call, even if a manager was built
    // before. If any provider throws, the ones after it are not called and no manager is built.
    return newInstance(contextProvider.get(), gsonProvider.get(), userManagerProvider.get(), xmppConversationManagerProvider.get(), sharedPreferenceHelperProvider.get(), xmppConnectionManagerProvider.get(), chatNotificationManagerProvider.get(), callNotificationManagerProvider.get(), postsRepositoryProvider.get(), searchRepositoryProvider.get());
  }
}
