/*
 * Sets the two base view model members, Application and UserManager, on a PaymentMethodsViewModel
 * that already exists. It reads one value from each stored provider and hands it to
 * BaseViewModel_MembersInjector. This is the same second stage that
 * PaymentMethodsViewModel_Factory.get() performs, but without constructing anything.
 */
package com.lanrevex.lanrevex.ui.main.payment.wallet.paymentmethods;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentMethodsViewModel_MembersInjector implements MembersInjector<PaymentMethodsViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<UserManager> userManagerProvider;

    public PaymentMethodsViewModel_MembersInjector(Provider<Application> applicationProvider,
            Provider<UserManager> userManagerProvider) {
        this.applicationProvider = applicationProvider;
        this.userManagerProvider = userManagerProvider;
    }

    public static MembersInjector<PaymentMethodsViewModel> create(Provider<Application> applicationProvider,
            Provider<UserManager> userManagerProvider) {
        return new PaymentMethodsViewModel_MembersInjector(applicationProvider, userManagerProvider);
    }

    @Override
    public void injectMembers(PaymentMethodsViewModel instance) {
        BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    }
}
