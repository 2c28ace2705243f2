/*
 * Fills the Application and UserManager that ContactSupportViewModel inherits from its base view
 * model, on an instance created by other means. Each injectMembers call pulls one value from each
 * provider and forwards it to BaseViewModel_MembersInjector. ContactSupportViewModel_Factory.get
 * makes the same two writes after construction, so running both on one object repeats the
 * assignment with newly fetched values.
 */
package com.lanrevex.lanrevex.ui.main.support;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactSupportViewModel_MembersInjector implements MembersInjector<ContactSupportViewModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<UserManager> userManagerProvider;

    public ContactSupportViewModel_MembersInjector(Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
        this.applicationProvider = applicationProvider;
        this.userManagerProvider = userManagerProvider;
    }

    public static MembersInjector<ContactSupportViewModel> create(Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
        return new ContactSupportViewModel_MembersInjector(applicationProvider, userManagerProvider);
    }

    @Override
    public void injectMembers(ContactSupportViewModel instance) {
        BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    }
}
