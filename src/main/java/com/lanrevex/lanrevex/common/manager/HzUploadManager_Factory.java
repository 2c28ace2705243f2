/*
 * Produces HzUploadManager instances that combine an AttachmentApi with a UserManager. Both are
 * fetched from their providers on each get() call and handed to the HzUploadManager constructor.
 */
package com.lanrevex.lanrevex.common.manager;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.remote.api.AttachmentApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HzUploadManager_Factory implements Factory<HzUploadManager> {
  private final Provider<AttachmentApi> attachmentApiProvider;

  private final Provider<UserManager> userManagerProvider;

  public HzUploadManager_Factory(
      Provider<AttachmentApi> attachmentApiProvider,
      Provider<UserManager> userManagerProvider) {
    this.attachmentApiProvider = attachmentApiProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static HzUploadManager_Factory create(
      Provider<AttachmentApi> attachmentApiProvider,
      Provider<UserManager> userManagerProvider) {
    return new HzUploadManager_Factory(attachmentApiProvider, userManagerProvider);
  }

  public static HzUploadManager newInstance(AttachmentApi attachmentApi,
      UserManager userManager) {
    return new HzUploadManager(attachmentApi, userManager);
  }

  @Override
  public HzUploadManager get() {
    // The UserManager comes from whatever provider was passed to create(), not from
    // UserManager_Factory directly. Whether uploads share one UserManager is set by that
    // provider's scope.
    return newInstance(attachmentApiProvider.get(), userManagerProvider.get());
  }
}
