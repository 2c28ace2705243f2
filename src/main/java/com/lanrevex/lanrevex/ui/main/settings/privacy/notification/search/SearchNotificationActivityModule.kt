/*
 * Dagger module for the search notification screen that also includes BaseActivityModule. It
 * exposes the activity as AppCompatActivity and adds the view model to a class-keyed map, both in
 * activity scope.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy.notification.search

import androidx.appcompat.app.AppCompatActivity

import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = arrayOf(BaseActivityModule::class))
abstract class SearchNotificationActivityModule {

    @ActivityScope
    @Binds
    abstract fun bindActivity(activity: SearchNotificationActivity): AppCompatActivity

    /**
     * Places the instance in the BaseActivityViewModel map under
     * SearchNotificationViewModel::class.
     */
    @ActivityScope
    @Binds
    @IntoMap
    @ActivityViewModelKey(SearchNotificationViewModel::class)
    abstract fun bindViewModel(viewModel: SearchNotificationViewModel): BaseActivityViewModel

}
