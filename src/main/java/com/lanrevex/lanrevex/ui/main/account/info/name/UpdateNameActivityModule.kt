/*
 * Dagger module for the name screen: it binds the activity as its AppCompatActivity and puts
 * UpdateNameViewModel into the multibound view model map. It also provides the NameValidator that
 * the view model's constructor injects.
 */
package com.lanrevex.lanrevex.ui.main.account.info.name

import androidx.appcompat.app.AppCompatActivity

import com.lanrevex.lanrevex.common.handler.NameValidator
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import kotlin.jvm.JvmStatic

@Module(includes = [BaseActivityModule::class])
abstract class UpdateNameActivityModule {
    @ActivityScope
    @Binds
    abstract fun bindActivity(activity: UpdateNameActivity): AppCompatActivity

    /**
     * The map entry is keyed by the view model class, so that class is the key used to look this
     * instance up.
     */
    @ActivityScope
    @Binds
    @IntoMap
    @ActivityViewModelKey(UpdateNameViewModel::class)
    abstract fun bindViewModel(viewModel: UpdateNameViewModel): BaseActivityViewModel

    @Module
    companion object {
        @JvmStatic
        @Provides
        @ActivityScope
        fun provideNameValidator(): NameValidator = NameValidator()
    }
}
