/*
 * Dagger module for the scratch-card screen. It includes the base activity bindings, exposes
 * ScratchCardsActivity as the activity-scoped AppCompatActivity, and adds ScratchCardsViewModel to
 * the view-model map keyed by its own class.
 */
package com.lanrevex.lanrevex.ui.main.reward.cards

import androidx.appcompat.app.AppCompatActivity

import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class ScratchCardsActivityModule {
    @Binds
    @ActivityScope
    abstract fun bindActivity(activity: ScratchCardsActivity): AppCompatActivity

    @Binds
    @IntoMap
    @ActivityViewModelKey(ScratchCardsViewModel::class)
    @ActivityScope
    abstract fun bindViewModel(viewModel: ScratchCardsViewModel): BaseActivityViewModel
}
