/*
 * Builds a ready AccountViewModel on each get(). It creates the object with its no-argument
 * constructor, then sets the application and user manager through the
 * BaseViewModel_MembersInjector helpers, because these values go into fields rather than the
 * constructor.
 */
package com.lanrevex.lanrevex.ui.main.account;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<UserManager> userManagerProvider;

    public AccountViewModel_Factory(
            Provider<Application> applicationProvider,
            Provider<UserManager> userManagerProvider) {
        this.applicationProvider = applicationProvider;
        this.userManagerProvider = userManagerProvider;
    }

    public static AccountViewModel_Factory create(
            Provider<Application> applicationProvider,
            Provider<UserManager> userManagerProvider) {
        return new AccountViewModel_Factory(applicationProvider, userManagerProvider);
    }

    /**
     * Only constructs the object; this class sets none of its injected fields on this path.
     */
    public static AccountViewModel newInstance() {
        return new AccountViewModel();
    }

    @Override
    public AccountViewModel get() {
        AccountViewModel instance = newInstance();
        // A throwing provider aborts get() before it returns, so a partly filled instance never
        // reaches the caller.
        BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        return instance;
    }
}
