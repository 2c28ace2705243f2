/*
 * Builds UserRepository objects for Dagger from twelve stored providers. The first is an Android
 * Context, followed by five remote APIs, the user and device managers, a shared-preference helper,
 * a compression manager, HzUploadManager and a CategoryDao. The constructor and the static create
 * method only keep the providers. get() fetches one value from each and passes all twelve to
 * newInstance, which calls the UserRepository constructor in the same order. newInstance also
 * serves callers that already hold the dependencies.
 */
package com.lanrevex.lanrevex.data.repository;

import android.content.Context;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.common.manager.DeviceManager;
import com.lanrevex.lanrevex.common.manager.HzUploadManager;
import com.lanrevex.lanrevex.compresser.CompressionManager;
import com.lanrevex.lanrevex.data.db.dao.CategoryDao;
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper;
import com.lanrevex.lanrevex.data.remote.api.AccountApi;
import com.lanrevex.lanrevex.data.remote.api.ConnectionsApi;
import com.lanrevex.lanrevex.data.remote.api.ProfileApi;
import com.lanrevex.lanrevex.data.remote.api.RatingApi;
import com.lanrevex.lanrevex.data.remote.api.RewardApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  /**
   * Supplies the Context that becomes the repository's first constructor argument. Like the other
   * provider fields, it is final and read only in get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<ConnectionsApi> connectionsApiProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<RatingApi> ratingApiProvider;

  private final Provider<RewardApi> rewardApiProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<CompressionManager> compressionManagerProvider;

  private final Provider<HzUploadManager> hzUploadManagerProvider;

  private final Provider<CategoryDao> categoryDaoProvider;

  /**
   * Assigns the twelve providers without null checks, so a null provider is only noticed when
   * get() calls it.
   */
  public UserRepository_Factory(Provider<Context> contextProvider,
      Provider<ProfileApi> profileApiProvider, Provider<ConnectionsApi> connectionsApiProvider,
      Provider<AccountApi> accountApiProvider, Provider<RatingApi> ratingApiProvider,
      Provider<RewardApi> rewardApiProvider, Provider<UserManager> userManagerProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<CompressionManager> compressionManagerProvider,
      Provider<HzUploadManager> hzUploadManagerProvider,
      Provider<CategoryDao> categoryDaoProvider) {
    this.contextProvider = contextProvider;
    this.profileApiProvider = profileApiProvider;
    this.connectionsApiProvider = connectionsApiProvider;
    this.accountApiProvider = accountApiProvider;
    this.ratingApiProvider = ratingApiProvider;
    this.rewardApiProvider = rewardApiProvider;
    this.userManagerProvider = userManagerProvider;
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.compressionManagerProvider = compressionManagerProvider;
    this.hzUploadManagerProvider = hzUploadManagerProvider;
    this.categoryDaoProvider = categoryDaoProvider;
  }

  /**
   * Static counterpart of the constructor that creates a new factory on each call with the
   * providers in the same positions.
   */
  public static UserRepository_Factory create(Provider<Context> contextProvider,
      Provider<ProfileApi> profileApiProvider, Provider<ConnectionsApi> connectionsApiProvider,
      Provider<AccountApi> accountApiProvider, Provider<RatingApi> ratingApiProvider,
      Provider<RewardApi> rewardApiProvider, Provider<UserManager> userManagerProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<CompressionManager> compressionManagerProvider,
      Provider<HzUploadManager> hzUploadManagerProvider,
      Provider<CategoryDao> categoryDaoProvider) {
    return new UserRepository_Factory(contextProvider, profileApiProvider, connectionsApiProvider, accountApiProvider, ratingApiProvider, rewardApiProvider, userManagerProvider, sharedPreferenceHelperProvider, deviceManagerProvider, compressionManagerProvider, hzUploadManagerProvider, categoryDaoProvider);
  }

  /**
   * Forwards its arguments unchanged to the UserRepository constructor. get() depends on this
   * parameter order matching the order in which it reads the providers.
   */
  public static UserRepository newInstance(Context context, ProfileApi profileApi,
      ConnectionsApi connectionsApi, AccountApi accountApi, RatingApi ratingApi, RewardApi rewardApi,
      UserManager userManager, SharedPreferenceHelper sharedPreferenceHelper,
      DeviceManager deviceManager, CompressionManager compressionManager,
      HzUploadManager hzUploadManager, CategoryDao categoryDao) {
    return new UserRepository(context, profileApi, connectionsApi, accountApi, ratingApi, rewardApi, userManager, sharedPreferenceHelper, deviceManager, compressionManager, hzUploadManager, categoryDao);
  }

  @Override
  public UserRepository get() {
    // The arguments are evaluated left to right, so contextProvider is asked first and
    // categoryDaoProvider last. An exception from any provider stops the remaining calls, and no
    // repository is built. The factory keeps no reference to the result, so every call constructs
    // a separate UserRepository.
    return newInstance(contextProvider.get(), profileApiProvider.get(), connectionsApiProvider.get(), accountApiProvider.get(), ratingApiProvider.get(), rewardApiProvider.get(), userManagerProvider.get(), sharedPreferenceHelperProvider.get(), deviceManagerProvider.get(), compressionManagerProvider.get(), hzUploadManagerProvider.get(), categoryDaoProvider.get());
  }
}
