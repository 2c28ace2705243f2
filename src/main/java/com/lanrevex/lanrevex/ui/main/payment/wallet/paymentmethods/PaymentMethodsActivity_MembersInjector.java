/*
 * Fills the inherited members of a PaymentMethodsActivity that already exists. The constructor
 * stores three providers, and each injectMembers call reads one value from each and passes it to a
 * static setter in BaseActivity_MembersInjector, in the order fragment injector,
 * ViewModelProvider, UserManager. Every value it sets goes through BaseActivity_MembersInjector.
 * create() and the public constructor produce the same object.
 */
package com.lanrevex.lanrevex.ui.main.payment.wallet.paymentmethods;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PaymentMethodsActivity_MembersInjector implements MembersInjector<PaymentMethodsActivity> {
    /**
     * Providers are stored instead of values, so nothing is resolved at construction and the
     * values come from the graph only when injectMembers runs.
     */
    private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

    private final Provider<ViewModelProvider> viewModelProvider;

    private final Provider<UserManager> userManagerProvider;

    public PaymentMethodsActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
            Provider<ViewModelProvider> viewModelProvider,
            Provider<UserManager> userManagerProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.viewModelProvider = viewModelProvider;
        this.userManagerProvider = userManagerProvider;
    }

    public static MembersInjector<PaymentMethodsActivity> create(
            Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
            Provider<ViewModelProvider> viewModelProvider,
            Provider<UserManager> userManagerProvider) {
        return new PaymentMethodsActivity_MembersInjector(
                supportFragmentInjectorProvider, viewModelProvider, userManagerProvider);
    }

    @Override
    public void injectMembers(PaymentMethodsActivity instance) {
        BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
        BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    }
}
