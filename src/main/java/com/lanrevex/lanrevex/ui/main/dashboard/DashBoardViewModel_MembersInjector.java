/*
 * Injects the Application and UserManager fields that DashBoardViewModel inherits from its base
 * view model into an existing instance. It mirrors the field-injection steps in the dashboard
 * view-model factory's get.
 */
package com.lanrevex.lanrevex.ui.main.dashboard;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashBoardViewModel_MembersInjector implements MembersInjector<DashBoardViewModel> {

    private final Provider<Application> applicationProvider;

    private final Provider<UserManager> userManagerProvider;

    public DashBoardViewModel_MembersInjector(
            final Provider<Application> applicationProvider,
            final Provider<UserManager> userManagerProvider) {
        this.applicationProvider = applicationProvider;
        this.userManagerProvider = userManagerProvider;
    }

    public static MembersInjector<DashBoardViewModel> create(
            final Provider<Application> applicationProvider,
            final Provider<UserManager> userManagerProvider) {
        return new DashBoardViewModel_MembersInjector(applicationProvider, userManagerProvider);
    }

    /**
     * Both providers are resolved per call and passed to the base helpers, so repeated injection
     * of one instance replaces both fields with the providers' current values.
     */
    @Override
    public void injectMembers(final DashBoardViewModel instance) {
        BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    }

}
