/*
 * Dagger module for the social sign-up activity: it binds the activity as its AppCompatActivity,
 * lets SocialSignUpFragment be injected in a fragment scope, and registers SocialSignUpViewModel
 * in the activity's view-model map under its class key. It also includes the base activity
 * bindings and the OTP fragment builder, so the OTP screen shown by this activity can be injected
 * too.
 */
package com.lanrevex.lanrevex.ui.main.auth.social.signup

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.common.handler.EmailValidator
import com.lanrevex.lanrevex.common.handler.MobileNoValidator
import com.lanrevex.lanrevex.common.handler.NameValidator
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
abstract class SocialSignUpActivityModule {

    @ActivityScope
    @Binds
    abstract fun bindActivity(activity: SocialSignUpActivity): AppCompatActivity

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindFragment(): SocialSignUpFragment

    @ActivityViewModelKey(SocialSignUpViewModel::class)
    @ActivityScope
    @Binds
    @IntoMap
    abstract fun bindViewModel(viewModel: SocialSignUpViewModel): BaseActivityViewModel

    @Module
    companion object {
        @JvmStatic
        @Provides
        @ActivityScope
        fun provideEmailValidator(): EmailValidator = EmailValidator()

        @JvmStatic
        @Provides
        @ActivityScope
        fun provideMobileValidator(): MobileNoValidator = MobileNoValidator()

        @JvmStatic
        @Provides
        @ActivityScope
        fun provideNameValidator(): NameValidator = NameValidator()
    }
}
