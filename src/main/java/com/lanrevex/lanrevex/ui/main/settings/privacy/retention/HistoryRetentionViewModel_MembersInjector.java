/*
 * Sets the Application and UserManager that HistoryRetentionViewModel inherits from its base view
 * model, on an instance built elsewhere. It fetches one value from each provider and passes it to
 * the shared BaseViewModel_MembersInjector setters. HistoryRetentionViewModel_Factory.get makes
 * these same two writes after construction, so using both on one object sets the fields twice,
 * with freshly fetched values.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy.retention;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryRetentionViewModel_MembersInjector implements MembersInjector<HistoryRetentionViewModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<UserManager> userManagerProvider;

    public HistoryRetentionViewModel_MembersInjector(Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
        this.applicationProvider = applicationProvider;
        this.userManagerProvider = userManagerProvider;
    }

    public static MembersInjector<HistoryRetentionViewModel> create(Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
        return new HistoryRetentionViewModel_MembersInjector(applicationProvider, userManagerProvider);
    }

    @Override
    public void injectMembers(HistoryRetentionViewModel instance) {
        BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    }
}
