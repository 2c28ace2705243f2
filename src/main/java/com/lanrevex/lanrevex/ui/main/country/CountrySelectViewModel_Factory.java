/*
 * Builds CountrySelectViewModel in two steps. First the shared-preference helper and the
 * application data repository go into its constructor. Then the Application and UserManager held
 * by the base view model are field-injected. The four providers are stored at creation and
 * resolved only inside get, so each get makes a new view model.
 */
package com.lanrevex.lanrevex.ui.main.country;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper;
import com.lanrevex.lanrevex.data.repository.ApplicationDataRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountrySelectViewModel_Factory implements Factory<CountrySelectViewModel> {

    private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

    private final Provider<ApplicationDataRepository> countrySelectRepositoryProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<UserManager> userManagerProvider;

    public CountrySelectViewModel_Factory(
            final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
            final Provider<ApplicationDataRepository> countrySelectRepositoryProvider,
            final Provider<Application> applicationProvider,
            final Provider<UserManager> userManagerProvider) {
        this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
        this.countrySelectRepositoryProvider = countrySelectRepositoryProvider;
        this.applicationProvider = applicationProvider;
        this.userManagerProvider = userManagerProvider;
    }

    public static CountrySelectViewModel_Factory create(
            final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
            final Provider<ApplicationDataRepository> countrySelectRepositoryProvider,
            final Provider<Application> applicationProvider,
            final Provider<UserManager> userManagerProvider) {
        return new CountrySelectViewModel_Factory(sharedPreferenceHelperProvider, countrySelectRepositoryProvider,
                applicationProvider, userManagerProvider);
    }

    /**
     * Takes only the constructor arguments, so a view model made here has no Application or
     * UserManager until the base view-model injector sets them; get does that right after.
     */
    public static CountrySelectViewModel newInstance(final SharedPreferenceHelper sharedPreferenceHelper,
            final ApplicationDataRepository countrySelectRepository) {
        return new CountrySelectViewModel(sharedPreferenceHelper, countrySelectRepository);
    }

    @Override
    public CountrySelectViewModel get() {
        // Construction must come first because field injection needs an existing instance. The
        // base fields are then set before the instance is returned, so callers of get never
        // receive a half-injected view model.
        final CountrySelectViewModel instance = newInstance(sharedPreferenceHelperProvider.get(),
                countrySelectRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        return instance;
    }

}
