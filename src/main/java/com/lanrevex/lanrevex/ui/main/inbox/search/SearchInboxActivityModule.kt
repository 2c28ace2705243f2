/*
 * Dagger module for the inbox search screen, and it also includes BaseActivityModule. It puts
 * SearchInboxViewModel into the activity view-model map under its own class and exposes
 * SearchInboxActivity as AppCompatActivity, both in the activity scope.
 */
package com.lanrevex.lanrevex.ui.main.inbox.search

import androidx.appcompat.app.AppCompatActivity

import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

//Dagger injection of dependencies of View Model
@Module(includes = [BaseActivityModule::class])
abstract class SearchInboxActivityModule {

    /**
     * The map key is SearchInboxViewModel's class, the same class the activity returns from
     * viewModelClass.
     */
    @Binds
    @ActivityViewModelKey(SearchInboxViewModel::class)
    @ActivityScope
    @IntoMap
    abstract fun bindViewModel(viewModel: SearchInboxViewModel): BaseActivityViewModel

    /**
     * Anything in the activity scope that asks for an AppCompatActivity receives this
     * SearchInboxActivity.
     */
    @ActivityScope
    @Binds
    abstract fun bindActivity(activity: SearchInboxActivity): AppCompatActivity
}
