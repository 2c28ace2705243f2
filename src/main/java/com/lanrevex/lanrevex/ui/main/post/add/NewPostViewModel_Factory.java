/*
 * Produces a NewPostViewModel by calling its constructor with a PostsRepository, a
 * PlacesRepository and a CurrentLocation, and then setting the Application and UserManager through
 * the base view model's injector. The factory keeps five providers: three feed the constructor and
 * two feed the member step. Every get() resolves all five again and returns a fresh view model.
 * newInstance and create expose the constructor step and factory creation separately.
 */
package com.lanrevex.lanrevex.ui.main.post.add;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.repository.PlacesRepository;
import com.lanrevex.lanrevex.data.repository.PostsRepository;
import com.lanrevex.lanrevex.location.CurrentLocation;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewPostViewModel_Factory implements Factory<NewPostViewModel> {
  private final Provider<PostsRepository> postsRepositoryProvider;

  private final Provider<PlacesRepository> mPlacesRepositoryProvider;

  private final Provider<CurrentLocation> mCurrentLocationProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  // The first three providers are constructor dependencies and the last two are base view model
  // members; all five have distinct types, so passing them in the wrong order is a type error.
  public NewPostViewModel_Factory(Provider<PostsRepository> postsRepositoryProvider,
      Provider<PlacesRepository> mPlacesRepositoryProvider,
      Provider<CurrentLocation> mCurrentLocationProvider, Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.postsRepositoryProvider = postsRepositoryProvider;
    this.mPlacesRepositoryProvider = mPlacesRepositoryProvider;
    this.mCurrentLocationProvider = mCurrentLocationProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public NewPostViewModel get() {
    // Arguments are resolved left to right in constructor order; if one provider throws, the later
    // ones are not asked and no instance is built.
    NewPostViewModel instance = newInstance(postsRepositoryProvider.get(), mPlacesRepositoryProvider.get(), mCurrentLocationProvider.get());
    // This runs after construction because the setters write into the finished object.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static NewPostViewModel_Factory create(
      Provider<PostsRepository> postsRepositoryProvider,
      Provider<PlacesRepository> mPlacesRepositoryProvider,
      Provider<CurrentLocation> mCurrentLocationProvider, Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new NewPostViewModel_Factory(postsRepositoryProvider, mPlacesRepositoryProvider, mCurrentLocationProvider, applicationProvider, userManagerProvider);
  }

  // Runs the constructor only; the application and user manager stay unset until someone injects
  // them, as get() does.
  public static NewPostViewModel newInstance(PostsRepository postsRepository,
      PlacesRepository mPlacesRepository, CurrentLocation mCurrentLocation) {
    return new NewPostViewModel(postsRepository, mPlacesRepository, mCurrentLocation);
  }
}
