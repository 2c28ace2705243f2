/*
 * Fills the fields DashBoardActivity inherits from its base activity: the fragment injector, the
 * view-model provider and the user manager. The Providers are stored when the injector is built.
 * Each call to injectMembers resolves them and passes the values to the base activity's static
 * injection helpers.
 */
package com.lanrevex.lanrevex.ui.main.dashboard;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DashBoardActivity_MembersInjector implements MembersInjector<DashBoardActivity> {

    private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

    private final Provider<ViewModelProvider> viewModelProvider;

    private final Provider<UserManager> userManagerProvider;

    public DashBoardActivity_MembersInjector(
            final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
            final Provider<ViewModelProvider> viewModelProvider,
            final Provider<UserManager> userManagerProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.viewModelProvider = viewModelProvider;
        this.userManagerProvider = userManagerProvider;
    }

    /**
     * Only stores the providers; nothing is looked up until an activity is actually injected.
     */
    public static MembersInjector<DashBoardActivity> create(
            final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
            final Provider<ViewModelProvider> viewModelProvider,
            final Provider<UserManager> userManagerProvider) {
        return new DashBoardActivity_MembersInjector(supportFragmentInjectorProvider, viewModelProvider,
                userManagerProvider);
    }

    /**
     * Every provider is read again on each injection, so a recreated activity receives fresh
     * values from unscoped bindings and the same instance from scoped ones. All three fields are
     * set before this method returns.
     */
    @Override
    public void injectMembers(final DashBoardActivity instance) {
        BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
        BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());

    }

}
