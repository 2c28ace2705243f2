/*
 * Sets the application and user manager on a WebViewViewModel that already exists, drawing each
 * from its provider at call time. It repeats the two steps WebViewViewModel_Factory.get() applies
 * after construction, so an instance from newInstance() can be completed here.
 */
package com.lanrevex.lanrevex.ui.main.webview;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewViewModel_MembersInjector implements MembersInjector<WebViewViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public WebViewViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<WebViewViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new WebViewViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(WebViewViewModel instance) {
    // Same order as the factory: application first, then user manager. Both providers are read
    // again on each call, so a second injectMembers replaces the earlier values.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
