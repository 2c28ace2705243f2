/*
 * Dagger module for the profile screen, which also includes BaseActivityModule. It binds
 * MyProfileActivity as the AppCompatActivity, puts MyProfileViewModel into the activity view-model
 * map under its class key, and provides a MobileNoValidator. All three bindings are
 * activity-scoped, so each activity instance shares one of each.
 */
package com.lanrevex.lanrevex.ui.main.profile.myprofile

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.common.handler.MobileNoValidator
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class MyProfileActivityModule {

    @Binds
    @ActivityScope
    abstract fun bindActivity(activity: MyProfileActivity): AppCompatActivity

    @Binds
    @IntoMap
    @ActivityViewModelKey(MyProfileViewModel::class)
    @ActivityScope
    abstract fun bindViewModel(viewModel: MyProfileViewModel): BaseActivityViewModel

    @Module
    companion object {
        @JvmStatic
        @Provides
        @ActivityScope
        fun provideMobileNoValidator() = MobileNoValidator()
    }
}
