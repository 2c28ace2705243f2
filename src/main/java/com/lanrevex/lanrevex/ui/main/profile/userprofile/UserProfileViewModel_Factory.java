/*
 * Builds a UserProfileViewModel in two stages. First the constructor receives the repository and
 * the database helper; then the application and the user manager are written in through the base
 * view model's static setters. get() repeats both stages on every call, so each call returns a new
 * object. The constructor runs before those two base fields are handed in.
 */
package com.lanrevex.lanrevex.ui.main.profile.userprofile;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.repository.UserRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;
import com.lanrevex.lanrevex.xmpp.dbhelper.UserDBHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileViewModel_Factory implements Factory<UserProfileViewModel> {
    /**
     * Holds the UserRepository that is passed to the view model's constructor as its first
     * argument.
     */
    private final Provider<UserRepository> mProfileRepositoryProvider;

    private final Provider<UserDBHelper> mUserDBHelperProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<UserManager> userManagerProvider;

    public UserProfileViewModel_Factory(Provider<UserRepository> mProfileRepositoryProvider, Provider<UserDBHelper> mUserDBHelperProvider, Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
        this.mProfileRepositoryProvider = mProfileRepositoryProvider;
        this.mUserDBHelperProvider = mUserDBHelperProvider;
        this.applicationProvider = applicationProvider;
        this.userManagerProvider = userManagerProvider;
    }

    public static UserProfileViewModel_Factory create(Provider<UserRepository> mProfileRepositoryProvider, Provider<UserDBHelper> mUserDBHelperProvider, Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
        return new UserProfileViewModel_Factory(mProfileRepositoryProvider, mUserDBHelperProvider, applicationProvider, userManagerProvider);
    }

    /**
     * Builds the view model with only its constructor arguments and leaves the application and
     * user manager unset. A caller going this way must supply those fields separately, as
     * UserProfileViewModel_MembersInjector does.
     */
    public static UserProfileViewModel newInstance(UserRepository mProfileRepository, UserDBHelper mUserDBHelper) {
        return new UserProfileViewModel(mProfileRepository, mUserDBHelper);
    }

    @Override
    public UserProfileViewModel get() {
        // Java evaluates arguments left to right, so the repository provider is read before the
        // helper provider.
        UserProfileViewModel instance = newInstance(mProfileRepositoryProvider.get(), mUserDBHelperProvider.get());
        BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        // The user manager goes in after the application, the same order the members injector
        // uses.
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        return instance;
    }
}
