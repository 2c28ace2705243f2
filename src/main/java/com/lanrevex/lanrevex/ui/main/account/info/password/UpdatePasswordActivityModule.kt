/*
 * Dagger wiring for UpdatePasswordActivity. It exposes the activity as AppCompatActivity and
 * generates an injector for UpdatePasswordFragment. It also registers UpdatePasswordViewModel in
 * the BaseActivityViewModel map and supplies a validator. The included modules add the base
 * activity bindings and the OTP fragment builder.
 */
package com.lanrevex.lanrevex.ui.main.account.info.password

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.common.handler.ForgotPasswordValidator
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

@Module(includes = [
    BaseActivityModule::class,
    OtpFragmentBuilder::class
])
abstract class UpdatePasswordActivityModule {

    @ActivityScope
    @Binds
    abstract fun bindActivity(activity: UpdatePasswordActivity): AppCompatActivity

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindFragment(): UpdatePasswordFragment

    /**
     * Added to a map of BaseActivityViewModel entries keyed by UpdatePasswordViewModel's class.
     */
    @ActivityScope
    @Binds
    @IntoMap
    @ActivityViewModelKey(UpdatePasswordViewModel::class)
    abstract fun bindViewModel(viewModel: UpdatePasswordViewModel): BaseActivityViewModel

    @Module
    companion object {
        @ActivityScope
        @Provides
        @JvmStatic
        fun providePasswordValidator(): ForgotPasswordValidator {
            return ForgotPasswordValidator()
        }
    }
}
