/*
 * Dagger module for the invite-taskers activity: it puts InviteTaskersViewModel into the
 * activity-scoped map of BaseActivityViewModel entries, keyed by its class, binds
 * InviteTaskersActivity as the AppCompatActivity, and pulls in every binding from
 * BaseActivityModule.
 */
package com.lanrevex.lanrevex.ui.main.invite.taskers

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [(BaseActivityModule::class)])
abstract class InviteTaskersActivityModule {

    @Binds
    @ActivityViewModelKey(InviteTaskersViewModel::class)
    @ActivityScope
    @IntoMap
    abstract fun bindViewModel(viewModel: InviteTaskersViewModel): BaseActivityViewModel

    @Binds
    @ActivityScope
    abstract fun bindActivity(activity: InviteTaskersActivity): AppCompatActivity

}
