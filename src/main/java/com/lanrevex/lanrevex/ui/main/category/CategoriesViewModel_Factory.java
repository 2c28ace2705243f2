/*
 * Creates a CategoriesViewModel in two steps. First the constructor receives only the
 * ApplicationDataRepository; then the Application and UserManager fields are set on the new object
 * through BaseViewModel_MembersInjector. get runs both steps, so its result has all three
 * dependencies, while newInstance performs only the first.
 */
package com.lanrevex.lanrevex.ui.main.category;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.repository.ApplicationDataRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class CategoriesViewModel_Factory implements Factory<CategoriesViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ApplicationDataRepository> applicationDataRepositoryProvider;

  /**
   * The parameters come in repository-first order, which differs from the field declaration order.
   * create forwards them in that same order, so callers must match it.
   */
  public CategoriesViewModel_Factory(
      Provider<ApplicationDataRepository> applicationDataRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
    this.applicationDataRepositoryProvider = applicationDataRepositoryProvider;
  }

  @Override
  public CategoriesViewModel get() {
    // The object has to exist before its fields can be written. Code in the view model's
    // constructor therefore runs before this factory assigns application and userManager.
    CategoriesViewModel instance = newInstance(applicationDataRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // Each get returns a newly constructed view model, so any reuse of instances depends on
    // whoever calls this factory.
    return instance;
  }

  public static CategoriesViewModel_Factory create(
      Provider<ApplicationDataRepository> applicationDataRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new CategoriesViewModel_Factory(applicationDataRepositoryProvider, applicationProvider, userManagerProvider);
  }

  public static CategoriesViewModel newInstance(
      ApplicationDataRepository applicationDataRepository) {
    return new CategoriesViewModel(applicationDataRepository);
  }
}
