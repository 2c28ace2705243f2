/*
 * Dagger bindings for the sign-up activity, on top of BaseActivityModule: SignUpViewModel goes
 * into the activity view-model map, and SignUpActivity is exposed as AppCompatActivity.
 */
package com.lanrevex.lanrevex.ui.main.auth.signup

import androidx.appcompat.app.AppCompatActivity

import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class SignUpActivityModule {

    /**
     * Keyed by class, so a lookup in the map can return SignUpViewModel typed as
     * BaseActivityViewModel.
     */
    @ActivityViewModelKey(SignUpViewModel::class)
    @ActivityScope
    @Binds
    @IntoMap
    abstract fun bindViewModel(viewModel: SignUpViewModel): BaseActivityViewModel

    @ActivityScope
    @Binds
    abstract fun bindActivity(activity: SignUpActivity): AppCompatActivity

}
