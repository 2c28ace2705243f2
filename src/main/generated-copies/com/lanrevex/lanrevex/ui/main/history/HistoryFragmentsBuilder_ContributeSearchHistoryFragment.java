/*
 * Declares a Dagger subcomponent for SearchHistoryFragment, scoped to the fragment and built from
 * SearchHistoryFragmentModule. It contributes the subcomponent's factory to the class-keyed
 * injector map, so a DispatchingAndroidInjector can find that factory when a SearchHistoryFragment
 * is injected.
 */
package com.lanrevex.lanrevex.ui.main.history;

import com.lanrevex.lanrevex.di.scope.FragmentScope;
import com.lanrevex.lanrevex.ui.main.history.search.SearchHistoryFragment;
import com.lanrevex.lanrevex.ui.main.history.search.SearchHistoryFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = HistoryFragmentsBuilder_ContributeSearchHistoryFragment.SearchHistoryFragmentSubcomponent.class
)
public abstract class HistoryFragmentsBuilder_ContributeSearchHistoryFragment {
  private HistoryFragmentsBuilder_ContributeSearchHistoryFragment() {}

  /**
   * Puts the factory into the map with SearchHistoryFragment.class as its key.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchHistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchHistoryFragmentSubcomponent.Factory builder);

  /**
   * Bindings that carry FragmentScope inside this subcomponent get one instance per created
   * subcomponent, so each injected fragment gets its own.
   */
  @FragmentScope
  @Subcomponent(
    modules = SearchHistoryFragmentModule.class
  )
  public interface SearchHistoryFragmentSubcomponent extends AndroidInjector<SearchHistoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchHistoryFragment> {}
  }
}
