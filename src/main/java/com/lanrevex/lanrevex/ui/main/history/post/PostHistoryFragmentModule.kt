/*
 * Configures PostHistoryFragment's injection. It exposes the fragment as a Fragment, adds
 * PostHistoryViewModel to the fragment view model map keyed by its class, and includes the shared
 * base fragment bindings.
 */
package com.lanrevex.lanrevex.ui.main.history.post

import androidx.fragment.app.Fragment
import com.lanrevex.lanrevex.di.key.FragmentViewModelKey
import com.lanrevex.lanrevex.di.scope.FragmentScope
import com.lanrevex.lanrevex.ui.base.fragment.BaseFragmentModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseFragmentViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseFragmentModule::class])
abstract class PostHistoryFragmentModule {

    @FragmentScope
    @Binds
    abstract fun bindFragment(fragment: PostHistoryFragment): Fragment

    
    /**
     * The class key lets a lookup by PostHistoryViewModel::class resolve this instance from the
     * map.
     */
    @FragmentViewModelKey(PostHistoryViewModel::class)
    @FragmentScope
    @Binds
    @IntoMap
    abstract fun bindViewModel(viewModel: PostHistoryViewModel): BaseFragmentViewModel
}
