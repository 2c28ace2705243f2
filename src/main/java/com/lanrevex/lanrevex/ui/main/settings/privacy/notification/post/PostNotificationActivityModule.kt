/*
 * Dagger module, including BaseActivityModule, that binds PostNotificationActivity as the
 * AppCompatActivity and adds PostNotificationViewModel to the activity view model map under its
 * own class key, both in activity scope.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy.notification.post

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class PostNotificationActivityModule {

    @Binds
    @ActivityScope
    abstract fun bindActivity(activity: PostNotificationActivity): AppCompatActivity

    @Binds
    @IntoMap
    @ActivityViewModelKey(PostNotificationViewModel::class)
    @ActivityScope
    abstract fun bindViewModel(viewModel: PostNotificationViewModel): BaseActivityViewModel
}
