/*
 * Injects the Application and UserManager fields that CountrySelectViewModel inherits from its
 * base view model into an existing instance. It sets the same fields, in the same order, as the
 * view-model factory's get.
 */
package com.lanrevex.lanrevex.ui.main.country;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountrySelectViewModel_MembersInjector implements MembersInjector<CountrySelectViewModel> {

    private final Provider<Application> applicationProvider;

    private final Provider<UserManager> userManagerProvider;

    public CountrySelectViewModel_MembersInjector(
            final Provider<Application> applicationProvider,
            final Provider<UserManager> userManagerProvider) {
        this.applicationProvider = applicationProvider;
        this.userManagerProvider = userManagerProvider;
    }

    public static MembersInjector<CountrySelectViewModel> create(
            final Provider<Application> applicationProvider,
            final Provider<UserManager> userManagerProvider) {
        return new CountrySelectViewModel_MembersInjector(applicationProvider, userManagerProvider);
    }

    /**
     * Resolves both providers on every call and delegates to the base helpers, so injecting one
     * instance twice overwrites the fields with whatever the providers return the second time.
     */
    @Override
    public void injectMembers(final CountrySelectViewModel instance) {
        BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    }

}
