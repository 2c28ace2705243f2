/*
 * Dagger module for the invitation screen that adds BaseActivityModule's bindings. It exposes
 * InvitationActivity as AppCompatActivity, all in activity scope.
 */
package com.lanrevex.lanrevex.ui.main.invite.invitation

import androidx.appcompat.app.AppCompatActivity

import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class InvitationActivityModule {

    @ActivityScope
    @Binds
    abstract fun bindActivity(activity: InvitationActivity): AppCompatActivity

    /**
     * Registers InvitationViewModel in the view model map under its own class key.
     */
    @Binds
    @IntoMap
    @ActivityScope
    @ActivityViewModelKey(InvitationViewModel::class)
    abstract fun bindViewModel(viewModel: InvitationViewModel): BaseActivityViewModel


}
