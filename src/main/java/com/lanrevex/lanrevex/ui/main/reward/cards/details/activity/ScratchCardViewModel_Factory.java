/*
 * Builds ScratchCardViewModel in two stages. A UserRepository and a DeepLinkManager go to the
 * constructor, then the inherited Application and UserManager are set through
 * BaseViewModel_MembersInjector. get() performs both stages on each call, while newInstance
 * performs only the first.
 */
package com.lanrevex.lanrevex.ui.main.reward.cards.details.activity;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.repository.UserRepository;
import com.lanrevex.lanrevex.deeplink.DeepLinkManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * There are four providers: two are used for the constructor and two for the members set
 * afterwards.
 */
public final class ScratchCardViewModel_Factory implements Factory<ScratchCardViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public ScratchCardViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Returns a new factory each time because every factory keeps its own provider references.
   */
  public static ScratchCardViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new ScratchCardViewModel_Factory(userRepositoryProvider, deepLinkManagerProvider, applicationProvider, userManagerProvider);
  }

  /**
   * The constructor stage only, so the Application and UserManager stay unset.
   * ScratchCardViewModel_MembersInjector can supply them for an instance built this way.
   */
  public static ScratchCardViewModel newInstance(UserRepository userRepository,
      DeepLinkManager deepLinkManager) {
    return new ScratchCardViewModel(userRepository, deepLinkManager);
  }

  /**
   * Member injection follows construction, so the ScratchCardViewModel constructor runs before
   * this factory has set the Application or UserManager. One call reads userRepository,
   * deepLinkManager, application and userManager, in that order.
   */
  @Override
  public ScratchCardViewModel get() {
    ScratchCardViewModel instance = newInstance(userRepositoryProvider.get(), deepLinkManagerProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }
}
