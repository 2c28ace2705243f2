/*
 * Fills the three members that a HistoryRetentionActivity inherits from its base activity: a
 * fragment injector, a ViewModelProvider and a UserManager. The providers are stored when the
 * injector is built. Each injectMembers call asks every provider for a value and hands it to the
 * matching BaseActivity_MembersInjector setter. The activity has no fields of its own to fill
 * here.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy.retention;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HistoryRetentionActivity_MembersInjector implements MembersInjector<HistoryRetentionActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;
    private final Provider<ViewModelProvider> viewModelProvider;
    private final Provider<UserManager> userManagerProvider;

    public HistoryRetentionActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider, Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.viewModelProvider = viewModelProvider;
        this.userManagerProvider = userManagerProvider;
    }

    /**
     * Returns the same injector that a direct constructor call would. The providers are stored as
     * given, so a null one fails only when injectMembers calls get on it.
     */
    public static MembersInjector<HistoryRetentionActivity> create(Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider, Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
        return new HistoryRetentionActivity_MembersInjector(supportFragmentInjectorProvider, viewModelProvider, userManagerProvider);
    }

    @Override
    public void injectMembers(HistoryRetentionActivity instance) {
        // The providers are asked again on each call, so injecting the same activity twice
        // replaces its fields with whatever the providers return at that moment.
        BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
        BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    }
}
