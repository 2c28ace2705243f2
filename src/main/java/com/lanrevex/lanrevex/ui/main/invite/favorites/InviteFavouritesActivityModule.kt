/*
 * Dagger bindings for this screen, added on top of BaseActivityModule. The activity is exposed as
 * its AppCompatActivity, and InviteFavouritesViewModel is added to the BaseActivityViewModel map
 * under its own class key. Both bindings are activity-scoped.
 */
package com.lanrevex.lanrevex.ui.main.invite.favorites

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class InviteFavouritesActivityModule {

    @Binds
    @ActivityScope
    abstract fun bindActivity(activity: InviteFavouritesActivity): AppCompatActivity

    @Binds
    @IntoMap
    @ActivityViewModelKey(InviteFavouritesViewModel::class)
    @ActivityScope
    abstract fun bindViewModel(viewModel: InviteFavouritesViewModel): BaseActivityViewModel

}
