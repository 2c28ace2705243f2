/*
 * Dagger module for this activity that also includes BaseActivityModule. It binds
 * MatchingPostsActivity as the scope's AppCompatActivity and adds MatchingPostsViewModel, keyed by
 * its class, to the map of BaseActivityViewModel instances, with both bindings activity-scoped.
 */
package com.lanrevex.lanrevex.ui.main.search.match

import androidx.appcompat.app.AppCompatActivity

import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class MatchingPostsActivityModule {

    @Binds
    @ActivityScope
    abstract fun bindActivity(activity: MatchingPostsActivity): AppCompatActivity

    @Binds
    @IntoMap
    @ActivityViewModelKey(MatchingPostsViewModel::class)
    @ActivityScope
    abstract fun bindViewModel(viewModel: MatchingPostsViewModel): BaseActivityViewModel
}
