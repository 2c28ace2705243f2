/*
 * Fills the base activity members of a PaymentWebViewActivity. The constructor stores three
 * providers, and injectMembers reads one value from each and passes it to a static setter in
 * BaseActivity_MembersInjector, in the order fragment injector, ViewModelProvider, UserManager.
 * Nothing is fetched until injectMembers is called, and each call fetches again.
 */
package com.lanrevex.lanrevex.ui.main.payment.web;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PaymentWebViewActivity_MembersInjector implements MembersInjector<PaymentWebViewActivity> {
    /**
     * Holding providers defers resolution to each injectMembers call, so building the injector
     * itself pulls nothing from the graph.
     */
    private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

    private final Provider<ViewModelProvider> viewModelProvider;

    private final Provider<UserManager> userManagerProvider;

    public PaymentWebViewActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
            Provider<ViewModelProvider> viewModelProvider,
            Provider<UserManager> userManagerProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.viewModelProvider = viewModelProvider;
        this.userManagerProvider = userManagerProvider;
    }

    public static MembersInjector<PaymentWebViewActivity> create(
            Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
            Provider<ViewModelProvider> viewModelProvider,
            Provider<UserManager> userManagerProvider) {
        return new PaymentWebViewActivity_MembersInjector(
                supportFragmentInjectorProvider, viewModelProvider, userManagerProvider);
    }

    @Override
    public void injectMembers(PaymentWebViewActivity instance) {
        // An exception from any provider ends the method, so the members after it in this sequence
        // stay unset.
        BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
        BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    }
}
