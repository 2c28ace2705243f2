/*
 * Produces MediaDownloadViewModel instances ready for use. get() builds each one through
 * newInstance from an XmppMessageManager, a SharedPreferenceHelper and a SettingsRepository. It
 * then sets the base view model's Application and UserManager through
 * BaseViewModel_MembersInjector. The providers are only stored by the constructor and create, so
 * every dependency is fetched inside get(), once per call, and each call returns a newly
 * constructed view model.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy.media;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper;
import com.lanrevex.lanrevex.data.repository.SettingsRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;
import com.lanrevex.lanrevex.xmpp.XmppMessageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaDownloadViewModel_Factory implements Factory<MediaDownloadViewModel> {
  private final Provider<XmppMessageManager> xmppMessageManagerProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public MediaDownloadViewModel_Factory(
      Provider<XmppMessageManager> xmppMessageManagerProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.xmppMessageManagerProvider = xmppMessageManagerProvider;
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public MediaDownloadViewModel get() {
    // The three arguments follow the constructor's order. The base members are injected only after
    // the constructor returns, so it cannot use Application or UserManager.
    MediaDownloadViewModel instance = newInstance(xmppMessageManagerProvider.get(), sharedPreferenceHelperProvider.get(), settingsRepositoryProvider.get());
    // These two steps match MediaDownloadViewModel_MembersInjector.injectMembers, so the base
    // members end up the same whichever path sets them.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static MediaDownloadViewModel_Factory create(
      Provider<XmppMessageManager> xmppMessageManagerProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new MediaDownloadViewModel_Factory(xmppMessageManagerProvider, sharedPreferenceHelperProvider, settingsRepositoryProvider, applicationProvider, userManagerProvider);
  }

  /**
   * Static so callers can construct the view model from values they already hold; no provider is
   * touched and no base member is injected here.
   */
  public static MediaDownloadViewModel newInstance(
      XmppMessageManager xmppMessageManager, SharedPreferenceHelper sharedPreferenceHelper,
      SettingsRepository settingsRepository) {
    return new MediaDownloadViewModel(xmppMessageManager, sharedPreferenceHelper, settingsRepository);
  }
}
