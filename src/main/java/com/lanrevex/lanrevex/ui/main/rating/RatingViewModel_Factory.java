/*
 * Creates RatingViewModel objects. The user repository goes to the constructor, and afterwards the
 * application and user manager are set through BaseViewModel_MembersInjector's static setters.
 * Every call to get() goes through the full sequence and returns a new instance.
 */
package com.lanrevex.lanrevex.ui.main.rating;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.repository.UserRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingViewModel_Factory implements Factory<RatingViewModel> {
    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<UserManager> userManagerProvider;

    public RatingViewModel_Factory(Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.applicationProvider = applicationProvider;
        this.userManagerProvider = userManagerProvider;
    }

    public static RatingViewModel_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
        return new RatingViewModel_Factory(userRepositoryProvider, applicationProvider, userManagerProvider);
    }

    /**
     * Constructor-only path: the returned view model has no application or user manager until
     * RatingViewModel_MembersInjector or equivalent setters fill them.
     */
    public static RatingViewModel newInstance(UserRepository userRepository) {
        return new RatingViewModel(userRepository);
    }

    @Override
    public RatingViewModel get() {
        // The repository is the only dependency the constructor takes; the other two arrive
        // afterwards.
        RatingViewModel instance = newInstance(userRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        return instance;
    }
}
