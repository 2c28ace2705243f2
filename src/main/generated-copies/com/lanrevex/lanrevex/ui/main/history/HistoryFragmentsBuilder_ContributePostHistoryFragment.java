/*
 * Registers, through Dagger, a fragment-scoped subcomponent that injects PostHistoryFragment using
 * the bindings of PostHistoryFragmentModule. It also places the subcomponent's factory into a
 * multibound map keyed by class. A DispatchingAndroidInjector reads that map to find the right
 * factory when a PostHistoryFragment is injected.
 */
package com.lanrevex.lanrevex.ui.main.history;

import com.lanrevex.lanrevex.di.scope.FragmentScope;
import com.lanrevex.lanrevex.ui.main.history.post.PostHistoryFragment;
import com.lanrevex.lanrevex.ui.main.history.post.PostHistoryFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = HistoryFragmentsBuilder_ContributePostHistoryFragment.PostHistoryFragmentSubcomponent.class
)
public abstract class HistoryFragmentsBuilder_ContributePostHistoryFragment {
  /**
   * The private constructor keeps this abstract holder of binding declarations from being
   * instantiated, since Dagger only reads its annotations.
   */
  private HistoryFragmentsBuilder_ContributePostHistoryFragment() {}

  /**
   * Adds the subcomponent factory to the map under the PostHistoryFragment key; Dagger rejects a
   * graph in which two entries share one key.
   */
  @Binds
  @IntoMap
  @ClassKey(PostHistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PostHistoryFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
    modules = PostHistoryFragmentModule.class
  )
  public interface PostHistoryFragmentSubcomponent extends AndroidInjector<PostHistoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PostHistoryFragment> {}
  }
}
