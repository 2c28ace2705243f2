/*
 * Supplies UserManager instances to the dependency graph from five providers. The constructor and
 * create() only keep the providers, so no dependency is resolved until get() runs. An AppDatabase
 * or AccountManager is therefore not touched until a UserManager is actually requested. Each get()
 * call resolves all five providers and passes the results to the UserManager constructor in a
 * fixed order.
 */
package com.lanrevex.lanrevex.account;

import android.accounts.AccountManager;
import android.content.Context;

import com.google.gson.Gson;
import com.lanrevex.lanrevex.data.db.AppDatabase;
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserManager_Factory implements Factory<UserManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferencesHelperProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Gson> mGsonProvider;

  public UserManager_Factory(
      Provider<Context> contextProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesHelperProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Gson> mGsonProvider) {
    this.contextProvider = contextProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static UserManager_Factory create(
      Provider<Context> contextProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<SharedPreferenceHelper> sharedPreferencesHelperProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Gson> mGsonProvider) {
    return new UserManager_Factory(contextProvider, accountManagerProvider, sharedPreferencesHelperProvider, appDatabaseProvider, mGsonProvider);
  }

  /**
   * Arguments follow the UserManager constructor order: context, account manager, preferences
   * helper, database, then Gson. Swapping two of the same type would still compile, but only these
   * types differ, so the compiler catches most mistakes.
   */
  public static UserManager newInstance(Context context, AccountManager accountManager,
      SharedPreferenceHelper sharedPreferenceHelper, AppDatabase appDatabase, Gson mGson) {
    return new UserManager(context, accountManager, sharedPreferenceHelper, appDatabase, mGson);
  }

  @Override
  public UserManager get() {
    // All five providers are invoked before newInstance runs. If any one of them throws, no
    // UserManager is created, and the exception reaches the caller of get().
    return newInstance(contextProvider.get(), accountManagerProvider.get(), sharedPreferencesHelperProvider.get(), appDatabaseProvider.get(), mGsonProvider.get());
  }
}
