package com.lanrevex.lanrevex.ui.main.reward;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the application and user manager on a MyRewardsViewModel that already exists. These mirror
 * the last two steps of MyRewardsViewModel_Factory.get, so a view model built by its constructor
 * alone can be completed this way.
 */
public final class MyRewardsViewModel_MembersInjector implements MembersInjector<MyRewardsViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<UserManager> userManagerProvider;

    public MyRewardsViewModel_MembersInjector(Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
        this.applicationProvider = applicationProvider;
        this.userManagerProvider = userManagerProvider;
    }

    public static MembersInjector<MyRewardsViewModel> create(Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
        return new MyRewardsViewModel_MembersInjector(applicationProvider, userManagerProvider);
    }

    @Override
    public void injectMembers(MyRewardsViewModel instance) {
        // Both providers are queried on each call; the application is written before the user
        // manager.
        BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    }
}
