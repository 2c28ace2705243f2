/*
 * Produces SearchInboxViewModel objects. get() constructs one with a ConversationDBHelper from its
 * Provider, then supplies the Application and UserManager through BaseViewModel_MembersInjector
 * before returning it. create and the constructor only capture the three Providers, and every
 * get() builds a separate instance.
 */
package com.lanrevex.lanrevex.ui.main.inbox.search;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;
import com.lanrevex.lanrevex.xmpp.dbhelper.ConversationDBHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchInboxViewModel_Factory implements Factory<SearchInboxViewModel> {
  private final Provider<ConversationDBHelper> mConversationDBHelperProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public SearchInboxViewModel_Factory(
      Provider<ConversationDBHelper> mConversationDBHelperProvider,
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.mConversationDBHelperProvider = mConversationDBHelperProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public SearchInboxViewModel get() {
    // Only the ConversationDBHelper reaches the constructor; the Application and UserManager
    // arrive afterwards, so constructor code cannot depend on them.
    SearchInboxViewModel instance = newInstance(mConversationDBHelperProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static SearchInboxViewModel_Factory create(
      Provider<ConversationDBHelper> mConversationDBHelperProvider,
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new SearchInboxViewModel_Factory(mConversationDBHelperProvider, applicationProvider, userManagerProvider);
  }

  /**
   * Builds the view model without the two base members; use SearchInboxViewModel_MembersInjector
   * afterwards if they are needed.
   */
  public static SearchInboxViewModel newInstance(ConversationDBHelper mConversationDBHelper) {
    return new SearchInboxViewModel(mConversationDBHelper);
  }
}
