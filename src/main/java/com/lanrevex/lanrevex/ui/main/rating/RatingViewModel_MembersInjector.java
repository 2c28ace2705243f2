/*
 * Fills the application and user manager fields of an existing RatingViewModel. These are the same
 * two steps RatingViewModel_Factory.get applies after construction, so an object made with
 * newInstance can receive them later.
 */
package com.lanrevex.lanrevex.ui.main.rating;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RatingViewModel_MembersInjector implements MembersInjector<RatingViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<UserManager> userManagerProvider;

    public RatingViewModel_MembersInjector(Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
        this.applicationProvider = applicationProvider;
        this.userManagerProvider = userManagerProvider;
    }

    public static MembersInjector<RatingViewModel> create(Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
        return new RatingViewModel_MembersInjector(applicationProvider, userManagerProvider);
    }

    @Override
    public void injectMembers(RatingViewModel instance) {
        // Each call reads both providers again and sets the application before the user manager.
        BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    }
}
