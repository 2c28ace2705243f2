/*
 * Constructs InviteTaskersViewModel objects. get resolves the invitation repository, preference
 * helper and posts repository and passes them to the constructor through newInstance. It then sets
 * the Application and UserManager fields declared in the base view model. Since those two are set
 * only after construction, the view model's constructor can use the three repositories but not
 * them.
 */
package com.lanrevex.lanrevex.ui.main.invite.taskers;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper;
import com.lanrevex.lanrevex.data.repository.InvitationRepository;
import com.lanrevex.lanrevex.data.repository.PostsRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteTaskersViewModel_Factory implements Factory<InviteTaskersViewModel> {
  /**
   * Stored unresolved; nothing is fetched from any provider when the factory is built, only inside
   * get.
   */
  private final Provider<InvitationRepository> invitationRepositoryProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  private final Provider<PostsRepository> postsRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public InviteTaskersViewModel_Factory(
      Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<PostsRepository> postsRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.invitationRepositoryProvider = invitationRepositoryProvider;
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
    this.postsRepositoryProvider = postsRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static InviteTaskersViewModel_Factory create(
      Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<PostsRepository> postsRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new InviteTaskersViewModel_Factory(
        invitationRepositoryProvider,
        sharedPreferenceHelperProvider,
        postsRepositoryProvider,
        applicationProvider,
        userManagerProvider);
  }

  /**
   * Positional arguments follow the constructor: invitation repository, preference helper, posts
   * repository. An instance obtained here without going through get keeps the two base fields
   * unset.
   */
  public static InviteTaskersViewModel newInstance(InvitationRepository invitationRepository,
      SharedPreferenceHelper sharedPreferenceHelper, PostsRepository postsRepository) {
    return new InviteTaskersViewModel(invitationRepository, sharedPreferenceHelper,
        postsRepository);
  }

  @Override
  public InviteTaskersViewModel get() {
    // Five provider calls per get: three here for the constructor and two below for the base
    // fields, so every call yields a freshly constructed view model.
    InviteTaskersViewModel instance = newInstance(invitationRepositoryProvider.get(),
        sharedPreferenceHelperProvider.get(), postsRepositoryProvider.get());
    // Has to follow construction because it writes into the object newInstance just returned.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }
}
