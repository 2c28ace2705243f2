/*
 * Dagger module for the profile screen. It includes BaseActivityModule and exposes
 * UserProfileActivity as the activity-scoped AppCompatActivity. It also puts UserProfileViewModel
 * into the view model map, keyed by its class.
 */
package com.lanrevex.lanrevex.ui.main.profile.userprofile

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class UserProfileActivityModule {

    @ActivityScope
    @Binds
    abstract fun bindActivity(activity: UserProfileActivity): AppCompatActivity

    @ActivityViewModelKey(UserProfileViewModel::class)
    @ActivityScope
    @Binds
    @IntoMap
    abstract fun bindViewModel(viewModel: UserProfileViewModel): BaseActivityViewModel
}
