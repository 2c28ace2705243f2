/*
 * Completes a MyRewardsActivity by setting the three fields it inherits from the base activity.
 * The providers are stored when the injector is made and are read only inside injectMembers. On
 * each call that method takes one value from each provider and hands it to the matching
 * BaseActivity_MembersInjector setter: fragment injector, view-model provider, then user manager.
 */
package com.lanrevex.lanrevex.ui.main.reward;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyRewardsActivity_MembersInjector implements MembersInjector<MyRewardsActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

    private final Provider<ViewModelProvider> viewModelProvider;

    /**
     * Supplies the UserManager that is written into the activity last.
     */
    private final Provider<UserManager> userManagerProvider;

    public MyRewardsActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider, Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.viewModelProvider = viewModelProvider;
        this.userManagerProvider = userManagerProvider;
    }

    /**
     * Plain wrapper around the constructor; no provider is read here.
     */
    public static MembersInjector<MyRewardsActivity> create(Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider, Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
        return new MyRewardsActivity_MembersInjector(supportFragmentInjectorProvider, viewModelProvider, userManagerProvider);
    }

    @Override
    public void injectMembers(MyRewardsActivity instance) {
        // The fragment injector is set first; the other two setters follow in the order of the
        // lines below.
        BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
        BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    }
}
