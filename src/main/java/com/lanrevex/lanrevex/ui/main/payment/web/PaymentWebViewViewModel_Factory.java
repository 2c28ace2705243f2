/*
 * Creates a PaymentWebViewViewModel with its no-argument constructor and then sets its Application
 * and UserManager through BaseViewModel_MembersInjector. Only these two providers are held, and
 * both are read on every get(), so each call yields a new instance with both base members filled.
 */
package com.lanrevex.lanrevex.ui.main.payment.web;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentWebViewViewModel_Factory implements Factory<PaymentWebViewViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<UserManager> userManagerProvider;

    public PaymentWebViewViewModel_Factory(Provider<Application> applicationProvider,
                                           Provider<UserManager> userManagerProvider) {
        this.applicationProvider = applicationProvider;
        this.userManagerProvider = userManagerProvider;
    }

    public static PaymentWebViewViewModel_Factory create(Provider<Application> applicationProvider,
            Provider<UserManager> userManagerProvider) {
        return new PaymentWebViewViewModel_Factory(applicationProvider, userManagerProvider);
    }

    /**
     * Skips member setting, so the object returned here has neither base member assigned by this
     * method.
     */
    public static PaymentWebViewViewModel newInstance() {
        return new PaymentWebViewViewModel();
    }

    @Override
    public PaymentWebViewViewModel get() {
        // Because the constructor runs first, it sees neither of the base members injected below.
        PaymentWebViewViewModel instance = newInstance();
        BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        return instance;
    }
}
