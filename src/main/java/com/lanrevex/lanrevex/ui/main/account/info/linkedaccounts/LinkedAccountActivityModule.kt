/*
 * Dagger wiring for LinkedAccountActivity: binds it as the AppCompatActivity, puts
 * LinkedAccountViewModel into the activity view-model map under its key, and generates an injector
 * for LinkedAccountFragment. OtpFragmentBuilder is included so the OTP fragment can be injected
 * too.
 */
package com.lanrevex.lanrevex.ui.main.account.info.linkedaccounts

import androidx.appcompat.app.AppCompatActivity

import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.di.scope.FragmentScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.main.auth.otp.OtpFragmentBuilder

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class, OtpFragmentBuilder::class])
abstract class LinkedAccountActivityModule {
    @Binds
    @ActivityScope
    abstract fun bindActivity(activity: LinkedAccountActivity): AppCompatActivity

    /**
     * The map key lets the base activity resolve this view model from viewModelClass.
     */
    @Binds
    @IntoMap
    @ActivityViewModelKey(LinkedAccountViewModel::class)
    @ActivityScope
    abstract fun bindViewModel(viewModel: LinkedAccountViewModel): BaseActivityViewModel

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindFragment(): LinkedAccountFragment
}
