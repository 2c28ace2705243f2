/*
 * Writes the application and user manager into an existing UserProfileViewModel, the same two
 * steps UserProfileViewModel_Factory.get performs after construction. An instance built by its
 * constructor alone, as newInstance does, can receive those fields this way later.
 */
package com.lanrevex.lanrevex.ui.main.profile.userprofile;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileViewModel_MembersInjector implements MembersInjector<UserProfileViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<UserManager> userManagerProvider;

    public UserProfileViewModel_MembersInjector(Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
        this.applicationProvider = applicationProvider;
        this.userManagerProvider = userManagerProvider;
    }

    public static MembersInjector<UserProfileViewModel> create(Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
        return new UserProfileViewModel_MembersInjector(applicationProvider, userManagerProvider);
    }

    @Override
    public void injectMembers(UserProfileViewModel instance) {
        // Both providers are read on every call; the application is set before the user manager.
        BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    }
}
