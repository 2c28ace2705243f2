/*
 * Supplies the Dagger wiring for the account-creation screen. It binds the activity as
 * AppCompatActivity, registers CreateAccountViewModel in the activity view-model map under its
 * class key, and generates a fragment-scoped injector for CreateAccountFragment. It also includes
 * the base activity module and the OTP fragment builder. Each activity scope gets a single
 * instance of each of the name, mobile and password validators.
 */
package com.lanrevex.lanrevex.ui.main.auth.signup.create

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.common.handler.MobileNoValidator
import com.lanrevex.lanrevex.common.handler.NameValidator
import com.lanrevex.lanrevex.common.handler.PasswordValidator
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

@Module(includes = [BaseActivityModule::class, OtpFragmentBuilder::class])
abstract class CreateAccountActivityModule {

    @ActivityScope
    @Binds
    abstract fun bindActivity(activity: CreateAccountActivity): AppCompatActivity

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindFragment(): CreateAccountFragment

    /**
     * The map key is the view model's class, and it matches the viewModelClass that
     * CreateAccountActivity declares.
     */
    @ActivityScope
    @Binds
    @IntoMap
    @ActivityViewModelKey(CreateAccountViewModel::class)
    abstract fun bindViewModel(viewModel: CreateAccountViewModel): BaseActivityViewModel

    @Module
    companion object {

        @JvmStatic
        @ActivityScope
        @Provides
        fun provideMobileValidator(): MobileNoValidator {
            return MobileNoValidator()
        }

        @JvmStatic
        @ActivityScope
        @Provides
        fun provideNameValidator(): NameValidator {
            return NameValidator()
        }

        @JvmStatic
        @ActivityScope
        @Provides
        fun providePasswordValidator(): PasswordValidator {
            return PasswordValidator()
        }

    }
}
