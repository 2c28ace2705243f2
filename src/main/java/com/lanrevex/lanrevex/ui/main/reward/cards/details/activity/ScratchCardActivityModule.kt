/*
 * Wires the scratch card screen into Dagger on top of BaseActivityModule, so activity-scoped code
 * can receive the activity and its view model through their base types.
 */
package com.lanrevex.lanrevex.ui.main.reward.cards.details.activity

import androidx.appcompat.app.AppCompatActivity

import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Dagger module that binds the scratch card activity and its view model.
 */
@Module(includes = [BaseActivityModule::class])
abstract class ScratchCardActivityModule {

  /**
   * Exposes the activity as AppCompatActivity.
   */
  @ActivityScope
  @Binds
  abstract fun bindActivity(activity: ScratchCardActivity): AppCompatActivity

  /**
   * Adds the view model to the map, keyed by its class.
   */
  @Binds
  @IntoMap
  @ActivityViewModelKey(ScratchCardViewModel::class)
  @ActivityScope
  abstract fun bindViewModel(viewModel: ScratchCardViewModel): BaseActivityViewModel
}
