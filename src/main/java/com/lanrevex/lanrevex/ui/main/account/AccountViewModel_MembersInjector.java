/*
 * Sets the application and user manager on an AccountViewModel that already exists, using the same
 * helpers and order as AccountViewModel_Factory but without creating the object.
 */
package com.lanrevex.lanrevex.ui.main.account;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountViewModel_MembersInjector implements MembersInjector<AccountViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<UserManager> userManagerProvider;

    public AccountViewModel_MembersInjector(
            Provider<Application> applicationProvider,
            Provider<UserManager> userManagerProvider) {
        this.applicationProvider = applicationProvider;
        this.userManagerProvider = userManagerProvider;
    }

    public static MembersInjector<AccountViewModel> create(
            Provider<Application> applicationProvider,
            Provider<UserManager> userManagerProvider) {
        return new AccountViewModel_MembersInjector(applicationProvider, userManagerProvider);
    }

    @Override
    public void injectMembers(AccountViewModel instance) {
        // Both providers are asked on every call, so injecting the same instance twice queries
        // them again.
        BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    }
}
