/*
 * Builds a PaymentMethodsViewModel in two stages. The repository and email validator go to its
 * constructor, and then the Application and UserManager are set through
 * BaseViewModel_MembersInjector. The four providers are stored at construction and read only
 * inside get(), so each get() call builds a new view model from what the providers return at that
 * moment. newInstance covers only the first stage.
 */
package com.lanrevex.lanrevex.ui.main.payment.wallet.paymentmethods;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.common.handler.EmailValidator;
import com.lanrevex.lanrevex.data.repository.PaymentRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodsViewModel_Factory implements Factory<PaymentMethodsViewModel> {
    private final Provider<PaymentRepository> paymentRepositoryProvider;

    private final Provider<EmailValidator> emailValidatorProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<UserManager> userManagerProvider;

    public PaymentMethodsViewModel_Factory(Provider<PaymentRepository> paymentRepositoryProvider,
                                           Provider<EmailValidator> emailValidatorProvider,
                                           Provider<Application> applicationProvider,
                                           Provider<UserManager> userManagerProvider) {
        this.paymentRepositoryProvider = paymentRepositoryProvider;
        this.emailValidatorProvider = emailValidatorProvider;
        this.applicationProvider = applicationProvider;
        this.userManagerProvider = userManagerProvider;
    }

    public static PaymentMethodsViewModel_Factory create(
            Provider<PaymentRepository> paymentRepositoryProvider,
            Provider<EmailValidator> emailValidatorProvider, Provider<Application> applicationProvider,
            Provider<UserManager> userManagerProvider) {
        return new PaymentMethodsViewModel_Factory(paymentRepositoryProvider, emailValidatorProvider,
                applicationProvider, userManagerProvider);
    }

    /**
     * Runs the constructor alone. A view model obtained here has not had its Application or
     * UserManager set by this factory.
     */
    public static PaymentMethodsViewModel newInstance(
            PaymentRepository paymentRepository, EmailValidator emailValidator) {
        return new PaymentMethodsViewModel(paymentRepository, emailValidator);
    }

    @Override
    public PaymentMethodsViewModel get() {
        // Construction comes first, so the view model's constructor runs before either base member
        // is assigned and cannot rely on them.
        PaymentMethodsViewModel instance =
                newInstance(paymentRepositoryProvider.get(), emailValidatorProvider.get());
        // Application is set before UserManager. If either provider throws, get() returns nothing
        // and the partly filled instance is dropped.
        BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        return instance;
    }
}
