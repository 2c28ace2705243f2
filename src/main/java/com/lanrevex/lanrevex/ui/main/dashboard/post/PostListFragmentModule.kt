/*
 * Dagger module for PostListFragment, built on BaseFragmentModule. It binds the fragment as a
 * plain Fragment and puts PostListViewModel into the fragment view-model map under its class key,
 * both in fragment scope.
 */
package com.lanrevex.lanrevex.ui.main.dashboard.post

import androidx.fragment.app.Fragment
import com.lanrevex.lanrevex.di.key.FragmentViewModelKey
import com.lanrevex.lanrevex.di.scope.FragmentScope
import com.lanrevex.lanrevex.ui.base.fragment.BaseFragmentModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseFragmentViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(
    includes = [
        BaseFragmentModule::class
    ]
)
abstract class PostListFragmentModule {

    @FragmentScope
    @Binds
    abstract fun bindFragment(fragment: PostListFragment): Fragment

    @IntoMap
    @FragmentViewModelKey(PostListViewModel::class)
    @FragmentScope
    @Binds
    abstract fun bindViewModel(
        viewModel: PostListViewModel
    ): BaseFragmentViewModel
}
