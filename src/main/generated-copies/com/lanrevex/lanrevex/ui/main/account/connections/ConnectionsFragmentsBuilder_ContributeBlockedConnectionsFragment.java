/*
 * Registers a Dagger subcomponent that injects BlockedConnectionsFragment with bindings from
 * BlockedConnectionsFragmentModule. It also puts that subcomponent's Factory into a map keyed by
 * the fragment class, so an Android injector asked for that class gets this factory.
 */
package com.lanrevex.lanrevex.ui.main.account.connections;

import com.lanrevex.lanrevex.di.scope.FragmentScope;
import com.lanrevex.lanrevex.ui.main.account.connections.blocked.BlockedConnectionsFragment;
import com.lanrevex.lanrevex.ui.main.account.connections.blocked.BlockedConnectionsFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here lets the Android injector build a BlockedConnectionsFragment
 * subcomponent from its Factory, one per injected fragment.
 */
@dagger.Module(
    subcomponents = ConnectionsFragmentsBuilder_ContributeBlockedConnectionsFragment.BlockedConnectionsFragmentSubcomponent.class
)
public abstract class ConnectionsFragmentsBuilder_ContributeBlockedConnectionsFragment {
  /**
   * Private so this abstract holder is never instantiated.
   */
  private ConnectionsFragmentsBuilder_ContributeBlockedConnectionsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BlockedConnectionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BlockedConnectionsFragmentSubcomponent.Factory builder);

  /**
   * Each instance injects one BlockedConnectionsFragment and holds its scoped bindings.
   */
  @FragmentScope
  @Subcomponent(modules = BlockedConnectionsFragmentModule.class)
  public interface BlockedConnectionsFragmentSubcomponent extends AndroidInjector<BlockedConnectionsFragment> {
    /**
     * Dagger generates the implementation; the fragment passed to create becomes a binding inside
     * the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BlockedConnectionsFragment> {}
  }
}
