/*
 * Dagger module for the category screen, built on BaseActivityModule. It provides an
 * activity-scoped CategoriesAdapter backed by AppDatabase and binds the activity as
 * AppCompatActivity. It also adds CategoriesViewModel to a BaseActivityViewModel map.
 */
package com.lanrevex.lanrevex.ui.main.category

import androidx.appcompat.app.AppCompatActivity

import com.lanrevex.lanrevex.data.db.AppDatabase
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import kotlin.jvm.JvmStatic

@Module(includes = [BaseActivityModule::class])
abstract class CategoriesActivityModule {

    @Module
    companion object {

        @Provides
        @ActivityScope
        @JvmStatic
        fun provideChatAdapter(appDatabase: AppDatabase) : CategoriesAdapter {
            return CategoriesAdapter(appDatabase)
        }
    }

    @Binds
    @ActivityScope
    abstract fun bindActivity(activity: CategoriesActivity): AppCompatActivity

    /**
     * Adds the view model to a multibound map under the CategoriesViewModel class key.
     */
    @Binds
    @IntoMap
    @ActivityViewModelKey(CategoriesViewModel::class)
    @ActivityScope
    abstract fun bindViewModel(viewModel: CategoriesViewModel): BaseActivityViewModel

}
