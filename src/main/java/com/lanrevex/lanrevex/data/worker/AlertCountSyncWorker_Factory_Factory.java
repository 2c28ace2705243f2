/*
 * Dagger factory that builds AlertCountSyncWorker.Factory objects and hands over the
 * AlertsRepository provider itself, not a repository obtained from it.
 */
package com.lanrevex.lanrevex.data.worker;

import com.lanrevex.lanrevex.data.repository.AlertsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertCountSyncWorker_Factory_Factory implements Factory<AlertCountSyncWorker.Factory> {
  private final Provider<AlertsRepository> alertsRepositoryProvider;

  public AlertCountSyncWorker_Factory_Factory(
      Provider<AlertsRepository> alertsRepositoryProvider) {
    this.alertsRepositoryProvider = alertsRepositoryProvider;
  }

  @Override
  public AlertCountSyncWorker.Factory get() {
    // Every get() constructs a new AlertCountSyncWorker.Factory, and nothing is cached in this
    // class.
    return newInstance(alertsRepositoryProvider);
  }

  public static AlertCountSyncWorker_Factory_Factory create(
      Provider<AlertsRepository> alertsRepositoryProvider) {
    return new AlertCountSyncWorker_Factory_Factory(alertsRepositoryProvider);
  }

  /**
   * Only the provider is passed, so no repository is obtained here; any call to it is left to
   * AlertCountSyncWorker.Factory.
   */
  public static AlertCountSyncWorker.Factory newInstance(
      Provider<AlertsRepository> alertsRepositoryProvider) {
    return new AlertCountSyncWorker.Factory(alertsRepositoryProvider);
  }
}
