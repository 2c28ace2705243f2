/*
 * Builds ApplicationsViewModel instances in two stages. get() first constructs one through
 * newInstance with five dependencies taken from providers. It then sets the Application and
 * UserManager fields of the base view model through BaseViewModel_MembersInjector. Every get()
 * makes a new view model and asks each of the seven providers once, while newInstance alone yields
 * an object whose base fields are still unset.
 */
package com.lanrevex.lanrevex.ui.main.applications;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper;
import com.lanrevex.lanrevex.data.repository.PostsRepository;
import com.lanrevex.lanrevex.notification.HzNotificationManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;
import com.lanrevex.lanrevex.xmpp.XmppConnectionManager;
import com.lanrevex.lanrevex.xmpp.XmppConversationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationsViewModel_Factory implements Factory<ApplicationsViewModel> {
  private final Provider<PostsRepository> postsRepositoryProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  /**
   * Supplies the XmppConversationManager given as the view model's third constructor argument.
   */
  private final Provider<XmppConversationManager> mXmppDataRepositoryProvider;

  private final Provider<HzNotificationManager> hzNotificationManagerProvider;

  private final Provider<XmppConnectionManager> xmppConnectionManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * The providers are only stored here, and no dependency is fetched until get().
   */
  public ApplicationsViewModel_Factory(Provider<PostsRepository> postsRepositoryProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<XmppConversationManager> mXmppDataRepositoryProvider,
      Provider<HzNotificationManager> hzNotificationManagerProvider,
      Provider<XmppConnectionManager> xmppConnectionManagerProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.postsRepositoryProvider = postsRepositoryProvider;
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
    this.mXmppDataRepositoryProvider = mXmppDataRepositoryProvider;
    this.hzNotificationManagerProvider = hzNotificationManagerProvider;
    this.xmppConnectionManagerProvider = xmppConnectionManagerProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ApplicationsViewModel get() {
    // Constructor dependencies are resolved first, because the base fields can only be set once
    // the instance exists.
    ApplicationsViewModel instance = newInstance(postsRepositoryProvider.get(), sharedPreferenceHelperProvider.get(), mXmppDataRepositoryProvider.get(), hzNotificationManagerProvider.get(), xmppConnectionManagerProvider.get());
    // Without these two calls the view model would hold no Application or UserManager, since the
    // constructor used in newInstance does not take them.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  /**
   * Takes the same seven providers as the constructor, in the same order, and keeps them for later
   * get() calls without resolving anything yet.
   */
  public static ApplicationsViewModel_Factory create(
      Provider<PostsRepository> postsRepositoryProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<XmppConversationManager> mXmppDataRepositoryProvider,
      Provider<HzNotificationManager> hzNotificationManagerProvider,
      Provider<XmppConnectionManager> xmppConnectionManagerProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new ApplicationsViewModel_Factory(postsRepositoryProvider, sharedPreferenceHelperProvider, mXmppDataRepositoryProvider, hzNotificationManagerProvider, xmppConnectionManagerProvider, applicationProvider, userManagerProvider);
  }

  /**
   * Only runs the constructor. Code that calls it directly must inject the Application and
   * UserManager itself, for example through ApplicationsViewModel_MembersInjector.
   */
  public static ApplicationsViewModel newInstance(PostsRepository postsRepository,
      SharedPreferenceHelper sharedPreferenceHelper,
      XmppConversationManager mXmppDataRepository,
      HzNotificationManager hzNotificationManager,
      XmppConnectionManager xmppConnectionManager) {
    return new ApplicationsViewModel(postsRepository, sharedPreferenceHelper, mXmppDataRepository, hzNotificationManager, xmppConnectionManager);
  }
}
