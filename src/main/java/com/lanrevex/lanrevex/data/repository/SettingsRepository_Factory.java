/*
 * Supplies SettingsRepository objects for Dagger. get() pulls a SettingsApi and a DeviceManager
 * from the two stored providers and passes them to newInstance, which calls the repository
 * constructor. create is a static way to build the factory itself.
 */
package com.lanrevex.lanrevex.data.repository;

import com.lanrevex.lanrevex.common.manager.DeviceManager;
import com.lanrevex.lanrevex.data.remote.api.SettingsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  private final Provider<SettingsApi> settingsApiProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  public SettingsRepository_Factory(Provider<SettingsApi> settingsApiProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    this.settingsApiProvider = settingsApiProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  public static SettingsRepository_Factory create(Provider<SettingsApi> settingsApiProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    return new SettingsRepository_Factory(settingsApiProvider, deviceManagerProvider);
  }

  public static SettingsRepository newInstance(SettingsApi settingsApi,
      DeviceManager deviceManager) {
    return new SettingsRepository(settingsApi, deviceManager);
  }

  @Override
  public SettingsRepository get() {
    // settingsApiProvider is queried before deviceManagerProvider, and each call returns a newly
    // constructed SettingsRepository.
    return newInstance(settingsApiProvider.get(), deviceManagerProvider.get());
  }
}
