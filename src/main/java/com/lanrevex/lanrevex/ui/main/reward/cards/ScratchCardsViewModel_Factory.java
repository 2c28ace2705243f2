/*
 * Builds ScratchCardsViewModel in two stages. UserRepository, DeepLinkManager,
 * HzNotificationManager and SharedPreferenceHelper go into the constructor, and the Application
 * and UserManager are then set through the base view model's injector. All six providers are held
 * from construction and read again on every get(), so each new ViewModel receives whatever they
 * yield at that moment. newInstance runs only the constructor stage.
 */
package com.lanrevex.lanrevex.ui.main.reward.cards;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper;
import com.lanrevex.lanrevex.data.repository.UserRepository;
import com.lanrevex.lanrevex.deeplink.DeepLinkManager;
import com.lanrevex.lanrevex.notification.HzNotificationManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScratchCardsViewModel_Factory implements Factory<ScratchCardsViewModel> {
  /**
   * The first four providers feed the constructor. applicationProvider and userManagerProvider are
   * read only after the object exists.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  private final Provider<HzNotificationManager> mHzNotificationManagerProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public ScratchCardsViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<HzNotificationManager> mHzNotificationManagerProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.mHzNotificationManagerProvider = mHzNotificationManagerProvider;
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Unlike the stateless module factories, this one keeps its own providers, so every call builds
   * a new factory.
   */
  public static ScratchCardsViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<HzNotificationManager> mHzNotificationManagerProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new ScratchCardsViewModel_Factory(userRepositoryProvider, deepLinkManagerProvider, mHzNotificationManagerProvider, sharedPreferenceHelperProvider, applicationProvider, userManagerProvider);
  }

  /**
   * The returned object has only its constructor arguments. Application and UserManager are not
   * set by this method, so a caller using it directly has to supply them, for example through
   * ScratchCardsViewModel_MembersInjector.
   */
  public static ScratchCardsViewModel newInstance(UserRepository userRepository,
      DeepLinkManager deepLinkManager, HzNotificationManager mHzNotificationManager,
      SharedPreferenceHelper sharedPreferenceHelper) {
    return new ScratchCardsViewModel(userRepository, deepLinkManager, mHzNotificationManager, sharedPreferenceHelper);
  }

  /**
   * Construction comes before member injection, so the ScratchCardsViewModel constructor runs
   * before this factory sets the Application or UserManager. One call triggers six provider reads:
   * the four constructor providers in declaration order, then application, then userManager.
   */
  @Override
  public ScratchCardsViewModel get() {
    ScratchCardsViewModel instance = newInstance(userRepositoryProvider.get(), deepLinkManagerProvider.get(), mHzNotificationManagerProvider.get(), sharedPreferenceHelperProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }
}
