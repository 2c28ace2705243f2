/*
 * Injects a ContactSupportActivity. The three members inherited from the base activity go through
 * BaseActivity_MembersInjector, and the activity's own chatAdapter field is assigned by
 * injectChatAdapter. Four providers are stored at construction, and each is queried once per
 * injectMembers call.
 */
package com.lanrevex.lanrevex.ui.main.support;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.activity.BaseActivity_MembersInjector;
import com.lanrevex.lanrevex.ui.main.support.report.adapter.ChatCommonAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ContactSupportActivity_MembersInjector implements MembersInjector<ContactSupportActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;
    private final Provider<ViewModelProvider> viewModelProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<ChatCommonAdapter> chatAdapterProvider;

    public ContactSupportActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider, Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider, Provider<ChatCommonAdapter> chatAdapterProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.viewModelProvider = viewModelProvider;
        this.userManagerProvider = userManagerProvider;
        this.chatAdapterProvider = chatAdapterProvider;
    }

    public static MembersInjector<ContactSupportActivity> create(Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider, Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider, Provider<ChatCommonAdapter> chatAdapterProvider) {
        return new ContactSupportActivity_MembersInjector(supportFragmentInjectorProvider, viewModelProvider, userManagerProvider, chatAdapterProvider);
    }

    @Override
    public void injectMembers(ContactSupportActivity instance) {
        // Supertype members are written first and the activity's own adapter last, which is the
        // order Dagger uses for class hierarchies.
        BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
        BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        // The adapter provider is asked again on each call, so a second injectMembers on the same
        // activity replaces the adapter unless the provider returns a shared instance.
        injectChatAdapter(instance, chatAdapterProvider.get());
    }

    /**
     * Writes the field directly, so chatAdapter on ContactSupportActivity cannot be private. The
     * annotation records that field's fully qualified name. Because the method is public and
     * static, it can be called without an instance of this injector.
     */
    @InjectedFieldSignature("com.lanrevex.lanrevex.ui.main.support.ContactSupportActivity.chatAdapter")
    public static void injectChatAdapter(ContactSupportActivity instance, ChatCommonAdapter chatAdapter) {
        instance.chatAdapter = chatAdapter;
    }
}
