/*
 * Dagger module for SearchListFragment: it binds the fragment as a plain Fragment and adds
 * SearchListViewModel to the BaseFragmentViewModel map under its class key. Both bindings are
 * fragment scoped, and BaseFragmentModule's bindings are pulled in too.
 */
package com.lanrevex.lanrevex.ui.main.dashboard.search

import androidx.fragment.app.Fragment
import com.lanrevex.lanrevex.di.key.FragmentViewModelKey
import com.lanrevex.lanrevex.di.scope.FragmentScope
import com.lanrevex.lanrevex.ui.base.fragment.BaseFragmentModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseFragmentViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseFragmentModule::class])
abstract class SearchListFragmentModule {

    @FragmentScope
    @Binds
    abstract fun bindFragment(fragment: SearchListFragment): Fragment

    @FragmentViewModelKey(SearchListViewModel::class)
    @FragmentScope
    @Binds
    @IntoMap
    abstract fun bindViewModel(viewModel: SearchListViewModel): BaseFragmentViewModel

}
