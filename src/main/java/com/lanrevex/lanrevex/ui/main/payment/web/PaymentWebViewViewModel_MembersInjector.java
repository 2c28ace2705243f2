/*
 * Populates the Application and UserManager members of a PaymentWebViewViewModel it did not
 * create, using two stored providers and delegating each assignment to
 * BaseViewModel_MembersInjector. It repeats the after-construction step of
 * PaymentWebViewViewModel_Factory.get().
 */
package com.lanrevex.lanrevex.ui.main.payment.web;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentWebViewViewModel_MembersInjector implements MembersInjector<PaymentWebViewViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<UserManager> userManagerProvider;

    public PaymentWebViewViewModel_MembersInjector(Provider<Application> applicationProvider,
            Provider<UserManager> userManagerProvider) {
        this.applicationProvider = applicationProvider;
        this.userManagerProvider = userManagerProvider;
    }

    public static MembersInjector<PaymentWebViewViewModel> create(Provider<Application> applicationProvider,
            Provider<UserManager> userManagerProvider) {
        return new PaymentWebViewViewModel_MembersInjector(applicationProvider, userManagerProvider);
    }

    @Override
    public void injectMembers(PaymentWebViewViewModel instance) {
        BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    }
}
