/*
 * Wires the forgot-password screen into Dagger. It binds the activity as its AppCompatActivity and
 * adds its view model to a map of view models keyed by class. It also generates injectors for the
 * phone and new-password fragments and supplies one validator of each kind per activity scope. It
 * pulls in the base activity bindings and the OTP fragment builder.
 */
package com.lanrevex.lanrevex.ui.main.auth.forgot

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.common.handler.ForgotMobileNoValidator
import com.lanrevex.lanrevex.common.handler.ForgotPasswordValidator
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.di.scope.FragmentScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.main.auth.forgot.steps.NewPasswordFragment
import com.lanrevex.lanrevex.ui.main.auth.forgot.steps.PhoneNumberFragment
import com.lanrevex.lanrevex.ui.main.auth.otp.OtpFragmentBuilder
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import kotlin.jvm.JvmStatic

@Module(includes = [BaseActivityModule::class,
    OtpFragmentBuilder::class])
abstract class ForgotPasswordModule {

    /**
     * Any activity-scoped dependency that asks for an AppCompatActivity receives this activity.
     */
    @ActivityScope
    @Binds
    abstract fun bindActivity(activity: ForgotPasswordActivity): AppCompatActivity

    /**
     * Stored in the BaseActivityViewModel map under the ForgotPasswordViewModel key, so a lookup
     * by that class returns this instance.
     */
    @ActivityViewModelKey(ForgotPasswordViewModel::class)
    @ActivityScope
    @Binds
    @IntoMap
    abstract fun bindViewModel(viewModel: ForgotPasswordViewModel): BaseActivityViewModel

    /**
     * Generates a child injector in FragmentScope, so the fragment can take activity-scoped
     * bindings such as the validators.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindPhoneNumberFragment(): PhoneNumberFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindNewPasswordFragment(): NewPasswordFragment

    /**
     * The outer class is abstract, so these providers sit in a companion module and are marked
     * JvmStatic so Dagger can call them without an instance.
     */
    @Module
    companion object {

        /**
         * Being in ActivityScope, the activity and its fragments share one validator instance
         * rather than each getting a new one.
         */
        @JvmStatic
        @ActivityScope
        @Provides
        fun provideMobileNoValidator(): ForgotMobileNoValidator {
            return ForgotMobileNoValidator()
        }

        @JvmStatic
        @ActivityScope
        @Provides
        fun providePasswordValidator(): ForgotPasswordValidator {
            return ForgotPasswordValidator()
        }

    }

}
