/*
 * A Dagger module for the poster invitation screen, which pulls in BaseActivityModule. It puts
 * PosterInvitationViewModel into the activity-scoped map of BaseActivityViewModel and makes the
 * activity available as AppCompatActivity.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy.poster

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class PosterInvitationActivityModule {
    /**
     * The entry goes into a multibound map keyed by PosterInvitationViewModel::class, with
     * BaseActivityViewModel values.
     */
    @ActivityViewModelKey(PosterInvitationViewModel::class)
    @ActivityScope
    @Binds
    @IntoMap
    abstract fun bindViewModel(viewModel: PosterInvitationViewModel): BaseActivityViewModel

    /**
     * Code that asks for an AppCompatActivity within this scope gets this activity.
     */
    @ActivityScope
    @Binds
    abstract fun bindActivity(activity: PosterInvitationActivity): AppCompatActivity
}
