/*
 * Dagger module that binds ContactUsViewModel into the activity view-model map keyed by its class
 * and exposes ContactUsActivity as the AppCompatActivity, both activity scoped, alongside
 * BaseActivityModule's bindings.
 */
package com.lanrevex.lanrevex.ui.main.help.contact

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class ContactUsActivityModule {

    @Binds
    @ActivityViewModelKey(ContactUsViewModel::class)
    @IntoMap
    @ActivityScope
    abstract fun bindViewModel(viewModel: ContactUsViewModel): BaseActivityViewModel

    @Binds
    @ActivityScope
    abstract fun bindActivity(activity: ContactUsActivity): AppCompatActivity
}
