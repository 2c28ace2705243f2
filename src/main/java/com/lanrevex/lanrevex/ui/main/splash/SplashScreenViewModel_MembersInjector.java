/*
 * Injects the base view model members of an existing SplashScreenViewModel. injectMembers fetches
 * an Application and a UserManager from the providers given at construction and writes them
 * through BaseViewModel_MembersInjector. These are the same two writes that end
 * SplashScreenViewModel_Factory.get, applied to instances that did not come from that factory. A
 * null provider shows up as a NullPointerException at injection time, not at construction.
 */
package com.lanrevex.lanrevex.ui.main.splash;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreenViewModel_MembersInjector implements MembersInjector<SplashScreenViewModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<UserManager> userManagerProvider;

    public SplashScreenViewModel_MembersInjector(Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
        this.applicationProvider = applicationProvider;
        this.userManagerProvider = userManagerProvider;
    }

    public static MembersInjector<SplashScreenViewModel> create(Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
        return new SplashScreenViewModel_MembersInjector(applicationProvider, userManagerProvider);
    }

    @Override
    public void injectMembers(SplashScreenViewModel instance) {
        BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    }
}
