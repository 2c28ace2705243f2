/*
 * Declares the subcomponent that injects FavouritesFragment using FavouritesFragmentModule. It
 * adds that subcomponent's Factory to the class-keyed injector map, so the fragment can be
 * injected through dagger.android.
 */
package com.lanrevex.lanrevex.ui.main.account.connections;

import com.lanrevex.lanrevex.di.scope.FragmentScope;
import com.lanrevex.lanrevex.ui.main.account.connections.favourites.FavouritesFragment;
import com.lanrevex.lanrevex.ui.main.account.connections.favourites.FavouritesFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here lets Dagger attach it as a child of whichever component installs
 * this module.
 */
@dagger.Module(
    subcomponents = ConnectionsFragmentsBuilder_ContributeFavouritesFragment.FavouritesFragmentSubcomponent.class
)
public abstract class ConnectionsFragmentsBuilder_ContributeFavouritesFragment {
  /**
   * Never constructed; the class only carries annotations.
   */
  private ConnectionsFragmentsBuilder_ContributeFavouritesFragment() {}

  /**
   * The map key is FavouritesFragment.class, so injecting that fragment looks up and uses this
   * Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(FavouritesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FavouritesFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope ties scoped bindings from FavouritesFragmentModule to one subcomponent, and so
   * to one injected fragment, not shared across fragments.
   */
  @FragmentScope
  @Subcomponent(modules = FavouritesFragmentModule.class)
  public interface FavouritesFragmentSubcomponent extends AndroidInjector<FavouritesFragment> {
    /**
     * The create method takes the fragment and returns the subcomponent whose inject fills that
     * fragment's fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavouritesFragment> {}
  }
}
