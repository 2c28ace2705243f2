/*
 * Supplies ContactSupportViewModel instances. A SharedPreferenceHelper and an AlertsRepository are
 * passed to the constructor, and then the Application and UserManager fields of the base view
 * model are set. The four providers are kept from construction. Each get call reads every one of
 * them once, constructs via newInstance, and performs the two base-field writes before returning.
 */
package com.lanrevex.lanrevex.ui.main.support;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper;
import com.lanrevex.lanrevex.data.repository.AlertsRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactSupportViewModel_Factory implements Factory<ContactSupportViewModel> {
    private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;
    private final Provider<AlertsRepository> alertsRepositoryProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<UserManager> userManagerProvider;

    public ContactSupportViewModel_Factory(Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider, Provider<AlertsRepository> alertsRepositoryProvider, Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
        this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
        this.alertsRepositoryProvider = alertsRepositoryProvider;
        this.applicationProvider = applicationProvider;
        this.userManagerProvider = userManagerProvider;
    }

    public static ContactSupportViewModel_Factory create(Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider, Provider<AlertsRepository> alertsRepositoryProvider, Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
        return new ContactSupportViewModel_Factory(sharedPreferenceHelperProvider, alertsRepositoryProvider, applicationProvider, userManagerProvider);
    }

    /**
     * Constructs directly for callers that already hold both dependencies. The Application and
     * UserManager of the base view model are not set by this method.
     */
    public static ContactSupportViewModel newInstance(SharedPreferenceHelper sharedPreferenceHelper, AlertsRepository alertsRepository) {
        return new ContactSupportViewModel(sharedPreferenceHelper, alertsRepository);
    }

    @Override
    public ContactSupportViewModel get() {
        ContactSupportViewModel instance = newInstance(sharedPreferenceHelperProvider.get(), alertsRepositoryProvider.get());
        // These writes follow construction, so during the ContactSupportViewModel constructor the
        // base fields have not yet been set by this factory.
        BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        return instance;
    }
}
