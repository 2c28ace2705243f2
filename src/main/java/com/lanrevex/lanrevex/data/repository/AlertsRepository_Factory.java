/*
 * Dagger factory that assembles an AlertsRepository from three remote APIs, a CompressionManager,
 * an AlertCountDao and a UserManager. The constructor only stores the six providers; nothing is
 * resolved until get, which asks each provider for a value and passes them to newInstance. create
 * is the static entry point for wiring the factory, and newInstance lets callers build the
 * repository from dependencies they already hold.
 */
package com.lanrevex.lanrevex.data.repository;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.compresser.CompressionManager;
import com.lanrevex.lanrevex.data.db.dao.AlertCountDao;
import com.lanrevex.lanrevex.data.remote.api.AdminAlertsApi;
import com.lanrevex.lanrevex.data.remote.api.SettingsApi;
import com.lanrevex.lanrevex.data.remote.api.SupportMessagesApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertsRepository_Factory implements Factory<AlertsRepository> {
  /**
   * Supplies the AdminAlertsApi passed first to the repository.
   */
  private final Provider<AdminAlertsApi> adminAlertsAlertProvider;

  private final Provider<SupportMessagesApi> supportMessagesProvider;

  private final Provider<CompressionManager> compressionManagerProvider;

  private final Provider<SettingsApi> settingsApiProvider;

  private final Provider<AlertCountDao> countDaoProvider;

  private final Provider<UserManager> userManagerProvider;

  public AlertsRepository_Factory(Provider<AdminAlertsApi> adminAlertsAlertProvider,
      Provider<SupportMessagesApi> supportMessagesProvider,
      Provider<CompressionManager> compressionManagerProvider,
      Provider<SettingsApi> settingsApiProvider, Provider<AlertCountDao> countDaoProvider,
      Provider<UserManager> userManagerProvider) {
    this.adminAlertsAlertProvider = adminAlertsAlertProvider;
    this.supportMessagesProvider = supportMessagesProvider;
    this.compressionManagerProvider = compressionManagerProvider;
    this.settingsApiProvider = settingsApiProvider;
    this.countDaoProvider = countDaoProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public AlertsRepository get() {
    // Providers are resolved on every call and in the order the constructor expects, so each call
    // builds a fresh repository from whatever the providers return at that moment.
    return newInstance(adminAlertsAlertProvider.get(), supportMessagesProvider.get(), compressionManagerProvider.get(), settingsApiProvider.get(), countDaoProvider.get(), userManagerProvider.get());
  }

  public static AlertsRepository_Factory create(
      Provider<AdminAlertsApi> adminAlertsAlertProvider,
      Provider<SupportMessagesApi> supportMessagesProvider,
      Provider<CompressionManager> compressionManagerProvider,
      Provider<SettingsApi> settingsApiProvider, Provider<AlertCountDao> countDaoProvider,
      Provider<UserManager> userManagerProvider) {
    // Same as calling the constructor; argument order must match it exactly.
    return new AlertsRepository_Factory(adminAlertsAlertProvider, supportMessagesProvider, compressionManagerProvider, settingsApiProvider, countDaoProvider, userManagerProvider);
  }

  public static AlertsRepository newInstance(AdminAlertsApi adminAlertsAlertApi,
      SupportMessagesApi supportMessagesApi, CompressionManager compressionManager,
      SettingsApi settingsApi, AlertCountDao countDao, UserManager userManager) {
    // The order here must track the AlertsRepository constructor; swapping the two API arguments
    // of like kind would still fail to compile only if their types differ.
    return new AlertsRepository(adminAlertsAlertApi, supportMessagesApi, compressionManager, settingsApi, countDao, userManager);
  }
}
