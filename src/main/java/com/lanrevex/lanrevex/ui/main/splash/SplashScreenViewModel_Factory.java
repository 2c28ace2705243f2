/*
 * Creates SplashScreenViewModel objects by combining constructor injection of a
 * SharedPreferenceHelper and an ApplicationDataRepository with later field injection of the base
 * view model's Application and UserManager. get builds the object through newInstance, then sets
 * the two base fields, then returns it. One call therefore yields a fully prepared instance,
 * drawing one value from each of the four providers.
 */
package com.lanrevex.lanrevex.ui.main.splash;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper;
import com.lanrevex.lanrevex.data.repository.ApplicationDataRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashScreenViewModel_Factory implements Factory<SplashScreenViewModel> {
    private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;
    private final Provider<ApplicationDataRepository> applicationDataRepositoryProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<UserManager> userManagerProvider;

    public SplashScreenViewModel_Factory(Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider, Provider<ApplicationDataRepository> applicationDataRepositoryProvider, Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
        this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
        this.applicationDataRepositoryProvider = applicationDataRepositoryProvider;
        this.applicationProvider = applicationProvider;
        this.userManagerProvider = userManagerProvider;
    }

    public static SplashScreenViewModel_Factory create(Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider, Provider<ApplicationDataRepository> applicationDataRepositoryProvider, Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
        return new SplashScreenViewModel_Factory(sharedPreferenceHelperProvider, applicationDataRepositoryProvider, applicationProvider, userManagerProvider);
    }

    /**
     * Needs only the two constructor arguments and does no field injection. The base fields stay
     * as the constructor leaves them unless something else sets them, such as
     * SplashScreenViewModel_MembersInjector.
     */
    public static SplashScreenViewModel newInstance(SharedPreferenceHelper sharedPreferenceHelper, ApplicationDataRepository applicationDataRepository) {
        return new SplashScreenViewModel(sharedPreferenceHelper, applicationDataRepository);
    }

    @Override
    public SplashScreenViewModel get() {
        // The constructor runs here before this factory sets any base field, so code in that
        // constructor sees the Application and UserManager not yet filled by this path.
        SplashScreenViewModel instance = newInstance(sharedPreferenceHelperProvider.get(), applicationDataRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        return instance;
    }
}
