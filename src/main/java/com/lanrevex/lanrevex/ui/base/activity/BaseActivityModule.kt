/*
 * Supplies activity-scoped Dagger bindings. Requests for a view model factory resolve to
 * ActivityViewModelFactory, and the activity is exposed as an @ActivityContext Context. A
 * ViewModelProvider is built from that activity and factory, and BaseActivity injects it.
 */
package com.lanrevex.lanrevex.ui.base.activity

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.lanrevex.lanrevex.di.qualifier.ActivityContext
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.viewmodel.factory.ActivityViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * This module provides all dependencies required by every Base activity (aka Activity) class.
 */
@Module
abstract class BaseActivityModule {

    /**
     * Any request for ViewModelProvider.Factory in activity scope receives
     * ActivityViewModelFactory.
     */
    @ActivityScope
    @Binds
    abstract fun bindViewModelFactory(viewModelFactory: ActivityViewModelFactory): ViewModelProvider.Factory

    @ActivityScope
    @ActivityContext
    @Binds
    abstract fun bindActivityContext(activity: AppCompatActivity): Context

    companion object {
        @ActivityScope
        @ActivityContext
        @Provides
        @JvmStatic
        fun provideViewModelProvider(
            activity: AppCompatActivity,
            viewModelFactory: ViewModelProvider.Factory
        ): ViewModelProvider {
            // The provider uses the activity's ViewModelStore, so view models survive
            // configuration changes.
            return ViewModelProvider(activity, viewModelFactory)
        }
    }
}
