/*
 * Dagger wiring for the applications screen, adding the bindings in BaseActivityModule. The
 * activity is bound as the AppCompatActivity, and ApplicationsViewModel goes into the
 * activity-scoped BaseActivityViewModel map under its own class key.
 */
package com.lanrevex.lanrevex.ui.main.applications

import androidx.appcompat.app.AppCompatActivity

import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class ApplicationsActivityModule {
    @ActivityScope
    @Binds
    abstract fun bindActivity(activity: ApplicationsActivity): AppCompatActivity

    @Binds
    @IntoMap
    @ActivityScope
    @ActivityViewModelKey(ApplicationsViewModel::class)
    abstract fun bindViewModel(viewModel: ApplicationsViewModel): BaseActivityViewModel
}
