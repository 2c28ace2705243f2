/*
 * Describes how a FollowersFragment obtains its dependencies. The module declares a subcomponent
 * whose bindings come from FollowersFragmentModule. It places that subcomponent's Factory into a
 * map keyed by the FollowersFragment class, so a dispatching injector can find the factory from
 * the fragment's class and create an injector for that fragment.
 */
package com.lanrevex.lanrevex.ui.main.account.connections;

import com.lanrevex.lanrevex.di.scope.FragmentScope;
import com.lanrevex.lanrevex.ui.main.account.connections.followers.FollowersFragment;
import com.lanrevex.lanrevex.ui.main.account.connections.followers.FollowersFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ConnectionsFragmentsBuilder_ContributeFollowersFragment.FollowersFragmentSubcomponent.class
)
public abstract class ConnectionsFragmentsBuilder_ContributeFollowersFragment {
  /**
   * The private constructor keeps this abstract module from being instantiated or subclassed
   * outside the class.
   */
  private ConnectionsFragmentsBuilder_ContributeFollowersFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FollowersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FollowersFragmentSubcomponent.Factory builder);

  /**
   * Bindings scoped with FragmentScope live as long as one subcomponent instance.
   */
  @FragmentScope
  @Subcomponent(modules = FollowersFragmentModule.class)
  public interface FollowersFragmentSubcomponent extends AndroidInjector<FollowersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FollowersFragment> {}
  }
}
