/*
 * Dagger module that binds SummaryActivity as the activity-scoped AppCompatActivity and adds
 * SummaryViewModel to the BaseActivityViewModel map keyed by its class, together with the bindings
 * from BaseActivityModule.
 */
package com.lanrevex.lanrevex.ui.main.profile.summary

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class SummaryActivityModule {

    @ActivityScope
    @Binds
    abstract fun bindActivity(activity: SummaryActivity): AppCompatActivity

    /**
     * The map key is SummaryViewModel's class, so the view model is looked up by that class.
     */
    @ActivityScope
    @Binds
    @IntoMap
    @ActivityViewModelKey(SummaryViewModel::class)
    abstract fun bindViewModel(viewModel: SummaryViewModel): BaseActivityViewModel

}
