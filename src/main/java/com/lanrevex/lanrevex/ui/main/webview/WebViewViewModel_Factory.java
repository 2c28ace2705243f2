/*
 * Builds WebViewViewModel instances. get() constructs the view model with no arguments, then sets
 * its application and user manager through the base view-model setters, so its result is fully
 * populated, unlike one from newInstance().
 */
package com.lanrevex.lanrevex.ui.main.webview;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public WebViewViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public WebViewViewModel get() {
    // Construction comes first and the two base fields are set only afterwards, so the view
    // model's constructor cannot rely on them.
    WebViewViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static WebViewViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new WebViewViewModel_Factory(applicationProvider, userManagerProvider);
  }

  /**
   * Returns a bare view model with neither base field set; a caller using this directly must
   * inject those members itself.
   */
  public static WebViewViewModel newInstance() {
    return new WebViewViewModel();
  }
}
