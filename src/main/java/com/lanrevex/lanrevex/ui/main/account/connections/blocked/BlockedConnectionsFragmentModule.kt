/*
 * Dagger module for the blocked-connections screen that pulls in BaseFragmentModule and binds the
 * fragment and its view model in fragment scope.
 */
package com.lanrevex.lanrevex.ui.main.account.connections.blocked

import androidx.fragment.app.Fragment

import com.lanrevex.lanrevex.di.key.FragmentViewModelKey
import com.lanrevex.lanrevex.di.scope.FragmentScope
import com.lanrevex.lanrevex.ui.base.fragment.BaseFragmentModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseFragmentViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = arrayOf(BaseFragmentModule::class))
abstract class BlockedConnectionsFragmentModule {

    @FragmentScope
    @Binds
    abstract fun bindFragment(fragment: BlockedConnectionsFragment): Fragment

    /**
     * Adds the view model to a map keyed by its class, so it can be reached through that map as a
     * BaseFragmentViewModel.
     */
    @Binds
    @IntoMap
    @FragmentViewModelKey(BlockedConnectionsViewModel::class)
    @FragmentScope
    abstract fun bindViewModel(viewModel: BlockedConnectionsViewModel): BaseFragmentViewModel

}
