/*
 * Completes a SplashScreenActivity after the platform has created it, by filling the three members
 * it inherits from the base activity. injectMembers reads one value from each stored provider per
 * call and passes it to BaseActivity_MembersInjector, in the order fragment injector,
 * ViewModelProvider, UserManager. The activity declares no injected fields of its own.
 */
package com.lanrevex.lanrevex.ui.main.splash;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;
    private final Provider<ViewModelProvider> viewModelProvider;
    private final Provider<UserManager> userManagerProvider;

    public SplashScreenActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider, Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.viewModelProvider = viewModelProvider;
        this.userManagerProvider = userManagerProvider;
    }

    /**
     * Gives callers a way to get the injector without the constructor. The three providers are
     * kept exactly as passed, and none is queried until injectMembers runs.
     */
    public static MembersInjector<SplashScreenActivity> create(Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider, Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
        return new SplashScreenActivity_MembersInjector(supportFragmentInjectorProvider, viewModelProvider, userManagerProvider);
    }

    @Override
    public void injectMembers(SplashScreenActivity instance) {
        BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
        BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    }
}
