/*
 * Dagger members injector that fills four fields of a PostUpdateService that already exists,
 * rather than passing them through a constructor. injectMembers takes one value from each provider
 * and hands it to that field's static setter, in this order: posts repository, upload manager,
 * notification manager, compression manager. The static setters can also be called directly with
 * ready values. Each one writes straight to the service field, so those fields must stay
 * non-private and be filled before the service uses them.
 */
package com.lanrevex.lanrevex.data.service;

import com.lanrevex.lanrevex.common.manager.HzUploadManager;
import com.lanrevex.lanrevex.compresser.CompressionManager;
import com.lanrevex.lanrevex.data.repository.PostsRepository;
import com.lanrevex.lanrevex.notification.HzNotificationManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PostUpdateService_MembersInjector implements MembersInjector<PostUpdateService> {
  /**
   * There is one provider per injected field, and each is queried once per injectMembers call, so
   * an injector reused on several services asks every provider again each time.
   */
  private final Provider<PostsRepository> postsRepositoryProvider;

  private final Provider<HzUploadManager> uploadManagerProvider;

  private final Provider<HzNotificationManager> hzNotificationManagerProvider;

  private final Provider<CompressionManager> compressionManagerProvider;

  public PostUpdateService_MembersInjector(Provider<PostsRepository> postsRepositoryProvider,
      Provider<HzUploadManager> uploadManagerProvider,
      Provider<HzNotificationManager> hzNotificationManagerProvider,
      Provider<CompressionManager> compressionManagerProvider) {
    this.postsRepositoryProvider = postsRepositoryProvider;
    this.uploadManagerProvider = uploadManagerProvider;
    this.hzNotificationManagerProvider = hzNotificationManagerProvider;
    this.compressionManagerProvider = compressionManagerProvider;
  }

  public static MembersInjector<PostUpdateService> create(
      Provider<PostsRepository> postsRepositoryProvider,
      Provider<HzUploadManager> uploadManagerProvider,
      Provider<HzNotificationManager> hzNotificationManagerProvider,
      Provider<CompressionManager> compressionManagerProvider) {
    return new PostUpdateService_MembersInjector(postsRepositoryProvider, uploadManagerProvider, hzNotificationManagerProvider, compressionManagerProvider);
  }

  @Override
  public void injectMembers(PostUpdateService instance) {
    // Every provider is called even if the field already holds a value, so a second injection
    // replaces all four dependencies.
    injectPostsRepository(instance, postsRepositoryProvider.get());
    injectUploadManager(instance, uploadManagerProvider.get());
    injectHzNotificationManager(instance, hzNotificationManagerProvider.get());
    injectCompressionManager(instance, compressionManagerProvider.get());
  }

  /**
   * The annotation string names the exact PostUpdateService field that this setter writes.
   */
  @InjectedFieldSignature("com.lanrevex.lanrevex.data.service.PostUpdateService.postsRepository")
  public static void injectPostsRepository(PostUpdateService instance,
      PostsRepository postsRepository) {
    instance.postsRepository = postsRepository;
  }

  /**
   * Writes the field directly, so the static setter can fill one field without touching the other
   * three.
   */
  @InjectedFieldSignature("com.lanrevex.lanrevex.data.service.PostUpdateService.uploadManager")
  public static void injectUploadManager(PostUpdateService instance,
      HzUploadManager uploadManager) {
    instance.uploadManager = uploadManager;
  }

  @InjectedFieldSignature("com.lanrevex.lanrevex.data.service.PostUpdateService.hzNotificationManager")
  public static void injectHzNotificationManager(PostUpdateService instance,
      HzNotificationManager hzNotificationManager) {
    instance.hzNotificationManager = hzNotificationManager;
  }

  @InjectedFieldSignature("com.lanrevex.lanrevex.data.service.PostUpdateService.compressionManager")
  public static void injectCompressionManager(PostUpdateService instance,
      CompressionManager compressionManager) {
    instance.compressionManager = compressionManager;
  }
}
