/*
 * Fills the fields of a chat report activity. The three base-activity fields go through the base
 * injector's static setters, and the report adapter goes through this class's own setter. The
 * constructor or create stores four providers, and every injectMembers call asks each of them for
 * one value, so whether adapters are shared between activities depends on the adapter provider.
 */
package com.lanrevex.lanrevex.ui.main.support.report;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.activity.BaseActivity_MembersInjector;
import com.lanrevex.lanrevex.ui.main.support.report.adapter.ChatCommonAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ChatReportActivity_MembersInjector implements MembersInjector<ChatReportActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Supplies the value written into the activity's reportAdapter field.
   */
  private final Provider<ChatCommonAdapter> reportAdapterProvider;

  public ChatReportActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider,
      Provider<ChatCommonAdapter> reportAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
    this.reportAdapterProvider = reportAdapterProvider;
  }

  public static MembersInjector<ChatReportActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider,
      Provider<ChatCommonAdapter> reportAdapterProvider) {
    return new ChatReportActivity_MembersInjector(supportFragmentInjectorProvider, viewModelProvider, userManagerProvider, reportAdapterProvider);
  }

  @Override
  public void injectMembers(ChatReportActivity instance) {
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // The adapter is set last, after the three base-activity fields.
    injectReportAdapter(instance, reportAdapterProvider.get());
  }

  /**
   * The annotation records which field of the activity this setter fills.
   */
  @InjectedFieldSignature("com.lanrevex.lanrevex.ui.main.support.report.ChatReportActivity.reportAdapter")
  public static void injectReportAdapter(ChatReportActivity instance,
      ChatCommonAdapter reportAdapter) {
    // This is a direct field write, so reportAdapter must be visible from this package, and the
    // value is stored without any check.
    instance.reportAdapter = reportAdapter;
  }
}
