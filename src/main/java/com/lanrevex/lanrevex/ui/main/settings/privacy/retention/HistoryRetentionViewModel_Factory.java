/*
 * Builds HistoryRetentionViewModel objects in two steps. First the constructor receives a
 * SharedPreferenceHelper and a SettingsRepository, then the Application and UserManager declared
 * on the base view model are set through BaseViewModel_MembersInjector. Each get call reads all
 * four providers once, so whether instances share dependencies depends only on how those providers
 * are bound.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy.retention;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper;
import com.lanrevex.lanrevex.data.repository.SettingsRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryRetentionViewModel_Factory implements Factory<HistoryRetentionViewModel> {
    private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;
    private final Provider<SettingsRepository> settingsRepositoryProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<UserManager> userManagerProvider;

    public HistoryRetentionViewModel_Factory(Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider, Provider<SettingsRepository> settingsRepositoryProvider, Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
        this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.applicationProvider = applicationProvider;
        this.userManagerProvider = userManagerProvider;
    }

    public static HistoryRetentionViewModel_Factory create(Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider, Provider<SettingsRepository> settingsRepositoryProvider, Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
        return new HistoryRetentionViewModel_Factory(sharedPreferenceHelperProvider, settingsRepositoryProvider, applicationProvider, userManagerProvider);
    }

    /**
     * Builds the view model from the two constructor arguments alone and does no field injection.
     * A caller that uses it directly gets a view model whose base Application and UserManager this
     * method leaves unset.
     */
    public static HistoryRetentionViewModel newInstance(SharedPreferenceHelper sharedPreferenceHelper, SettingsRepository settingsRepository) {
        return new HistoryRetentionViewModel(sharedPreferenceHelper, settingsRepository);
    }

    @Override
    public HistoryRetentionViewModel get() {
        HistoryRetentionViewModel instance = newInstance(sharedPreferenceHelperProvider.get(), settingsRepositoryProvider.get());
        // The base fields are set only after newInstance returns, so while the view model's
        // constructor runs, this factory has not yet filled them.
        BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        return instance;
    }
}
