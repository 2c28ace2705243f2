/*
 * Dagger module for the favourites fragment scope. It exposes FavouritesFragment as a plain
 * Fragment and puts FavouritesViewModel into the fragment view-model map under its class key. It
 * also pulls in the bindings from BaseFragmentModule.
 */
package com.lanrevex.lanrevex.ui.main.account.connections.favourites

import androidx.fragment.app.Fragment

import com.lanrevex.lanrevex.di.key.FragmentViewModelKey
import com.lanrevex.lanrevex.di.scope.FragmentScope
import com.lanrevex.lanrevex.ui.base.fragment.BaseFragmentModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseFragmentViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [(BaseFragmentModule::class)])
abstract class FavouritesFragmentModule {
    @Binds
    @FragmentScope
    abstract fun bindFragment(fragment: FavouritesFragment): Fragment

    @Binds
    @IntoMap
    @FragmentViewModelKey(FavouritesViewModel::class)
    @FragmentScope
    abstract fun bindViewModel(viewModel: FavouritesViewModel): BaseFragmentViewModel
}
