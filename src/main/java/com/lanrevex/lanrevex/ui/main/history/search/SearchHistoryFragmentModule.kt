/*
 * Dagger bindings for the search history screen, on top of BaseFragmentModule. They expose the
 * fragment as a plain Fragment and add SearchHistoryViewModel to the fragment-scoped view-model
 * map, keyed by its class, so it can be looked up from that map.
 */
package com.lanrevex.lanrevex.ui.main.history.search

import androidx.fragment.app.Fragment
import com.lanrevex.lanrevex.di.key.FragmentViewModelKey
import com.lanrevex.lanrevex.di.scope.FragmentScope
import com.lanrevex.lanrevex.ui.base.fragment.BaseFragmentModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseFragmentViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseFragmentModule::class])
abstract class SearchHistoryFragmentModule {

    @Binds
    @FragmentScope
    abstract fun bindFragment(fragment: SearchHistoryFragment): Fragment

    @Binds
    @IntoMap
    @FragmentViewModelKey(SearchHistoryViewModel::class)
    @FragmentScope
    abstract fun bindViewModel(viewModel: SearchHistoryViewModel): BaseFragmentViewModel
}
