/*
 * Builds ApplicationDetailsViewModel instances. get() calls newInstance with a PostsRepository, an
 * XmppConversationManager and an XmppConnectionManager from their providers. It then sets the base
 * view model's Application and UserManager through BaseViewModel_MembersInjector. Each get()
 * returns a new view model and asks each of the five providers once.
 */
package com.lanrevex.lanrevex.ui.main.applications.details;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.repository.PostsRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;
import com.lanrevex.lanrevex.xmpp.XmppConnectionManager;
import com.lanrevex.lanrevex.xmpp.XmppConversationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationDetailsViewModel_Factory implements Factory<ApplicationDetailsViewModel> {
  private final Provider<PostsRepository> postsRepositoryProvider;

  private final Provider<XmppConversationManager> mXmppDataRepositoryProvider;

  private final Provider<XmppConnectionManager> xmppConnectionManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Only stores the providers, and nothing is resolved before get().
   */
  public ApplicationDetailsViewModel_Factory(Provider<PostsRepository> postsRepositoryProvider,
      Provider<XmppConversationManager> mXmppDataRepositoryProvider,
      Provider<XmppConnectionManager> xmppConnectionManagerProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.postsRepositoryProvider = postsRepositoryProvider;
    this.mXmppDataRepositoryProvider = mXmppDataRepositoryProvider;
    this.xmppConnectionManagerProvider = xmppConnectionManagerProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ApplicationDetailsViewModel get() {
    // The object exists only after this line, so the two base fields below cannot be set any
    // earlier.
    ApplicationDetailsViewModel instance = newInstance(postsRepositoryProvider.get(), mXmppDataRepositoryProvider.get(), xmppConnectionManagerProvider.get());
    // Skipping these calls would leave the Application and UserManager unset, since the
    // constructor used by newInstance does not receive them.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  /**
   * Takes the five providers in constructor order, without resolving them.
   */
  public static ApplicationDetailsViewModel_Factory create(
      Provider<PostsRepository> postsRepositoryProvider,
      Provider<XmppConversationManager> mXmppDataRepositoryProvider,
      Provider<XmppConnectionManager> xmppConnectionManagerProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new ApplicationDetailsViewModel_Factory(postsRepositoryProvider, mXmppDataRepositoryProvider, xmppConnectionManagerProvider, applicationProvider, userManagerProvider);
  }

  /**
   * Runs the constructor alone. A caller using it directly must apply
   * ApplicationDetailsViewModel_MembersInjector or the same base injections afterwards.
   */
  public static ApplicationDetailsViewModel newInstance(PostsRepository postsRepository,
      XmppConversationManager mXmppDataRepository,
      XmppConnectionManager xmppConnectionManager) {
    return new ApplicationDetailsViewModel(postsRepository, mXmppDataRepository, xmppConnectionManager);
  }
}
