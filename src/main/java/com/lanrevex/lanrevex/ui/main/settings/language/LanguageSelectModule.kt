/*
 * Dagger module for the language picker: it puts LanguageSelectViewModel into the activity-scoped
 * view-model map under its class key, binds LanguageSelectActivity as the AppCompatActivity, and
 * includes the shared base bindings.
 */
package com.lanrevex.lanrevex.ui.main.settings.language

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class LanguageSelectModule {

    @Binds
    @ActivityViewModelKey(LanguageSelectViewModel::class)
    @IntoMap
    @ActivityScope
    abstract fun bindViewModel(viewModel: LanguageSelectViewModel): BaseActivityViewModel

    /**
     * Activity-scoped dependencies that ask for an AppCompatActivity receive this picker instance.
     */
    @Binds
    @ActivityScope
    abstract fun bindActivity(activity: LanguageSelectActivity): AppCompatActivity
}
