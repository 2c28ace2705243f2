/*
 * Builds DashBoardViewModel. Five dependencies go through its constructor, and then the
 * Application and UserManager are field-injected into the base view model. The seven providers are
 * stored by create and resolved only in get. get constructs, then field-injects, and returns a new
 * instance on each call.
 */
package com.lanrevex.lanrevex.ui.main.dashboard;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper;
import com.lanrevex.lanrevex.data.repository.AlertsRepository;
import com.lanrevex.lanrevex.data.repository.SettingsRepository;
import com.lanrevex.lanrevex.data.repository.UserRepository;
import com.lanrevex.lanrevex.deeplink.DeepLinkManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashBoardViewModel_Factory implements Factory<DashBoardViewModel> {

    /**
     * The first five providers feed the constructor in declaration order; applicationProvider and
     * userManagerProvider feed only the base-class field injection.
     */
    private final Provider<SettingsRepository> settingsRepositoryProvider;

    private final Provider<AlertsRepository> alertsRepositoryProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<DeepLinkManager> deepLinkManagerProvider;

    private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<UserManager> userManagerProvider;

    /**
     * Every parameter has a distinct Provider type argument, so reordering arguments at a call
     * site fails to compile rather than silently swapping dependencies.
     */
    public DashBoardViewModel_Factory(
            final Provider<SettingsRepository> settingsRepositoryProvider,
            final Provider<AlertsRepository> alertsRepositoryProvider,
            final Provider<UserRepository> userRepositoryProvider,
            final Provider<DeepLinkManager> deepLinkManagerProvider,
            final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
            final Provider<Application> applicationProvider,
            final Provider<UserManager> userManagerProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.alertsRepositoryProvider = alertsRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.deepLinkManagerProvider = deepLinkManagerProvider;
        this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
        this.applicationProvider = applicationProvider;
        this.userManagerProvider = userManagerProvider;
    }

    public static DashBoardViewModel_Factory create(
            final Provider<SettingsRepository> settingsRepositoryProvider,
            final Provider<AlertsRepository> alertsRepositoryProvider,
            final Provider<UserRepository> userRepositoryProvider,
            final Provider<DeepLinkManager> deepLinkManagerProvider,
            final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
            final Provider<Application> applicationProvider,
            final Provider<UserManager> userManagerProvider) {
        return new DashBoardViewModel_Factory(settingsRepositoryProvider, alertsRepositoryProvider,
                userRepositoryProvider, deepLinkManagerProvider, sharedPreferenceHelperProvider, applicationProvider,
                userManagerProvider);
    }

    /**
     * Argument order matches DashBoardViewModel's constructor: the settings, alerts and user
     * repositories, then the deep link manager and the preference helper. The returned object
     * lacks the base Application and UserManager until they are injected.
     */
    public static DashBoardViewModel newInstance(final SettingsRepository settingsRepository,
            final AlertsRepository alertsRepository, final UserRepository userRepository,
            final DeepLinkManager deepLinkManager, final SharedPreferenceHelper sharedPreferenceHelper) {
        return new DashBoardViewModel(settingsRepository, alertsRepository, userRepository, deepLinkManager,
                sharedPreferenceHelper);
    }

    @Override
    public DashBoardViewModel get() {
        // Each provider is read once per get, so each view model gets whatever its binding scope
        // gives. A singleton repository is shared across view models, while an unscoped one is
        // created anew for each.
        final DashBoardViewModel instance = newInstance(settingsRepositoryProvider.get(),
                alertsRepositoryProvider.get(), userRepositoryProvider.get(), deepLinkManagerProvider.get(),
                sharedPreferenceHelperProvider.get());
        // Field injection runs after construction, so DashBoardViewModel's constructor cannot rely
        // on the Application or UserManager fields; they are still unset at that point.
        BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        return instance;
    }

}
