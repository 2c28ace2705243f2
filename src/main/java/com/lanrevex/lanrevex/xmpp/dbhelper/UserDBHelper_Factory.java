/*
 * Builds a UserDBHelper around a user vCard DAO, taking the DAO from its provider on every get and
 * constructing a new helper through newInstance.
 */
package com.lanrevex.lanrevex.xmpp.dbhelper;

import com.lanrevex.lanrevex.data.db.dao.UserVCardDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDBHelper_Factory implements Factory<UserDBHelper> {
  private final Provider<UserVCardDao> userVCardDaoProvider;

  public UserDBHelper_Factory(Provider<UserVCardDao> userVCardDaoProvider) {
    this.userVCardDaoProvider = userVCardDaoProvider;
  }

  @Override
  public UserDBHelper get() {
    return newInstance(userVCardDaoProvider.get());
  }

  public static UserDBHelper_Factory create(Provider<UserVCardDao> userVCardDaoProvider) {
    return new UserDBHelper_Factory(userVCardDaoProvider);
  }

  /**
   * Skips the provider when the DAO is already at hand.
   */
  public static UserDBHelper newInstance(UserVCardDao userVCardDao) {
    return new UserDBHelper(userVCardDao);
  }
}
