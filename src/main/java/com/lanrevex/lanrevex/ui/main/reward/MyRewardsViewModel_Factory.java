/*
 * Builds a MyRewardsViewModel from four providers. The deep-link manager and the application data
 * repository go straight to the constructor. The application and user manager are then set
 * afterwards through the base view model's static setters. get() runs this whole sequence on every
 * call, so each call returns a new view model. Because those two fields arrive only after the
 * constructor returns, the constructor runs without them.
 */
package com.lanrevex.lanrevex.ui.main.reward;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.repository.ApplicationDataRepository;
import com.lanrevex.lanrevex.deeplink.DeepLinkManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyRewardsViewModel_Factory implements Factory<MyRewardsViewModel> {
    /**
     * Supplies the DeepLinkManager passed as the constructor's first argument.
     */
    private final Provider<DeepLinkManager> deepLinkManagerProvider;

    /**
     * Supplies the ApplicationDataRepository passed as the constructor's second argument.
     */
    private final Provider<ApplicationDataRepository> applicationDataRepositoryProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<UserManager> userManagerProvider;

    public MyRewardsViewModel_Factory(Provider<DeepLinkManager> deepLinkManagerProvider, Provider<ApplicationDataRepository> applicationDataRepositoryProvider, Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
        this.deepLinkManagerProvider = deepLinkManagerProvider;
        this.applicationDataRepositoryProvider = applicationDataRepositoryProvider;
        this.applicationProvider = applicationProvider;
        this.userManagerProvider = userManagerProvider;
    }

    public static MyRewardsViewModel_Factory create(Provider<DeepLinkManager> deepLinkManagerProvider, Provider<ApplicationDataRepository> applicationDataRepositoryProvider, Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
        return new MyRewardsViewModel_Factory(deepLinkManagerProvider, applicationDataRepositoryProvider, applicationProvider, userManagerProvider);
    }

    /**
     * Uses only the two constructor dependencies. The result still lacks the application and user
     * manager, which MyRewardsViewModel_MembersInjector can supply.
     */
    public static MyRewardsViewModel newInstance(DeepLinkManager deepLinkManager, ApplicationDataRepository applicationDataRepository) {
        return new MyRewardsViewModel(deepLinkManager, applicationDataRepository);
    }

    @Override
    public MyRewardsViewModel get() {
        // Arguments are evaluated left to right, so the deep-link manager is obtained before the
        // repository.
        MyRewardsViewModel instance = newInstance(deepLinkManagerProvider.get(), applicationDataRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        return instance;
    }
}
