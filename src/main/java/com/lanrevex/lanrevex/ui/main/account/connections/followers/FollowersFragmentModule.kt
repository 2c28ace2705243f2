/*
 * Dagger module for the followers screen that includes BaseFragmentModule. It binds
 * FollowersFragment as the scoped Fragment and adds FollowersViewModel to a map of
 * BaseFragmentViewModel keyed by its class, so lookups through that map find it.
 */
package com.lanrevex.lanrevex.ui.main.account.connections.followers

import androidx.fragment.app.Fragment

import com.lanrevex.lanrevex.di.key.FragmentViewModelKey
import com.lanrevex.lanrevex.di.scope.FragmentScope
import com.lanrevex.lanrevex.ui.base.fragment.BaseFragmentModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseFragmentViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseFragmentModule::class])
abstract class FollowersFragmentModule {
    @Binds
    @FragmentScope
    abstract fun bindFragment(fragment: FollowersFragment): Fragment

    @Binds
    @IntoMap
    @FragmentViewModelKey(FollowersViewModel::class)
    @FragmentScope
    abstract fun bindViewModel(viewModel: FollowersViewModel): BaseFragmentViewModel
}
