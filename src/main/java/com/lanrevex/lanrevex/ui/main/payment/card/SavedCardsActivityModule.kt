/*
 * Registers the saved-cards screen with Dagger: the activity is bound as its AppCompatActivity,
 * and SavedCardsViewModel goes into the BaseActivityViewModel map under its own class key, both in
 * activity scope.
 */
package com.lanrevex.lanrevex.ui.main.payment.card

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class SavedCardsActivityModule {

    @Binds
    @ActivityScope
    abstract fun bindActivity(activity: SavedCardsActivity): AppCompatActivity

    @Binds
    @IntoMap
    @ActivityViewModelKey(SavedCardsViewModel::class)
    @ActivityScope
    abstract fun bindViewModel(viewModel: SavedCardsViewModel): BaseActivityViewModel
}
