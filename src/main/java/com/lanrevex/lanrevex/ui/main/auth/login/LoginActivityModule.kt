/*
 * Wires the login activity's dependencies in Dagger, adding the base activity bindings and the OTP
 * fragment builder. It provides activity-scoped mobile number and password validators and exposes
 * LoginActivity as AppCompatActivity. It also generates an injector for LoginFragment and adds
 * LoginViewModel to the BaseActivityViewModel map under its ActivityViewModelKey.
 */
package com.lanrevex.lanrevex.ui.main.auth.login

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.common.handler.LogInMobileNoValidator
import com.lanrevex.lanrevex.common.handler.LogInPasswordValidator
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.di.scope.FragmentScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.main.auth.otp.OtpFragmentBuilder
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import kotlin.jvm.JvmStatic

@Module(includes = [BaseActivityModule::class,OtpFragmentBuilder::class])
abstract class LoginActivityModule {

    @Module
    companion object {
        @ActivityScope
        @Provides
        @JvmStatic
        fun provideMobileNoValidator() = LogInMobileNoValidator()

        @ActivityScope
        @Provides
        @JvmStatic
        fun providePasswordValidator() = LogInPasswordValidator()
    }

    @Binds
    @ActivityScope
    abstract fun bindActivity(activity: LoginActivity): AppCompatActivity

    /**
     * The generated subcomponent is a child of the activity's component, so LoginFragment can
     * inject the activity-scoped validators.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun bindFragment(): LoginFragment

    @Binds
    @IntoMap
    @ActivityViewModelKey(LoginViewModel::class)
    abstract fun bindViewModel(viewModel: LoginViewModel): BaseActivityViewModel
}
